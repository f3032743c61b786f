package datastore.okio;

import app.conversation.render.TaskDispatcher;

import N6.A_2;
import N6.w_2;

import a6.p_2;

import P5.j_2;

import zendesk.auth.SdkComponentFactory;

import androidx.datastore.core.InterProcessCoordinator;
import androidx.datastore.core.Storage;
import androidx.datastore.core.StorageConnection;
import androidx.datastore.core.okio.OkioSerializer;
import androidx.datastore.preferences.core.PreferencesSerializer;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * The storage's path comes from stateHolder, which is built from producePath and must be absolute.
 */
public final class OkioStorage implements Storage<Object> {

    public final w_2 fileSystem;
    public final p_2 pathProducer;
    public final TaskDispatcher producePath;
    public final j_2 stateHolder;
    // Paths currently in use, guarded by fileLock
    public static final LinkedHashSet openedPaths = new LinkedHashSet();
    /**
     * Shared by all instances, so every read or change of openedPaths must synchronize on it.
     */
    public static final SdkComponentFactory fileLock = new SdkComponentFactory(13);

    public OkioStorage(w_2 fileSystem, TaskDispatcher producePath) {
        PathMapper pathMapper = PathMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
        this.fileSystem = fileSystem;
        this.pathProducer = pathMapper;
        this.producePath = producePath;
        // The lambda sees this instance, so stateHolder can read producePath.
        this.stateHolder = new j_2(new OkioStorageLambda(this, 0));
    }

    /**
     * One connection per path at a time: the path stays in openedPaths until the connection's
     * close (OkioStorageLambda 1) removes it, and a second storage on it meanwhile is refused.
     * producePath gives only preferences_pb files, so the connection uses PreferencesSerializer.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public StorageConnection<Object> createConnection() {
        A_2 filePath = (A_2) this.stateHolder.getValue();
        synchronized (fileLock) {
            if (!openedPaths.add(filePath.f.r())) {
                throw new IllegalStateException("There are multiple DataStores active for the same file: " + filePath);
            }
        }
        return new i_2(this.fileSystem, filePath, (OkioSerializer) PreferencesSerializer.INSTANCE, (InterProcessCoordinator) this.pathProducer.k(filePath, this.fileSystem), (Function0) new OkioStorageLambda(this, 1));
    }
}
