/*
 * Lives in emoji2's package so it can construct its package-private text watcher and get its
 * editable factory.
 */
package androidx.emoji2.viewsintegration;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Reaches emoji2's package-private EmojiTextWatcher and EmojiEditableFactory for the app.support
 * adapters.
 */
public final class EmojiViewsInternals {
    private EmojiViewsInternals() {
    }

    public static TextWatcher textWatcher(EditText editText, boolean expectInitializedEmojiCompat) {
        // Every call makes a new watcher bound to the given EditText.
        return new EmojiTextWatcher(editText, expectInitializedEmojiCompat);
    }

    public static Editable.Factory editableFactory() {
        // getInstance returns one shared factory, not a new one per call.
        return EmojiEditableFactory.getInstance();
    }
}
