/*
 * Both defaults forward to create with the same arguments, so overriding create changes what i and
 * d return; the model class goes through unchecked.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * lifecycle's ViewModelProvider.Factory: i(cls, extras) = create(cls, extras), d(cls) = create(cls).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface k0_2 extends ViewModelProvider.Factory {
    default ViewModel i(Class modelClass, CreationExtras extras) {
        return create(modelClass, extras);
    }

    default ViewModel d(Class modelClass) {
        return create(modelClass);
    }
}
