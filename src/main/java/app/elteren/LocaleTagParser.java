/*
 * Turns one IETF language tag into a Locale through Locale.forLanguageTag.
 */
package app.elteren;

import java.util.Locale;

/**
 * androidx.core's LocaleListCompat.Api21Impl: one language tag to a Locale.
 */
final class LocaleTagParser {
    private LocaleTagParser() {
    }

    static Locale parseLocale(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }
}
