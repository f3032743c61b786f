// Stands in for Crashlytics' FileStore; storage.FileStore holds its members.
package files;

import java.io.File;

public class FileStore extends storage.FileStore {
    public FileStore(File rootDir) {
        super(rootDir);
    }
}
