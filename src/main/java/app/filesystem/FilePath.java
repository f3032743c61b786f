/*
 * Wraps an okio.Path and exposes okio's directory separator as a constant.
 */
package app.filesystem;

/** okio.Path as the file system code names it (the same path as N6.A_2). */
public class FilePath extends N6.A_2 {
    public static final String SEPARATOR = okio.Path.DIRECTORY_SEPARATOR;

    public FilePath(okio.Path path) {
        super(path);
    }
}
