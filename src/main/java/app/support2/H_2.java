package app.support2;

import android.view.View;

/**
 * appcompat's Api17Impl: a = getTextAlignment, b = getTextDirection.
 */
public final class H_2 {
    private H_2() {
    }

    public static int a(View view) {
        return view.getTextAlignment();
    }

    public static int b(View view) {
        return view.getTextDirection();
    }
}
