/*
 * Event that bundles settings, config and an optional ConversationResult. Settings and config must
 * be present, while the result may be null. Equality, hash and text cover all three fields.
 */
package app.events;

import lorlavex.state.ConversationResult;
import lorlavex.state.LorlaVexSettings;
import kotlin.jvm.internal.Intrinsics;
import config.Config;

public final class UserAccessRevoked extends ConversationEvent {

    public final LorlaVexSettings lorlaVexSettings;
    public final Config config;
    public final ConversationResult result;

    public UserAccessRevoked(LorlaVexSettings lorlaVexSettings, Config config, ConversationResult result) {
        // Both checks run before any assignment, so a null settings or config throws without
        // building the event.
        Intrinsics.checkNotNullParameter(lorlaVexSettings, "lorlaVexSettings");
        Intrinsics.checkNotNullParameter(config, "config");
        this.lorlaVexSettings = lorlaVexSettings;
        this.config = config;
        this.result = result;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserAccessRevoked)) {
            return false;
        }
        UserAccessRevoked other = (UserAccessRevoked) o;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Intrinsics.areEqual(lorlaVexSettings, other.lorlaVexSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(config, other.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(result, other.result)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A chain over settings, config and result: (settingsHash * 31 + configHash) * 31 +
        // resultHash, 0 for a null result.
        int result = lorlaVexSettings.hashCode();
        // Worked example: settings 1, config 2 and a null result give (1 * 31 + 2) * 31 + 0 =
        // 1023.
        result = 31 * result + config.hashCode();
        return 31 * result + (this.result == null ? 0 : this.result.hashCode());
    }

    public String toString() {
        return "UserAccessRevoked(lorlaVexSettings=" + lorlaVexSettings + ", config=" + config + ", result=" + result + ")";
    }
}
