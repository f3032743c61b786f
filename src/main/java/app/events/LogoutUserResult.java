package app.events;

import b6.h_2;
import config.Config;
import lorlavex.state.ConversationResult;
import lorlavex.state.LorlaVexSettings;

/**
 * Outcome of a logout, with the settings and config in use. result is the only field not passed to
 * h_2.f.
 */
public final class LogoutUserResult extends ConversationEvent {
    public final LorlaVexSettings lorlaVexSettings;
    public final Config config;
    public final ConversationResult result;

    public LogoutUserResult(LorlaVexSettings lorlaVexSettings, Config config, ConversationResult conversationResult) {
        h_2.f(lorlaVexSettings, "lorlaVexSettings");
        h_2.f(config, "config");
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
        if (h_2.a(this.lorlaVexSettings, logoutUserResult.lorlaVexSettings) && h_2.a(this.config, logoutUserResult.config) && h_2.a(this.result, logoutUserResult.result)) {
            return true;
        }
        return false;
    }

    /**
     * result must still be non-null, because its hashCode is called directly. The hash is
     * (settings*31 + config)*31 + result.
     */
    public final int hashCode() {
        return this.result.hashCode() + ((this.config.hashCode() + (this.lorlaVexSettings.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "LogoutUserResult(lorlaVexSettings=" + this.lorlaVexSettings + ", config=" + this.config + ", result=" + this.result + ")";
    }
}
