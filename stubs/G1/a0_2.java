// Stands in for the Facebook SDK's WebDialog (com.facebook.internal), a dialog showing a Facebook web
// page.
package G1;

import android.app.Dialog;
import android.content.Context;

public class a0_2 extends Dialog {
    /**
     * Only a plain Dialog in this stub; the SDK's WebDialog also takes a URL and loads it in a
     * WebView.
     */
    public a0_2(Context context) {
        super(context);
    }
}
