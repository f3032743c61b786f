/*
 * Holds one shared JDK logger, named okio.Okio, for the file-system code.
 */
package app.filesystem;

import java.util.logging.Logger;

public abstract class FileSystemLog {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
