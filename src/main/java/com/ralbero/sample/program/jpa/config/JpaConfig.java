/*
 * Limits JPA entity scanning to the domain package and repository creation to the repository
 * package, so classes outside them are not picked up.
 */
package com.ralbero.sample.program.jpa.config;

import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

@Configuration
@EntityScan(basePackages = "com.ralbero.sample.program.jpa.domain")
@EnableJpaRepositories(basePackages = "com.ralbero.sample.program.jpa.repository")
public class JpaConfig {
}
