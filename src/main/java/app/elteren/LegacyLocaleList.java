/*
 * Holds an ordered list of locales without duplicates for platforms before API 24, behind the
 * LocaleListImpl interface. The constructor fixes the contents once, and every reader works off
 * the same private array, so size, lookup, tags, equality and hash always agree.
 */
package app.elteren;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;

/**
 * androidx.core's LocaleListCompatWrapper (package-private there): the array-backed list used
 * before API 24. Duplicates are dropped, the first occurrence keeps its place.
 */
final class LegacyLocaleList implements LocaleListImpl {
    private final Locale[] list;

    LegacyLocaleList(Locale... locales) {
        // A LinkedHashSet drops repeats while keeping first-seen order: en, fr, en becomes en, fr.
        LinkedHashSet<Locale> seen = new LinkedHashSet<>();
        for (int i = 0; i < locales.length; i++) {
            if (locales[i] == null) {
                throw new NullPointerException("list[" + i + "] is null");
            }
            seen.add(locales[i]);
        }
        this.list = seen.toArray(new Locale[0]);
    }

    @Override
    public Locale get(int i) {
        // An index out of range, negative ones included, gives null instead of throwing.
        return i >= 0 && i < list.length ? list[i] : null;
    }

    @Override
    public boolean isEmpty() {
        return list.length == 0;
    }

    @Override
    public int size() {
        return list.length;
    }

    @Override
    public String toLanguageTags() {
        StringBuilder tags = new StringBuilder();
        for (int i = 0; i < list.length; i++) {
            if (i > 0) {
                tags.append(',');
            }
            tags.append(list[i].toLanguageTag());
        }
        return tags.toString();
    }

    @Override
    public Object unwrap() {
        // No platform object backs this list, so there is none to hand out.
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LegacyLocaleList && Arrays.equals(list, ((LegacyLocaleList) other).list);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(list);
    }

    @Override
    public String toString() {
        return "[" + toLanguageTags() + "]";
    }
}
