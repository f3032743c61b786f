/*
 * Singleton predicate over a SidecarDisplayFeature, reached through o, which casts its argument
 * and so throws on any other type.
 */
package app.sidecar;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.internal.Intrinsics;

public final class AreaFeatureFilter extends b6.i_2 implements a6.l_2 {
    public static final AreaFeatureFilter INSTANCE = new AreaFeatureFilter(1);

    public AreaFeatureFilter(int arity) {
        super(arity);
    }

    public final Boolean invoke(SidecarDisplayFeature sidecarDisplayFeature) {
        Intrinsics.checkNotNullParameter(sidecarDisplayFeature, "$this$require");
        // False only when the rect is empty on both axes; a 0 by 100 rect still passes, because
        // one nonzero side is enough.
        return sidecarDisplayFeature.getRect().width() != 0 || sidecarDisplayFeature.getRect().height() != 0;
    }

    @Override
    public final Object o(Object feature) {
        return invoke((SidecarDisplayFeature) feature);
    }
}
