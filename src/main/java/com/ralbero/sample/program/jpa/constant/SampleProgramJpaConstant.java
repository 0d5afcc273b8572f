/*
 * Abstract holder of the base context path constant, so it cannot be instantiated.
 */
package com.ralbero.sample.program.jpa.constant;

public abstract class SampleProgramJpaConstant {

    public static final String APP_BASE_CONTEXT = "/activity";

}
