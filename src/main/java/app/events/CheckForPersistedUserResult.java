/*
 * Event carrying the outcome of a stored-user lookup, together with the settings, Success result
 * and client id used for it. Its equals, hashCode and toString compare, hash and print all four
 * fields, and user may be null.
 */
package app.events;

import lorlavex.state.Success;
import lorlavex.state.LorlaVexSettings;
import zendesk.conversationkit.android.model.User;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of looking up a stored user. user may be null, and the other three fields are passed to
 * kotlin.jvm.internal.Intrinsics.checkNotNullParameter in the constructor.
 */
public final class CheckForPersistedUserResult extends ConversationEvent {
    public final String clientId;
    public final LorlaVexSettings lorlaVexSettings;
    public final Success result;
    public final User user;

    public CheckForPersistedUserResult(User user, LorlaVexSettings lorlaVexSettings, Success result, String clientId) {
        Intrinsics.checkNotNullParameter(lorlaVexSettings, "lorlaVexSettings");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        this.user = user;
        this.lorlaVexSettings = lorlaVexSettings;
        this.result = result;
        this.clientId = clientId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckForPersistedUserResult)) {
            return false;
        }
        CheckForPersistedUserResult checkForPersistedUserResult = (CheckForPersistedUserResult) obj;
        // Intrinsics.areEqual counts two nulls as equal, which matters for user, the one field the
        // constructor lets be null; any differing field makes the events unequal.
        if (Intrinsics.areEqual(this.user, checkForPersistedUserResult.user) && Intrinsics.areEqual(this.lorlaVexSettings, checkForPersistedUserResult.lorlaVexSettings) && Intrinsics.areEqual(this.result, checkForPersistedUserResult.result) && Intrinsics.areEqual(this.clientId, checkForPersistedUserResult.clientId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        User user = this.user;
        // Folds the four hashes left to right with multiplier 31 and uses 0 for a null user: with
        // user null and the other three hashing to 1, this gives ((0*31+1)*31+1)*31+1 = 993.
        return this.clientId.hashCode() + ((this.result.hashCode() + ((this.lorlaVexSettings.hashCode() + ((user == null ? 0 : user.hashCode()) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "CheckForPersistedUserResult(user=" + this.user + ", lorlaVexSettings=" + this.lorlaVexSettings + ", result=" + this.result + ", clientId=" + this.clientId + ")";
    }
}
