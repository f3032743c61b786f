/*
 * a forwards to getDefaultViewModelCreationExtras, so an implementer's override of that method is
 * what a returns.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * lifecycle's HasDefaultViewModelProviderFactory: a() = getDefaultViewModelCreationExtras.
 */
public interface k extends HasDefaultViewModelProviderFactory {
    default CreationExtras a() {
        return getDefaultViewModelCreationExtras();
    }
}
