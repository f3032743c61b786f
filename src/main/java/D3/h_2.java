/*
 * n returns the LocaleList entry at index 0, the first and most preferred locale.
 */
package D3;

import android.os.LocaleList;

import java.util.Locale;

/** R8's API-24 outline of LocaleList.get: n gives a configuration's first locale. */
public final class h_2 {
    private h_2() {
    }

    public static Locale n(LocaleList locales) {
        return locales.get(0);
    }
}
