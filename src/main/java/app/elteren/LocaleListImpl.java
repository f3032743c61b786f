/*
 * Operations each locale-list backend supplies; unwrap returns the underlying platform object.
 */
package app.elteren;

import java.util.Locale;

public interface LocaleListImpl {
    Locale get(int i);

    boolean isEmpty();

    int size();

    String toLanguageTags();

    Object unwrap();
}
