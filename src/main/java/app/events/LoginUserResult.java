package app.events;

import b6.h_2;
import config.Config;
import lorlavex.state.ConversationResult;
import lorlavex.state.LorlaVexSettings;

/**
 * Outcome of a login, with the settings, config and client id in use. All four fields go through
 * h_2.f.
 */
public final class LoginUserResult extends ConversationEvent {
    public final String clientId;
    public final LorlaVexSettings lorlaVexSettings;
    public final Config config;
    public final ConversationResult result;

    public LoginUserResult(LorlaVexSettings lorlaVexSettings, Config config, ConversationResult conversationResult, String clientId) {
        h_2.f(lorlaVexSettings, "lorlaVexSettings");
        h_2.f(config, "config");
        h_2.f(conversationResult, "result");
        h_2.f(clientId, "clientId");
        this.lorlaVexSettings = lorlaVexSettings;
        this.config = config;
        this.result = conversationResult;
        this.clientId = clientId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUserResult)) {
            return false;
        }
        LoginUserResult loginUserResult = (LoginUserResult) obj;
        if (h_2.a(this.lorlaVexSettings, loginUserResult.lorlaVexSettings) && h_2.a(this.config, loginUserResult.config) && h_2.a(this.result, loginUserResult.result) && h_2.a(this.clientId, loginUserResult.clientId)) {
            return true;
        }
        return false;
    }

    /**
     * Computed as ((settings*31 + config)*31 + result)*31 + clientId. Field hashes 1, 2, 3, 4 give
     * 31810.
     */
    public final int hashCode() {
        return this.clientId.hashCode() + ((this.result.hashCode() + ((this.config.hashCode() + (this.lorlaVexSettings.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "LoginUserResult(lorlaVexSettings=" + this.lorlaVexSettings + ", config=" + this.config + ", result=" + this.result + ", clientId=" + this.clientId + ")";
    }
}
