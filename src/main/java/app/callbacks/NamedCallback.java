/*
 * Couples a string name with one r4.c_2 value as final fields of an m_2 subclass; neither is
 * null-checked.
 */
package app.callbacks;

import com.google.android.gms.internal.auth.m_2;

public final class NamedCallback extends m_2 {

    public final String name;
    public final r4.c_2 callback;

    public NamedCallback(String name, r4.c_2 callback) {
        this.name = name;
        this.callback = callback;
    }
}
