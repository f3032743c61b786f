/*
 * of hands the path and flag to the inherited o and casts its result to FilePath.
 */
package codec;

import app.filesystem.FilePath;

/** okio's Path.Companion as the file system code names it (the same as f4.d_2). */
public class JsonCodec extends f4.d_2 {
    public static FilePath of(String path, boolean normalize) {
        return (FilePath) o(path, normalize);
    }
}
