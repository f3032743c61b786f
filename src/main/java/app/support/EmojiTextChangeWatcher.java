/*
 * Forwards all three TextWatcher callbacks unchanged to a watcher that the emoji2 internals helper
 * makes once for the given edit text, with false as its second argument. The class adds no state
 * or logic of its own, so it should be added to the same edit text it was built for.
 */
package app.support;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.viewsintegration.EmojiViewsInternals;

/**
 * emoji2's EmojiTextWatcher for an edit text, in appcompat's mode: processes the emojis of the
 * changed text once EmojiCompat is configured, and leaves the text as typed until then.
 */
public final class EmojiTextChangeWatcher implements TextWatcher {
    private final TextWatcher watcher;

    public EmojiTextChangeWatcher(EditText editText) {
        watcher = EmojiViewsInternals.textWatcher(editText, false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        watcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        watcher.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        watcher.afterTextChanged(s);
    }
}
