/*
 * Event reporting a login's ConversationResult together with the settings, config and client id in
 * force. Those four fields decide equality, hash and text, always in the same order.
 */
package app.events;

import config.Config;
import lorlavex.state.ConversationResult;
import lorlavex.state.LorlaVexSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Outcome of a login, with the settings, config and client id in use. All four fields go through
 * kotlin.jvm.internal.Intrinsics.checkNotNullParameter.
 */
public final class LoginUserResult extends ConversationEvent {
    public final String clientId;
    public final LorlaVexSettings lorlaVexSettings;
    public final Config config;
    public final ConversationResult result;

    public LoginUserResult(LorlaVexSettings lorlaVexSettings, Config config, ConversationResult conversationResult, String clientId) {
        Intrinsics.checkNotNullParameter(lorlaVexSettings, "lorlaVexSettings");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(conversationResult, "result");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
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
        // Fields are compared in declaration order, and the first mismatch ends the check with
        // false.
        if (Intrinsics.areEqual(this.lorlaVexSettings, loginUserResult.lorlaVexSettings) && Intrinsics.areEqual(this.config, loginUserResult.config) && Intrinsics.areEqual(this.result, loginUserResult.result) && Intrinsics.areEqual(this.clientId, loginUserResult.clientId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the settings, config, result and clientId hashes with multiplier 31; with each
        // hashing to 1 this gives ((1*31+1)*31+1)*31+1 = 30784.
        return this.clientId.hashCode() + ((this.result.hashCode() + ((this.config.hashCode() + (this.lorlaVexSettings.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Prints the four fields in the same order that equals compares them.
        return "LoginUserResult(lorlaVexSettings=" + this.lorlaVexSettings + ", config=" + this.config + ", result=" + this.result + ", clientId=" + this.clientId + ")";
    }
}
