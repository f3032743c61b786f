/*
 * Event reporting a logout's ConversationResult together with the settings and config in force;
 * those three fields decide equality, hash and text.
 */
package app.events;

import config.Config;
import lorlavex.state.ConversationResult;
import lorlavex.state.LorlaVexSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Outcome of a logout, with the settings and config in use. result is the only field not passed to
 * kotlin.jvm.internal.Intrinsics.checkNotNullParameter.
 */
public final class LogoutUserResult extends ConversationEvent {
    public final LorlaVexSettings lorlaVexSettings;
    public final Config config;
    public final ConversationResult result;

    public LogoutUserResult(LorlaVexSettings lorlaVexSettings, Config config, ConversationResult conversationResult) {
        Intrinsics.checkNotNullParameter(lorlaVexSettings, "lorlaVexSettings");
        Intrinsics.checkNotNullParameter(config, "config");
        this.lorlaVexSettings = lorlaVexSettings;
        this.config = config;
        this.result = conversationResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoutUserResult)) {
            return false;
        }
        LogoutUserResult logoutUserResult = (LogoutUserResult) obj;
        // All three fields must match; Intrinsics.areEqual lets a null result on both sides count
        // as equal.
        if (Intrinsics.areEqual(this.lorlaVexSettings, logoutUserResult.lorlaVexSettings) && Intrinsics.areEqual(this.config, logoutUserResult.config) && Intrinsics.areEqual(this.result, logoutUserResult.result)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the settings, config and result hashes with multiplier 31, so hashes 1, 2 and 3
        // give (1*31+2)*31+3 = 1026.
        return this.result.hashCode() + ((this.config.hashCode() + (this.lorlaVexSettings.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // Fields are printed in the order settings, config, result.
        return "LogoutUserResult(lorlaVexSettings=" + this.lorlaVexSettings + ", config=" + this.config + ", result=" + this.result + ")";
    }
}
