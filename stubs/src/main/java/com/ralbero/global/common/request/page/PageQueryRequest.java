package com.ralbero.global.common.request.page;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

import lombok.Data;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

/**
 * Stand-in for the maker's global common library (not served by any registry): a page request
 * with a filter entity. In JSON the entity names its class, e.g.
 * {"@class": "com.ralbero.sample.program.jpa.dto.DemoDTO", "demoName": "a"}.
 */
@Data
public class PageQueryRequest implements Serializable {

    /**
     * Page number, from 0.
     */
    private int pageNumber = 0;

    private int pageSize = 10;

    @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
    private Object entity;

    public static Pageable convertToPageable(PageQueryRequest pageQueryRequest) {
        return PageRequest.of(pageQueryRequest.getPageNumber(), pageQueryRequest.getPageSize());
    }
}
