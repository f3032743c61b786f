/*
 * Supplies the RecyclerView over-scroll glow as a plain EdgeEffect tinted with
 * ThemeColors.backgroundColor, so the edge effect matches the screen background rather than the
 * default tint.
 */
package app.messagelog;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import chat.items.ThemeColors;

import y0.K_2;
import kotlin.jvm.internal.Intrinsics;

public final class MessageLogEdgeEffectFactory extends K_2 {
    @Override
    public final EdgeEffect a(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "view");
        EdgeEffect edgeEffect = new EdgeEffect(recyclerView.getContext());
        edgeEffect.setColor(ThemeColors.backgroundColor);
        return edgeEffect;
    }
}
