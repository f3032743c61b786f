package datastore.okio;

import app.conversation.render.TaskDispatcher;

import N6.w_2;

import a6.p_2;

import b6.h_2;

import P5.j_2;

import zendesk.auth.SdkComponentFactory;

import java.util.LinkedHashSet;

/**
 * The storage's path comes from stateHolder, which is built from producePath and must be absolute.
 */
public final class OkioStorage {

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
        h_2.f(fileSystem, "fileSystem");
        this.fileSystem = fileSystem;
        this.pathProducer = pathMapper;
        this.producePath = producePath;
        // The lambda sees this instance, so stateHolder can read producePath.
        this.stateHolder = new j_2(new OkioStorageLambda(this, 0));
    }
}
