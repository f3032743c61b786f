// R8 merged several classes into this Play-services-named one: the base class of the app's
// callback holders (app/callbacks), the base of emoji2's EmojiTextViewHelper.HelperInternal
// (l = getFilters, v = setAllCaps, y = setEnabled, which this base leaves as they are) and
// Tink's AesUtil (d = dbl).
package com.google.android.gms.internal.auth;

import android.text.InputFilter;

import com.google.crypto.tink.mac.internal.AesUtil;

public class m_2 {
    /** Doubles a 16-byte block in GF(2^128), as AES-CMAC derives its subkeys. */
    public static byte[] d(byte[] block) {
        return AesUtil.dbl(block);
    }

    public InputFilter[] l(InputFilter[] filters) {
        return filters;
    }

    public void v(boolean allCaps) {
    }

    public void y(boolean enabled) {
    }
}
