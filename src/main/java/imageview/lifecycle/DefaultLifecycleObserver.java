/*
 * Routes every lifecycle callback to an abstract method of its own. An implementer writes the six
 * short-named methods and leaves the standard ones as they are.
 */
package imageview.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.lifecycle.DefaultLifecycleObserver under the method names R8 gave it: j is onStart,
 * i onStop, and b, c, d, g onCreate, onResume, onPause and onDestroy. A Lifecycle calls the real
 * names, which hand each event on.
 */
public interface DefaultLifecycleObserver extends androidx.lifecycle.DefaultLifecycleObserver {
    void b(LifecycleOwner owner);

    void c(LifecycleOwner owner);

    void d(LifecycleOwner owner);

    void g(LifecycleOwner owner);

    void i(LifecycleOwner owner);

    void j(LifecycleOwner owner);

    /**
     * If an implementer overrides one of these standard methods, that event no longer reaches the
     * matching short-named method.
     */
    @Override
    default void onCreate(LifecycleOwner owner) {
        b(owner);
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        c(owner);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        d(owner);
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        g(owner);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        i(owner);
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        j(owner);
    }
}
