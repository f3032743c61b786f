package app.compat;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import channels.ChannelBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import methods.MessageChannel;

/**
 * Installs a kind-0 TaggedDelegate as the channel's handler and sends the configuration's locales
 * over that channel.
 */
public final class LocaleSync {
    public final Context context;
    public final ChannelBinding bridge;

    public LocaleSync(Context context, ChannelBinding bridge) {
        // The handler only keeps a reference to this, so it can be built before the fields are
        // set.
        TaggedDelegate handler = new TaggedDelegate(0, this);

        this.context = context;
        this.bridge = bridge;
        bridge.handler = handler;
    }

    /**
     * Parse a `LANGUAGE-SCRIPT-COUNTRY` formatted string ('_' is accepted as separator too) to a [Locale].
     * The script code is passed as the locale's variant; further components are ignored.
     *
     * @param locale to parse in format `LANGUAGE-SCRIPT-COUNTRY`
     * @return the string [locale] as a [Locale] object
     */
    public static Locale parseLocale(String locale) {
        final String formattedLocale = locale.replace('_', '-');
        // A limit of -1 keeps trailing empty parts, so "en-" yields ["en", ""] and an empty input
        // gives language "".
        final String[] localeComponents = formattedLocale.split("-", -1);
        final String languageCode = localeComponents[0];
        final String scriptCode;
        final String countryCode;
        int variantStartIndex = 1;

        // A second part of four characters is a script; for example, "zh_Hant_TW" gives language
        // zh, script Hant and country TW.
        if (localeComponents.length > 1 && localeComponents[1].length() == 4) {
            scriptCode = localeComponents[1];
            variantStartIndex++;
        } else {
            scriptCode = "";
        }

        // The country must be 2 to 3 characters long; "en-x" gets an empty country.
        if (localeComponents.length > variantStartIndex &&
            localeComponents[variantStartIndex].length() >= 2 &&
            localeComponents[variantStartIndex].length() <= 3) {
            countryCode = localeComponents[variantStartIndex];
        } else {
            countryCode = "";
        }

        return new Locale(languageCode, countryCode, scriptCode);
    }

    public void updateLocales(Configuration configuration) {
        final List<Locale> locales = new ArrayList<>();

        // LocaleList exists from API 24; below that, only the single configuration.locale is sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList androidLocales = configuration.getLocales();

            for (int i = 0; i < androidLocales.size(); i++) {
                locales.add(androidLocales.get(i));
            }
        } else {
            locales.add(configuration.locale);
        }

        // A flat list with four strings per locale: language, country, script, variant. Two
        // locales give 8 entries.
        final ArrayList<String> locale = new ArrayList<>();

        for (Locale androidLocale : locales) {
            androidLocale.getLanguage();
            androidLocale.getCountry();
            androidLocale.getVariant();

            locale.add(androidLocale.getLanguage());
            locale.add(androidLocale.getCountry());
            locale.add(androidLocale.getScript());
            locale.add(androidLocale.getVariant());
        }

        ((MessageChannel) this.bridge.channel).invokeMethod("setLocale", locale, null);
    }
}
