/*
 * JPA static metamodel for Demo, which adds typed references to demoRemark, demoName and id on top
 * of the attributes inherited from BaseDomain_.
 */
package com.ralbero.sample.program.jpa.domain;

import com.ralbero.starter.jpa.domain.BaseDomain_;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Demo.class)
public abstract class Demo_ extends BaseDomain_ {

    public static volatile SingularAttribute<Demo, String> demoRemark;
    public static volatile SingularAttribute<Demo, String> demoName;
    public static volatile SingularAttribute<Demo, String> id;
}
