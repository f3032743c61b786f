package app.multi;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * lifecycle's ViewModelProvider: P(cls, key) = get(key, cls).
 */
public class k extends ViewModelProvider {
    public k(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public final <T extends ViewModel> T P(Class<T> modelClass, String key) {
        return get(key, modelClass);
    }
}
