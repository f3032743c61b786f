/*
 * A CreationExtras that callers can add entries to after construction, starting from a copy of
 * another extras' entries.
 */
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

/**
 * lifecycle's MutableCreationExtras (final in the library): a copy of the given extras, whose map
 * (the extras' own) the caller writes into.
 */
public final class MutableExtras extends CreationExtras {
    public MutableExtras(CreationExtras initial) {
        // putAll copies the entries at construction, so later changes to initial's map do not
        // appear here.
        getMap().putAll(initial.getMap$lifecycle_viewmodel_release());
    }

    public Map<CreationExtras.Key<?>, Object> getMap() {
        return getMap$lifecycle_viewmodel_release();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        // A key with no entry gives null.
        return (T) getMap().get(key);
    }
}
