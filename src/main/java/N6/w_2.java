/*
 * The system file system backed by java.io.File, built on a new JvmSystemFileSystem instance.
 */
package N6;

/** okio.JvmSystemFileSystem under its R8 name: java.io.File based, through the real one. */
public class w_2 extends app.filesystem.FileSystem {
    public w_2() {
        super(new okio.JvmSystemFileSystem());
    }
}
