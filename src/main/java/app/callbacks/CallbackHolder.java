/*
 * Wraps a single r4.c_2 value as the final field of an m_2 subclass.
 */
package app.callbacks;

import com.google.android.gms.internal.auth.m_2;

public final class CallbackHolder extends m_2 {
    public final r4.c_2 callbacks;

    public CallbackHolder(r4.c_2 callbacks) {
        this.callbacks = callbacks;
    }
}
