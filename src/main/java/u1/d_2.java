/*
 * Its one static method wraps Coil's process-wide image loader, which Coil creates on first use,
 * in a new S0.i_2 on every call.
 */
package u1;

import android.content.Context;

import coil.Coil;
import coil.decode.ImageSource;

/** coil.decode.ImageSource.Metadata, merged by R8 with Coil's singleton statics (i is imageLoader). */
public abstract class d_2 extends ImageSource.Metadata {

    public static S0.i_2 i(Context context) {
        return new S0.i_2(Coil.imageLoader(context));
    }
}
