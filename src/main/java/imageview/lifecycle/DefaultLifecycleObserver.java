package imageview.lifecycle;

import androidx.lifecycle.B_2;
import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.lifecycle.DefaultLifecycleObserver under the method names R8 gave it: j is onStart,
 * i onStop, and b, c, d, g onCreate, onResume, onPause and onDestroy. A Lifecycle calls the real
 * names, which hand each event on.
 */
public interface DefaultLifecycleObserver extends androidx.lifecycle.DefaultLifecycleObserver {
    void b(B_2 owner);

    void c(B_2 owner);

    void d(B_2 owner);

    void g(B_2 owner);

    void i(B_2 owner);

    void j(B_2 owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        b(owner(owner));
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        c(owner(owner));
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        d(owner(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        g(owner(owner));
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        i(owner(owner));
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        j(owner(owner));
    }

    /** The owner as the tree's LifecycleOwner type. */
    static B_2 owner(LifecycleOwner owner) {
        return owner instanceof B_2 ? (B_2) owner : owner::getLifecycle;
    }
}
