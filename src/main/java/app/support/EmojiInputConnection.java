/*
 * Wraps an EditText's input connection so that surrounding-text deletions go first to a helper
 * that can remove whole emoji, and reach the wrapped connection only when the helper declines. The
 * constructor also writes emoji details into the editor's extras: when the emoji singleton exists
 * and b() returns 1, it stores a metadata version and a replace-all flag of false.
 */
package app.support;

import S.A_2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import java.nio.ByteBuffer;

import p4.u_2;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final T2.c_2 helper;

    public EmojiInputConnection(EditText editText, InputConnection inputConnection, EditorInfo outAttrs) {
        super(inputConnection, false);
        T2.c_2 emojiTransform = new T2.c_2(19);
        this.editText = editText;
        this.helper = emojiTransform;
        // Nothing is written to the extras unless the singleton has been set up and reports state
        // 1; deletions are wrapped either way.
        if (i0.i_2.j != null) {
            i0.i_2 emojiCompat = i0.i_2.a();
            if (emojiCompat.b() == 1 && outAttrs != null) {
                if (outAttrs.extras == null) {
                    outAttrs.extras = new Bundle();
                }
                I3.b_2 processor = emojiCompat.e;
                processor.getClass();
                BaseBundle baseBundle = outAttrs.extras;
                A_2 metadataList = (j0.b_2) ((u_2) processor.c).f;
                // When a(4) returns 0, version 0 is stored; otherwise the int is read from the
                // metadata ByteBuffer at that offset plus the base a.
                int offset = metadataList.a(4);
                baseBundle.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                        offset != 0 ? ((ByteBuffer) metadataList.d).getInt(offset + metadataList.a) : 0);
                Bundle bundle = outAttrs.extras;
                ((i0.i_2) processor.a).getClass();
                bundle.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable text = this.editText.getEditableText();
        this.helper.getClass();
        // The || short-circuits: when p handles the deletion and returns true, the wrapped
        // connection never sees it.
        return T2.c_2.p(this, text, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable text = this.editText.getEditableText();
        this.helper.getClass();
        // Same path as deleteSurroundingText, with the last flag true so the lengths count code
        // points.
        return T2.c_2.p(this, text, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
