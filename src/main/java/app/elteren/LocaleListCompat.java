/*
 * Version-independent locale list. forLocales chooses an Api24LocaleList on API 24 and above and a
 * LegacyLocaleList otherwise. equals, hashCode and toString all defer to that impl.
 */
package app.elteren;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Shared empty list that forLanguageTags returns for null or empty input.
     */
    public static final LocaleListCompat EMPTY = forLocales(new Locale[0]);
    public final LocaleListImpl impl;

    public LocaleListCompat(LocaleListImpl localeListImpl) {
        this.impl = localeListImpl;
    }

    public static LocaleListCompat forLocales(Locale... localeArr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = LocaleListApi24Helper.toLocaleList(localeArr);
            return new LocaleListCompat(new Api24LocaleList(localeList));
        }
        return new LocaleListCompat(new LegacyLocaleList(localeArr));
    }

    public static LocaleListCompat forLanguageTags(String str) {
        if (str != null && !str.isEmpty()) {
            // The -1 limit keeps trailing empty pieces, so "en,fr," gives three entries rather
            // than two, and each entry is passed to LocaleTagParser.
            String[] split = str.split(",", -1);
            int length = split.length;
            Locale[] localeArr = new Locale[length];
            for (int i = 0; i < length; i++) {
                localeArr[i] = LocaleTagParser.parseLocale(split[i]);
            }
            return forLocales(localeArr);
        }
        return EMPTY;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LocaleListCompat) {
            return this.impl.equals(((LocaleListCompat) obj).impl);
        }
        return false;
    }

    public final int hashCode() {
        return this.impl.hashCode();
    }

    public final String toString() {
        return this.impl.toString();
    }
}
