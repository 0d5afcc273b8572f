/*
 * Turns a Demo example object into a JPA criteria filter for Spring Data queries. Each field that
 * LangUtils.isEmpty does not treat as empty becomes an equality condition on the attribute of the
 * same name, and the conditions are combined with AND. Empty fields impose nothing, so an example
 * with no filled fields matches every row. The example is read when toPredicate runs, so it can
 * come from the constructor or the setter.
 */
package com.ralbero.sample.program.jpa.specification;

import com.ralbero.global.common.utils.LangUtils;
import com.ralbero.sample.program.jpa.domain.Demo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.jpa.domain.Specification;

/**
 * 样例程序表JPA Query 工具类
 *
 */
public class DemoSpecification<T> implements Specification<T> {

    private static final Logger log = LoggerFactory.getLogger(DemoSpecification.class);

    /**
     * Kept as given and read on every toPredicate call, so changing it or calling setDemo alters
     * the next query.
     */
    private Demo demo;

    public DemoSpecification() {
    }

    public DemoSpecification(Demo demo) {
        this.demo = demo;
    }

    public Demo getDemo() {
        return demo;
    }

    public void setDemo(Demo demo) {
        this.demo = demo;
    }

    @Override
    public Predicate toPredicate(Root<T> root, CriteriaQuery<?> criteriaQuery, CriteriaBuilder criteriaBuilder) {
        // With demoName "a" and version 2 and every other field empty, two predicates result:
        // demoName = 'a' AND version = 2.
        List<Predicate> predicates = new ArrayList<Predicate>();
        if (!LangUtils.isEmpty(demo)) {
            String id = demo.getId();
            if (!LangUtils.isEmpty(id)) {
                // Every field uses exact equality, with no partial or range matching; each name
                // given to root.get must be a mapped attribute of the entity, or the criteria API
                // rejects it.
                predicates.add(criteriaBuilder.equal(root.get("id"), id));
            }

            String createBy = demo.getCreateBy();
            if (!LangUtils.isEmpty(createBy)) {
                predicates.add(criteriaBuilder.equal(root.get("createBy"), createBy));
            }

            Date createTime = demo.getCreateTime();
            if (!LangUtils.isEmpty(createTime)) {
                predicates.add(criteriaBuilder.equal(root.get("createTime"), createTime));
            }

            Boolean deleteFlag = demo.getDeleteFlag();
            if (!LangUtils.isEmpty(deleteFlag)) {
                predicates.add(criteriaBuilder.equal(root.get("deleteFlag"), deleteFlag));
            }

            Date deleteTime = demo.getDeleteTime();
            if (!LangUtils.isEmpty(deleteTime)) {
                predicates.add(criteriaBuilder.equal(root.get("deleteTime"), deleteTime));
            }

            String remark = demo.getRemark();
            if (!LangUtils.isEmpty(remark)) {
                predicates.add(criteriaBuilder.equal(root.get("remark"), remark));
            }

            String updateBy = demo.getUpdateBy();
            if (!LangUtils.isEmpty(updateBy)) {
                predicates.add(criteriaBuilder.equal(root.get("updateBy"), updateBy));
            }

            Date updateTime = demo.getUpdateTime();
            if (!LangUtils.isEmpty(updateTime)) {
                predicates.add(criteriaBuilder.equal(root.get("updateTime"), updateTime));
            }

            Integer version = demo.getVersion();
            if (!LangUtils.isEmpty(version)) {
                predicates.add(criteriaBuilder.equal(root.get("version"), version));
            }

            String demoName = demo.getDemoName();
            if (!LangUtils.isEmpty(demoName)) {
                predicates.add(criteriaBuilder.equal(root.get("demoName"), demoName));
            }

            String demoRemark = demo.getDemoRemark();
            if (!LangUtils.isEmpty(demoRemark)) {
                predicates.add(criteriaBuilder.equal(root.get("demoRemark"), demoRemark));
            }

        }
        // where replaces any earlier restriction and ANDs the array; an empty array leaves no
        // restriction, getRestriction returns null, and Spring Data then applies no filter.
        return criteriaQuery.where(predicates.toArray(new Predicate[predicates.size()])).getRestriction();
    }
}
