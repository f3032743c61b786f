/*
 * Singleton predicate over a SidecarDisplayFeature, reached through o, which casts the argument to
 * that type before testing it.
 */
package app.sidecar;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.internal.Intrinsics;

public final class SplitFeatureFilter extends b6.i_2 implements a6.l_2 {
    public static final SplitFeatureFilter INSTANCE = new SplitFeatureFilter(1);

    public SplitFeatureFilter(int arity) {
        super(arity);
    }

    public final Boolean invoke(SidecarDisplayFeature sidecarDisplayFeature) {
        Intrinsics.checkNotNullParameter(sidecarDisplayFeature, "$this$require");
        // Fails only for a type 1 feature whose rect has nonzero width and height: type 1 with a
        // 20 by 1000 rect gives false, and type 2 with that rect gives true.
        return sidecarDisplayFeature.getType() != 1 || sidecarDisplayFeature.getRect().width() == 0 || sidecarDisplayFeature.getRect().height() == 0;
    }

    @Override
    public final Object o(Object feature) {
        return invoke((SidecarDisplayFeature) feature);
    }
}
