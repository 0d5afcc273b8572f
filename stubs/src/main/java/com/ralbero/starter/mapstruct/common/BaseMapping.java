package com.ralbero.starter.mapstruct.common;

import com.ralbero.global.common.response.page.ResultPage;

import java.util.List;

import org.springframework.data.domain.Page;

/**
 * Stand-in for the maker's mapstruct starter (not served by any registry): a two-way mapping
 * between a source type S and a target type T.
 */
public interface BaseMapping<S, T> {

    T sourceToTarget(S source);

    S targetToSource(T target);

    List<T> sourceToTarget(List<S> source);

    List<S> targetToSource(List<T> target);

    void sourceToTarget(S source, T target);

    void targetToSource(T target, S source);

    /**
     * Maps the content of a Spring Data page and keeps its page figures.
     */
    default ResultPage<T> mapPage(Page<S> page) {
        return new ResultPage<>(sourceToTarget(page.getContent()), page.getNumber(), page.getSize(),
            page.getTotalElements(), page.getTotalPages());
    }

    /**
     * Maps the content of a result page and keeps its page figures.
     */
    default ResultPage<T> sourceToTarget(ResultPage<S> page) {
        return new ResultPage<>(sourceToTarget(page.getContent()), page.getPageNumber(), page.getPageSize(),
            page.getTotalElements(), page.getTotalPages());
    }
}
