/*
 * Event carrying a non-null push notification token string, which alone decides equality and
 * hashing.
 */
package lorlavex.state;

import text.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class PushTokenPrepared extends ConversationEvent {

    public final String pushNotificationToken;

    public PushTokenPrepared(String str) {
        Intrinsics.checkNotNullParameter(str, "pushNotificationToken");
        // Rejecting null here means hashCode and equals never meet a null token.
        this.pushNotificationToken = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushTokenPrepared)) {
            return false;
        }
        PushTokenPrepared pushTokenPrepared = (PushTokenPrepared) obj;
        if (!Intrinsics.areEqual(this.pushNotificationToken, pushTokenPrepared.pushNotificationToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.pushNotificationToken.hashCode();
    }

    public final String toString() {
        // The text form comes from StringFormat.concat on a builder preset with the class prefix,
        // followed by the token and a closing parenthesis.
        return StringFormat.concat(new StringBuilder("PushTokenPrepared(pushNotificationToken="), this.pushNotificationToken, ")");
    }
}
