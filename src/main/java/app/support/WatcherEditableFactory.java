/*
 * Returns, from newEditable, what an editable factory obtained from the emoji2 internals makes of
 * the source, asking for that factory again on every call. The static lock, volatile instance and
 * watcherClass fields are only declared here; this class never writes them.
 */
package app.support;

import android.text.Editable;

import androidx.emoji2.viewsintegration.EmojiViewsInternals;

/**
 * emoji2's EmojiEditableFactory, whose one instance its callers make under lock: instance, lock,
 * watcherClass (DynamicLayout's change watcher, when present). newEditable hands on to emoji2's.
 */
public final class WatcherEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatcherEditableFactory instance;
    public static Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return EmojiViewsInternals.editableFactory().newEditable(source);
    }
}
