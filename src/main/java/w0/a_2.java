/*
 * Extends DeviceProfileWriter and keeps a second handle on the same diagnostics callback, wrapped
 * in Diagnostics so that callers can report a result code and data through b.
 */
package w0;

import android.content.res.AssetManager;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * profileinstaller's DeviceProfileWriter: b = its diagnostics callback, whose b(code, data) is
 * onResultReceived.
 */
public class a_2 extends DeviceProfileWriter {
    public final Diagnostics b;

    public a_2(AssetManager assets, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, String apkName, String profileSource, String profileMetaSource, File currentProfile) {
        super(assets, executor, diagnostics, apkName, profileSource, profileMetaSource, currentProfile);
        // The wrapper holds the same callback object passed to the superclass, so results reported
        // through b reach the same listener.
        b = new Diagnostics(diagnostics);
    }

    /** ProfileInstaller.DiagnosticsCallback as the writer's result runnable calls it. */
    public static final class Diagnostics {
        private final ProfileInstaller.DiagnosticsCallback callback;

        Diagnostics(ProfileInstaller.DiagnosticsCallback callback) {
            this.callback = callback;
        }

        public void b(int code, Object data) {
            // Calls onResultReceived directly on the caller's thread; nothing here hands it to the
            // executor.
            callback.onResultReceived(code, data);
        }
    }
}
