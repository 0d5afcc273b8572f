package com.ralbero.starter.jpa.domain;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the maker's jpa starter (not served by any registry): the common columns of every
 * entity. Plain columns only, with no auditing and no optimistic locking.
 */
@Getter
@Setter
@MappedSuperclass
public abstract class BaseDomain implements Serializable {

    private String createBy;

    private Date createTime;

    private String updateBy;

    private Date updateTime;

    private String remark;

    private Integer version;

    private Boolean deleteFlag;

    private Date deleteTime;
}
