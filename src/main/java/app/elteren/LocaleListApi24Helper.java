/*
 * Builds a platform LocaleList from an array of locales; the constructor it calls exists only from
 * API 24.
 */
package app.elteren;

import android.os.LocaleList;

import java.util.Locale;

/**
 * androidx.core's LocaleListCompat.Api24Impl: the platform LocaleList for an array of locales.
 */
final class LocaleListApi24Helper {
    private LocaleListApi24Helper() {
    }

    static LocaleList toLocaleList(Locale... locales) {
        return new LocaleList(locales);
    }
}
