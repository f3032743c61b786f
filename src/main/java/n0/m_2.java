/*
 * Pairs a fragment container with its FragmentManager so the tree can force every pending
 * transition on that container to finish at once. j makes a new pair on each call, and i hands
 * both to FragmentInternals.
 */
package n0;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentInternals;
import androidx.fragment.app.FragmentManager;

/**
 * fragment's SpecialEffectsController (package-private there): j = getOrCreateController,
 * i = forceCompleteAllOperations.
 */
public final class m_2 {
    private final ViewGroup container;
    private final FragmentManager fragmentManager;

    private m_2(ViewGroup container, FragmentManager fragmentManager) {
        this.container = container;
        this.fragmentManager = fragmentManager;
    }

    public static m_2 j(ViewGroup container, FragmentManager fragmentManager) {
        return new m_2(container, fragmentManager);
    }

    public void i() {
        FragmentInternals.forceCompleteAllOperations(container, fragmentManager);
    }
}
