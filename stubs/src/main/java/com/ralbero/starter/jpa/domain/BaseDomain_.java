/*
 * JPA static metamodel for BaseDomain. The provider fills these attributes so criteria queries can
 * name its columns type-safely.
 */
package com.ralbero.starter.jpa.domain;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Stand-in for the maker's jpa starter (not served by any registry): static metamodel of
 * BaseDomain.
 */
@StaticMetamodel(BaseDomain.class)
public abstract class BaseDomain_ {

    public static volatile SingularAttribute<BaseDomain, String> createBy;
    public static volatile SingularAttribute<BaseDomain, Date> createTime;
    public static volatile SingularAttribute<BaseDomain, String> updateBy;
    public static volatile SingularAttribute<BaseDomain, Date> updateTime;
    public static volatile SingularAttribute<BaseDomain, String> remark;
    public static volatile SingularAttribute<BaseDomain, Integer> version;
    public static volatile SingularAttribute<BaseDomain, Boolean> deleteFlag;
    public static volatile SingularAttribute<BaseDomain, Date> deleteTime;
}
