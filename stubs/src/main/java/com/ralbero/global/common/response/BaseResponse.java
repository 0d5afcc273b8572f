package com.ralbero.global.common.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the maker's global common library (not served by any registry): the body of every
 * REST answer.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BaseResponse<T> implements Serializable {

    public static final String SUCCESS_CODE = "200";

    public static final String ERROR_CODE = "500";

    private String code;

    private String message;

    private T data;

    public static <T> BaseResponse<T> ok(T data) {
        return new BaseResponse<>(SUCCESS_CODE, "success", data);
    }

    public static <T> BaseResponse<T> ok() {
        return ok(null);
    }

    public static <T> BaseResponse<T> error(String message) {
        return new BaseResponse<>(ERROR_CODE, message, null);
    }
}
