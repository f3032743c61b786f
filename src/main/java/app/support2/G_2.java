package app.support2;

import android.view.ViewTreeObserver;

/**
 * appcompat's Api16Impl: a = removeOnGlobalLayoutListener.
 */
public final class G_2 {
    private G_2() {
    }

    public static void a(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }
}
