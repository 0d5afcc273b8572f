package com.ralbero.starter.exception.biz;

/**
 * Stand-in for the maker's exception starter (not served by any registry).
 */
public class BusinessException extends RuntimeException {

    private final String code;

    public BusinessException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
