/*
 * Pairs two r4.c_2 values as final fields of an m_2 subclass; the constructor does not null-check
 * either one.
 */
package app.callbacks;

import com.google.android.gms.internal.auth.m_2;

public final class DualCallbacks extends m_2 {

    public final r4.c_2 first;
    public final r4.c_2 second;

    public DualCallbacks(r4.c_2 first, r4.c_2 second) {
        this.first = first;
        this.second = second;
    }
}
