package com.ralbero.starter.utils.lang;

import com.ralbero.global.common.utils.LangUtils;

/**
 * Stand-in for the maker's utils starter (not served by any registry).
 */
public class Lang {

    public static boolean isEmpty(Object value) {
        return LangUtils.isEmpty(value);
    }
}
