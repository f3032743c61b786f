/*
 * Returns the context's cache directory after calling mkdirs, so a missing directory and its
 * parents get created. The same File comes back whether or not mkdirs made anything.
 */
package E8;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Coil's cache-directory lambda (kind 3): context.safeCacheDir, made if missing. */
public final class b_2 implements Function0<File> {
    public final Context context;
    public final int kind;

    public b_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        File cacheDir = context.getCacheDir();
        cacheDir.mkdirs();
        return cacheDir;
    }
}
