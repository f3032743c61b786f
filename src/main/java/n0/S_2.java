/*
 * Wraps an untyped fragment state manager and calls into it through FragmentInternals; k asks the
 * manager to move to its expected state. The nested Fragment reads the view once, when S_2 is
 * built, so L keeps that view even after k changes state.
 */
package n0;

import android.view.View;

import androidx.fragment.app.FragmentInternals;

/**
 * fragment's FragmentStateManager (package-private there), wrapped: k = moveToExpectedState,
 * c = its fragment, whose L is the fragment's view.
 */
public final class S_2 {
    public final Fragment c;
    private final Object stateManager;

    public S_2(Object fragmentStateManager) {
        this.stateManager = fragmentStateManager;
        this.c = new Fragment(fragmentStateManager);
    }

    public void k() {
        FragmentInternals.moveToExpectedState(stateManager);
    }

    /** The managed fragment as the tree reads it. */
    public static final class Fragment {
        public final View L;

        Fragment(Object fragmentStateManager) {
            this.L = FragmentInternals.viewOf(fragmentStateManager);
        }
    }
}
