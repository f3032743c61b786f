/*
 * Edits a Tink keyset through one of two modes, chosen by the constructor that runs: a binary
 * reader over a stream, or a keyset manager. The mode not chosen leaves its field null. The
 * manager mode starts from a KeysetBuilder's keys and is changed through add and setPrimary.
 * toHandle then gives the result as a KeysetHolder. All three methods synchronize on this editor,
 * so an edit and a snapshot made through it never interleave.
 */
package keysets;

import java.io.InputStream;
import java.security.GeneralSecurityException;

import com.google.crypto.tink.BinaryKeysetReader;
import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.KeysetManager;
import com.google.crypto.tink.KeysetReader;

import handles.KeysetHolder;
import proto.KeysetBuilder;

/**
 * Tink's keyset reader and manager, merged by R8: kind 1 is a BinaryKeysetReader over a stream,
 * kind 3 a KeysetManager over a keyset (add, setPrimary, toHandle).
 */
public final class KeysetEditor {
    public final int kind;
    public final KeysetReader reader;
    public final KeysetManager manager;

    public KeysetEditor(int kind, InputStream input) {
        this.kind = kind;
        this.reader = BinaryKeysetReader.withInputStream(input);
        this.manager = null;
    }

    /**
     * An empty builder starts from withEmptyKeyset. Otherwise the builder's keys are built and
     * loaded in the clear as the manager's starting keyset, and a keyset that cannot be loaded
     * throws here.
     */
    public KeysetEditor(int kind, KeysetBuilder keyset) throws GeneralSecurityException {
        this.kind = kind;
        this.reader = null;
        this.manager = keyset.builder.getKeyCount() == 0
                ? KeysetManager.withEmptyKeyset()
                : KeysetManager.withKeysetHandle(CleartextKeysetHandle.fromKeyset(keyset.builder.build()));
    }

    public synchronized void add(com.google.crypto.tink.KeyTemplate template) throws GeneralSecurityException {
        manager.add(template);
    }

    /**
     * keyId must name a key the manager holds; the manager's GeneralSecurityException passes
     * straight through.
     */
    public synchronized void setPrimary(int keyId) throws GeneralSecurityException {
        manager.setPrimary(keyId);
    }

    /**
     * Takes the lock that add and setPrimary take, so the handle is never taken in the middle of
     * an edit made through this editor.
     */
    public synchronized KeysetHolder toHandle() throws GeneralSecurityException {
        return new KeysetHolder(manager.getKeysetHandle());
    }
}
