// Stands in for the Flutter engine's MouseCursorPlugin.MouseCursorViewDelegate.
package mousecursor;

import android.view.PointerIcon;

public interface CursorView {
    void setPointerIcon(PointerIcon icon);
}
