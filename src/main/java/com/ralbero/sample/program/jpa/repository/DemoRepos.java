package com.ralbero.sample.program.jpa.repository;

import com.ralbero.sample.program.jpa.domain.Demo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

/**
 * Demo的Spring Data JPA仓库接口
 */
public interface DemoRepos extends JpaRepository<Demo, String>, JpaSpecificationExecutor<Demo> {
}
