/*
 * Singleton predicate over a SidecarDisplayFeature, reached through o, which casts the argument
 * and returns the boxed result of invoke.
 */
package app.sidecar;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.internal.Intrinsics;

public final class OriginFeatureFilter extends b6.i_2 implements a6.l_2 {
    public static final OriginFeatureFilter INSTANCE = new OriginFeatureFilter(1);

    public OriginFeatureFilter(int arity) {
        super(arity);
    }

    public final Boolean invoke(SidecarDisplayFeature sidecarDisplayFeature) {
        Intrinsics.checkNotNullParameter(sidecarDisplayFeature, "$this$require");
        // One zero edge is enough: a rect with left 0 and top 50 passes, while left 10 and top 50
        // fails; right and bottom are not checked.
        return sidecarDisplayFeature.getRect().left == 0 || sidecarDisplayFeature.getRect().top == 0;
    }

    @Override
    public final Object o(Object feature) {
        return invoke((SidecarDisplayFeature) feature);
    }
}
