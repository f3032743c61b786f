// Stands in for Crashlytics' MetaDataStore, kept in a FileStore.
package metadata;

import files.FileStore;

public final class MetadataStore {
    public final FileStore fileStore;

    public MetadataStore(FileStore fileStore) {
        this.fileStore = fileStore;
    }
}
