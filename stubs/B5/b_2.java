// Stands in for the Flutter engine's MouseCursorViewDelegate, the FlutterView that the mouse cursor
// plugin sets pointer icons on.
package B5;

import android.content.Context;

public class b_2 extends hostview.HostView {
    public b_2(Context context) {
        super(context);
    }
}
