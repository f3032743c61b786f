// R8 merged several classes into this Play-services-named one: the base class of the app's
// callback holders (app/callbacks), the base of emoji2's EmojiTextViewHelper.HelperInternal
// (l = getFilters, v = setAllCaps, y = setEnabled, which this base leaves as they are) and
// Tink's AesUtil, whose dbl its callers call by its own name.
package com.google.android.gms.internal.auth;

import android.text.InputFilter;

public class m_2 {
    public InputFilter[] l(InputFilter[] filters) {
        return filters;
    }

    public void v(boolean allCaps) {
    }

    public void y(boolean enabled) {
    }
}
