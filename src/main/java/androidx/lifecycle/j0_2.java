/*
 * A NewInstanceFactory that also implements k0_2. g is the very key object the library uses, so
 * lookups with it find the same extra.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * lifecycle's ViewModelProvider.NewInstanceFactory: g = VIEW_MODEL_KEY, the creation-extras key of
 * a view model's key.
 */
public class j0_2 extends ViewModelProvider.NewInstanceFactory implements k0_2 {
    public static final CreationExtras.Key<String> g = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY;
}
