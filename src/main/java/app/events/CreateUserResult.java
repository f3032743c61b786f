package app.events;

import b6.h_2;
import config.Config;
import lorlavex.state.ConversationResult;
import lorlavex.state.LorlaVexSettings;
import hashing.HashCodes;
import text.StringFormat;

/**
 * Outcome of creating a user, with the settings, config and client id in use. pendingPushToken is
 * the only field not passed to h_2.f, and it may be null.
 */
public final class CreateUserResult extends ConversationEvent {
    public final String clientId;
    public final LorlaVexSettings lorlaVexSettings;
    public final Config config;
    public final String pendingPushToken;
    public final ConversationResult result;

    public CreateUserResult(LorlaVexSettings lorlaVexSettings, Config config, ConversationResult conversationResult, String clientId, String pendingPushToken) {
        h_2.f(lorlaVexSettings, "lorlaVexSettings");
        h_2.f(config, "config");
        h_2.f(conversationResult, "result");
        h_2.f(clientId, "clientId");
        this.lorlaVexSettings = lorlaVexSettings;
        this.config = config;
        this.result = conversationResult;
        this.clientId = clientId;
        this.pendingPushToken = pendingPushToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateUserResult)) {
            return false;
        }
        CreateUserResult createUserResult = (CreateUserResult) obj;
        if (h_2.a(this.lorlaVexSettings, createUserResult.lorlaVexSettings) && h_2.a(this.config, createUserResult.config) && h_2.a(this.result, createUserResult.result) && h_2.a(this.clientId, createUserResult.clientId) && h_2.a(this.pendingPushToken, createUserResult.pendingPushToken)) {
            return true;
        }
        return false;
    }

    /**
     * Settings, config and result are chained with *31, then clientId is folded in through
     * HashCodes.mixHash. pendingPushToken is added last and counts as 0 when null.
     */
    public final int hashCode() {
        int hash = HashCodes.mixHash(this.clientId, (this.result.hashCode() + ((this.config.hashCode() + (this.lorlaVexSettings.hashCode() * 31)) * 31)) * 31, 31);
        String str = this.pendingPushToken;
        return hash + (str == null ? 0 : str.hashCode());
    }

    /**
     * Appends the fields in the same order that equals and hashCode use them.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreateUserResult(lorlaVexSettings=");
        sb.append(this.lorlaVexSettings);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", clientId=");
        sb.append(this.clientId);
        sb.append(", pendingPushToken=");
        return StringFormat.closeWithString(sb, this.pendingPushToken, ")");
    }
}
