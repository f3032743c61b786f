/*
 * Carries only an int kind, plus a static pass-through to EmojiCompat's delete handling.
 */
package T2;

import android.text.Editable;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiCompat;

/**
 * A field-less object R8 merged several singletons into (the kind tells which): for emoji2 its
 * static p = EmojiCompat.handleDeleteSurroundingText.
 */
public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    /**
     * Returns EmojiCompat's answer unchanged; true means EmojiCompat has already handled the
     * deletion around the cursor.
     */
    public static boolean p(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        return EmojiCompat.handleDeleteSurroundingText(inputConnection, editable, beforeLength, afterLength, inCodePoints);
    }
}
