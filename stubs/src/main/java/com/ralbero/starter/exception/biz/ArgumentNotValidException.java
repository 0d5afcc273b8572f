package com.ralbero.starter.exception.biz;

import java.util.List;

/**
 * Stand-in for the maker's exception starter (not served by any registry): a request that failed
 * validation, with one "path: message" entry per violation.
 */
public class ArgumentNotValidException extends RuntimeException {

    private final List<String> errors;

    public ArgumentNotValidException(List<String> errors) {
        super(String.valueOf(errors));
        this.errors = errors;
    }

    public List<String> getErrors() {
        return errors;
    }
}
