/*
 * Recomputes the sheet's top padding on every state change, on every slide step and on attach,
 * always as the padding captured at construction plus how far the sheet's top sits above the
 * bottom of the top system inset.
 */
package sheet;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * material's BottomSheetDialog.EdgeToEdgeCallback (private there, written from its caller): while
 * the sheet reaches under the status bar, its top padding grows by the covered part of the inset.
 * attach(window) = setWindow, which here only applies the padding for the sheet's position.
 */
public final class SheetInsetsListener extends BottomSheetBehavior.BottomSheetCallback {
    private final View bottomSheet;
    private final WindowInsetsCompat insets;
    private final int initialPaddingTop;

    public SheetInsetsListener(View bottomSheet, WindowInsetsCompat insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
        // Captured once, so repeated recomputations never stack padding on padding.
        this.initialPaddingTop = bottomSheet.getPaddingTop();
    }

    public void attach(Window window) {
        setPaddingForPosition(bottomSheet);
    }

    @Override
    public void onStateChanged(@NonNull View view, int newState) {
        setPaddingForPosition(view);
    }

    @Override
    public void onSlide(@NonNull View view, float slideOffset) {
        setPaddingForPosition(view);
    }

    private void setPaddingForPosition(View view) {
        int insetTop = insets.getSystemWindowInsetTop();
        // Example: an inset of 60 and a top of 20 give covered 40, so the padding becomes initial
        // plus 40; a top of 60 or more gives 0.
        int covered = view.getTop() < insetTop ? insetTop - view.getTop() : 0;
        view.setPadding(view.getPaddingLeft(), initialPaddingTop + covered, view.getPaddingRight(), view.getPaddingBottom());
    }
}
