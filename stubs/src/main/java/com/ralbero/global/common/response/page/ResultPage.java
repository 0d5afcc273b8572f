package com.ralbero.global.common.response.page;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the maker's global common library (not served by any registry): one page of
 * results with its page figures; page numbers start at 0.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResultPage<T> implements Serializable {

    private List<T> content;

    private int pageNumber;

    private int pageSize;

    private long totalElements;

    private int totalPages;
}
