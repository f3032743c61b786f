/*
 * Keeps a layout and the edit text it had at construction. q asks the layout to refresh its
 * drawable state.
 */
package l3;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * material's ClearTextEndIconDelegate (package-private there): i = the layout's edit text, q() =
 * refreshIconState.
 */
public class d_2 {
    public final TextInputLayout layout;
    public EditText i;

    public d_2(TextInputLayout layout) {
        this.layout = layout;
        // Captured once: if the layout gets an edit text later, i keeps the earlier value, which
        // is null when there was none.
        this.i = layout.getEditText();
    }

    public final void q() {
        layout.refreshDrawableState();
    }
}
