/*
 * Starts the Spring Boot application from this package, so component scanning and
 * auto-configuration begin here.
 */
package com.ralbero.sample.program.jpa;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SampleProgramJpaApplication {

    public static void main(String[] args) {
        SpringApplication.run(SampleProgramJpaApplication.class,args);
    }
}
