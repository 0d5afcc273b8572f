/*
 * Validates any bean with the default javax.validation Validator and turns each violation into a
 * "path: message" string.
 */
package com.ralbero.starter.validation.utils;

import java.util.List;
import java.util.stream.Collectors;

import javax.validation.Validation;
import javax.validation.Validator;

/**
 * Stand-in for the maker's validation starter (not served by any registry): validates a bean
 * with the javax.validation Validator.
 */
public class ValidationUtils {

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    public static ValidResult validateBean(Object bean) {
        return new ValidResult(VALIDATOR.validate(bean).stream()
            .map(violation -> violation.getPropertyPath() + ": " + violation.getMessage())
            .collect(Collectors.toList()));
    }

    public static class ValidResult {

        private final List<String> errors;

        ValidResult(List<String> errors) {
            this.errors = errors;
        }

        public boolean hasErrors() {
            return !errors.isEmpty();
        }

        public List<String> getErrors() {
            return errors;
        }
    }
}
