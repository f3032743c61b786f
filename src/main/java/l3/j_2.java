/*
 * Toggles the dropdown of a layout's autocomplete field. The field is looked up fresh on every
 * call, so an edit text swapped in later is the one toggled.
 */
package l3;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * material's DropdownMenuEndIconDelegate (package-private there): u() = showHideDropdown, which
 * opens the layout's dropdown when closed and closes it when open.
 */
public class j_2 {
    public final TextInputLayout layout;

    public j_2(TextInputLayout layout) {
        this.layout = layout;
    }

    public final void u() {
        // A plain EditText, or no edit text at all (null fails instanceof), makes this a no-op,
        // since only AutoCompleteTextView has a dropdown.
        if (!(layout.getEditText() instanceof AutoCompleteTextView)) {
            return;
        }
        AutoCompleteTextView editText = (AutoCompleteTextView) layout.getEditText();
        if (editText.isPopupShowing()) {
            editText.dismissDropDown();
        } else {
            // Focus moves to the field before its dropdown opens.
            editText.requestFocus();
            editText.showDropDown();
        }
    }
}
