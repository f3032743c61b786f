/*
 * Converts an HTML string to styled text with Html.fromHtml and the given flags, the form
 * available from API 24.
 */
package Q;

import android.text.Html;
import android.text.Spanned;

/**
 * androidx.core's HtmlCompat.Api24Impl: a = fromHtml(source, flags).
 */
public final class c_2 {
    private c_2() {
    }

    public static Spanned a(String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
