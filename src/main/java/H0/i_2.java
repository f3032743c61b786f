/*
 * Copies a window-library Version's major, minor and patch numbers into three final ints at
 * construction.
 */
package H0;

import androidx.window.core.Version;

/**
 * androidx.window's core Version: f = major, g = minor, h = patch.
 */
public final class i_2 {
    public final int f;
    public final int g;
    public final int h;

    public i_2(Version version) {
        this.f = version.getMajor();
        this.g = version.getMinor();
        this.h = version.getPatch();
    }
}
