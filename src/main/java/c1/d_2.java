/*
 * Wraps a Coil disposable; a() forwards to dispose, which cancels any work still running for the
 * request.
 */
package c1;

import coil.request.Disposable;

/** coil.request.Disposable: a() is dispose. */
public final class d_2 {
    public final Disposable disposable;

    public d_2(Disposable disposable) {
        this.disposable = disposable;
    }

    public void a() {
        disposable.dispose();
    }
}
