/*
 * Implements LocaleListImpl over an android.os.LocaleList. Every query forwards to the wrapped
 * list, and unwrap hands the list back so callers such as ConfigurationCompatApi24.setLocales can
 * pass it to the platform. LocaleListCompat.forLocales picks this implementation on API 24 and
 * above.
 */
package app.elteren;

import android.os.LocaleList;

import com.google.android.material.datepicker.u_2;

import java.util.Locale;

public final class Api24LocaleList implements LocaleListImpl {
    public final LocaleList localeList;

    public Api24LocaleList(Object obj) {
        // The argument is cast without a check, so any object other than a LocaleList fails here
        // with ClassCastException.
        this.localeList = (LocaleList) obj;
    }

    @Override
    public final Object unwrap() {
        return this.localeList;
    }

    public final boolean equals(Object obj) {
        LocaleList localeList;
        localeList = this.localeList;
        // Passes the other side's unwrapped value and this list to u_2.p. obj is cast to
        // LocaleListImpl, so other types throw ClassCastException and null throws
        // NullPointerException.
        return u_2.p(((LocaleListImpl) obj).unwrap(), localeList);
    }

    @Override
    public final Locale get(int i) {
        return this.localeList.get(i);
    }

    public final int hashCode() {
        LocaleList localeList;
        localeList = this.localeList;
        return localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        LocaleList localeList;
        localeList = this.localeList;
        return localeList.isEmpty();
    }

    @Override
    public final int size() {
        LocaleList localeList;
        localeList = this.localeList;
        return localeList.size();
    }

    @Override
    public final String toLanguageTags() {
        LocaleList localeList;
        localeList = this.localeList;
        return localeList.toLanguageTags();
    }

    public final String toString() {
        LocaleList localeList;
        localeList = this.localeList;
        return localeList.toString();
    }
}
