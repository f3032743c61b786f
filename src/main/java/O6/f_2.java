/*
 * Holds one shared root path, "/", as a FilePath created when the class loads.
 */
package O6;

import app.filesystem.FilePath;

/** okio's ResourceFileSystem under its R8 name: {@code c} is its ROOT, "/". */
public final class f_2 {
    public static final N6.A_2 c = new FilePath(okio.Path.get("/", false));

    private f_2() {
    }
}
