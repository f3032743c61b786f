/*
 * Static helpers that read and write a Configuration's locales through the API 24 LocaleList
 * methods. setLocales needs the compat list's impl to unwrap to a LocaleList.
 */
package app.elteren;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationCompatApi24 {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration, LocaleListCompat localeListCompat) {
        configuration.setLocales((LocaleList) localeListCompat.impl.unwrap());
    }
}
