package app.events;

import b6.h_2;
import lorlavex.state.Success;
import lorlavex.state.LorlaVexSettings;
import zendesk.conversationkit.android.model.User;

/**
 * Result of looking up a stored user. user may be null, and the other three fields are passed to
 * h_2.f in the constructor.
 */
public final class CheckForPersistedUserResult extends ConversationEvent {
    public final String clientId;
    public final LorlaVexSettings lorlaVexSettings;
    public final Success result;
    public final User user;

    public CheckForPersistedUserResult(User user, LorlaVexSettings lorlaVexSettings, Success result, String clientId) {
        h_2.f(lorlaVexSettings, "lorlaVexSettings");
        h_2.f(result, "result");
        h_2.f(clientId, "clientId");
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
        if (h_2.a(this.user, checkForPersistedUserResult.user) && h_2.a(this.lorlaVexSettings, checkForPersistedUserResult.lorlaVexSettings) && h_2.a(this.result, checkForPersistedUserResult.result) && h_2.a(this.clientId, checkForPersistedUserResult.clientId)) {
            return true;
        }
        return false;
    }

    /**
     * Folds user, settings, result and clientId in that order, multiplying by 31 between steps,
     * with a null user counting as 0. Field hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    public final int hashCode() {
        User user = this.user;
        return this.clientId.hashCode() + ((this.result.hashCode() + ((this.lorlaVexSettings.hashCode() + ((user == null ? 0 : user.hashCode()) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "CheckForPersistedUserResult(user=" + this.user + ", lorlaVexSettings=" + this.lorlaVexSettings + ", result=" + this.result + ", clientId=" + this.clientId + ")";
    }
}
