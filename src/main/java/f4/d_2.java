/*
 * Static helpers that wrap okio Paths in FilePath, plus a filter that leaves class files out.
 */
package f4;

import app.filesystem.FilePath;
import java.io.File;

/** okio's Path.Companion (o: toPath, p: File.toOkioPath) and ResourceFileSystem.keepPath (f). */
public class d_2 {
    public static N6.A_2 o(String path, boolean normalize) {
        return new FilePath(okio.Path.get(path, normalize));
    }

    public static N6.A_2 p(File file) {
        // File paths are taken as given and are never normalised.
        return new FilePath(okio.Path.get(file, false));
    }

    /** Class files are kept out of the resource file system. */
    public static boolean f(N6.A_2 path) {
        // The check ignores case, so Foo.CLASS is left out and foo.txt is kept; the ROOT locale
        // avoids locale-specific lowercasing.
        return !path.path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
