// Stands in for the Flutter engine's FlutterView, the view that shows the mouse cursor.
package hostview;

import android.content.Context;
import android.widget.FrameLayout;

import mousecursor.CursorView;

public class HostView extends FrameLayout implements CursorView {
    public HostView(Context context) {
        super(context);
    }
}
