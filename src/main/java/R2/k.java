/*
 * Bottom sheet dialog whose behaviour all comes from SheetHost; the two constructors pass the
 * context, and an optional theme, through.
 */
package R2;

import android.content.Context;

/**
 * material's BottomSheetDialog under its R8 name; sheet.SheetHost holds its members.
 */
public class k extends sheet.SheetHost {
    public k(Context context) {
        super(context);
    }

    public k(Context context, int theme) {
        super(context, theme);
    }
}
