// Stands in for Crashlytics' FileStore: rootDir is the directory of its files.
package storage;

import java.io.File;

public class FileStore {
    public final Object rootDir;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
    }
}
