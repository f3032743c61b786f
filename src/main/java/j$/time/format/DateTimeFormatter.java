package j$.time.format;

import java.util.Locale;

/** desugar_jdk_libs' j$.time.format.DateTimeFormatter: ofPattern gives a java.time.format.DateTimeFormatter. */
public final class DateTimeFormatter {
    private DateTimeFormatter() {
    }

    public static java.time.format.DateTimeFormatter ofPattern(String pattern, Locale locale) {
        return java.time.format.DateTimeFormatter.ofPattern(pattern, locale);
    }
}
