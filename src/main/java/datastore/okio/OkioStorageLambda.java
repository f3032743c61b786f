/*
 * Supplies OkioStorage's two callbacks, picked by selector. 0 produces and checks the file path
 * that stateHolder holds. Any other value is handed to each connection and removes that path from
 * openedPaths.
 */
package datastore.okio;

import N6.A_2;

import b6.i_2;
import kotlin.Unit;

public final class OkioStorageLambda extends i_2 implements a6.a_2 {

    // 0: resolves the storage path, otherwise: releases it from the open set
    public final int selector;
    public final OkioStorage storage;

    public OkioStorageLambda(OkioStorage okioStorage, int selector) {
        super(0);
        this.selector = selector;
        this.storage = okioStorage;
    }

    @Override
    public final Object g() {
        switch (this.selector) {
            case 0:
                A_2 filePath = (A_2) this.storage.producePath.g();
                OkioStorage okioStorage = this.storage;
                // A result of -1 is treated as a non-absolute path and rejected.
                if (O6.c_2.a(filePath) == -1) {
                    throw new IllegalStateException(("OkioStorage requires absolute paths, but did not get an absolute path from producePath = " + okioStorage.producePath + ", instead got " + filePath).toString());
                }
                return f4.d_2.o(filePath.f.r(), true);
            default:
                // This takes the same fileLock as createConnection, so a removal can't interleave
                // with another storage's add check.
                synchronized (OkioStorage.fileLock) {
                    OkioStorage.openedPaths.remove(((A_2) this.storage.stateHolder.getValue()).f.r());
                }
                return Unit.INSTANCE;
        }
    }
}
