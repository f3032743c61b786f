/*
 * Captures the sheet's BottomSheetBehavior right after construction, in either constructor. Once
 * the dialog is attached, it stores the view with material's design_bottom_sheet id in the field
 * context. Until onAttachedToWindow runs, context is null. insetsListener is never set here and
 * stays null until a caller assigns it.
 */
package sheet;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * material's BottomSheetDialog as its edge-to-edge insets listener reads it: behavior = the
 * sheet's behavior, context = the sheet view (set once attached), insetsListener = the callback
 * that pads the sheet under the status bar.
 */
public class SheetHost extends BottomSheetDialog {
    public final BottomSheetBehavior<FrameLayout> behavior;
    public View context;
    public SheetInsetsListener insetsListener;

    public SheetHost(Context context) {
        super(context);
        behavior = getBehavior();
    }

    public SheetHost(Context context, int theme) {
        super(context, theme);
        behavior = getBehavior();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        context = findViewById(com.google.android.material.R.id.design_bottom_sheet);
    }
}
