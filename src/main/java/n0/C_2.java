/*
 * Holds a fragment manager in a final field set once at construction.
 */
package n0;

import androidx.fragment.app.FragmentManager;

/**
 * fragment's FragmentLayoutInflaterFactory (package-private there): f = its fragment manager.
 */
public final class C_2 {
    public final FragmentManager f;

    public C_2(FragmentManager fragmentManager) {
        this.f = fragmentManager;
    }
}
