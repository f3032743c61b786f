/*
 * Singleton predicate over a SidecarDisplayFeature that accepts only features of type 1 or 2; o
 * casts its argument and forwards it to invoke.
 */
package app.sidecar;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.internal.Intrinsics;

public final class FoldFeatureFilter extends b6.i_2 implements a6.l_2 {
    public static final FoldFeatureFilter INSTANCE = new FoldFeatureFilter(1);

    public FoldFeatureFilter(int arity) {
        super(arity);
    }

    public final Boolean invoke(SidecarDisplayFeature sidecarDisplayFeature) {
        Intrinsics.checkNotNullParameter(sidecarDisplayFeature, "$this$require");
        // Any other type value, such as 0 or 3, yields false, whatever the feature's rect.
        return sidecarDisplayFeature.getType() == 1 || sidecarDisplayFeature.getType() == 2;
    }

    @Override
    public final Object o(Object feature) {
        return invoke((SidecarDisplayFeature) feature);
    }
}
