package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/**
 * lifecycle's AbstractSavedStateViewModelFactory: a(key, cls, handle) = create, f = the owner's
 * saved-state registry, g = its lifecycle.
 */
public abstract class a_2 extends AbstractSavedStateViewModelFactory implements k0_2 {
    public final SavedStateRegistry f;
    public final Lifecycle g;

    public a_2(z0.d_2 owner, Bundle defaultArgs) {
        super(owner, defaultArgs);
        f = owner.getSavedStateRegistry();
        g = owner.getLifecycle();
    }

    public abstract ViewModel a(String key, Class modelClass, SavedStateHandle handle);

    @Override
    @SuppressWarnings("unchecked")
    protected final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        return (T) a(key, modelClass, handle);
    }
}
