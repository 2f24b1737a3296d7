/*
 * Parses an underscore-separated locale string into a Locale built from one, two or three parts.
 */
package com.android.inputmethod.latin.utils;

import java.util.Locale;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    /**
     * Builds a locale from "language", "language_country" or "language_country_variant".
     */
    public static Locale constructLocaleFromString(final String localeString) {
        // The limit of 3 keeps any further underscores in the variant, so "a_b_c_d" gives variant
        // "c_d".
        final String[] parts = localeString.split("_", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0], parts[1], parts[2]);
    }
}
