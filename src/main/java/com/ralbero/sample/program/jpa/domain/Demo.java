/*
 * JPA entity for one sample row: it adds an id and two text columns to the common columns
 * inherited from BaseDomain.
 */
package com.ralbero.sample.program.jpa.domain;

import com.ralbero.starter.jpa.domain.BaseDomain;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Getter;
import lombok.Setter;
import org.hibernate.annotations.GenericGenerator;

/**
 * 样例程序表实体，id 为空时保存时生成 UUID
 */
@Getter
@Setter
@Entity
public class Demo extends BaseDomain {

    /**
     * When the id is null on save, Hibernate's uuid2 strategy fills it with a random UUID string.
     */
    @Id
    @GeneratedValue(generator = "uuid")
    @GenericGenerator(name = "uuid", strategy = "uuid2")
    String id;

    String demoName;

    String demoRemark;
}
