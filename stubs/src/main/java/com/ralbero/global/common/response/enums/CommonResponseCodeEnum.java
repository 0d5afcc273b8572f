package com.ralbero.global.common.response.enums;

/**
 * Stand-in for the maker's global common library (not served by any registry).
 */
public enum CommonResponseCodeEnum {

    DATA_NO_EMPTY_ERROR("400", "%s不能为空");

    private final String resultCode;

    private final String resultMsg;

    CommonResponseCodeEnum(String resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
