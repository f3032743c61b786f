// Stands in for the Branch Flutter plugin (FlutterBranchSdkPlugin), which takes Dart's method calls
// and posts the tree's tasks: its application context and its JSON helper.
package branch;

import android.content.Context;

import encoding.EncodingUtils;

public final class PluginHost {
    public final Context context;
    public final EncodingUtils encodingUtils = new EncodingUtils();

    public PluginHost(Context context) {
        this.context = context;
    }
}
