/*
 * Sender subtype identified only by its avatar URL: two instances with the same URL are equal and
 * share a hash.
 */
package chat.items;

import sender.Sender;
import kotlin.jvm.internal.Intrinsics;

public final class UserMessage extends Sender {

    public final String avatarUrl;

    public UserMessage(String avatarUrl) {

        super();

        // Required non-null so hashCode can return the URL string's own hash unchanged.
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");

        this.avatarUrl = avatarUrl;

    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof UserMessage)) return false;

        UserMessage userMessage = (UserMessage) other;

        if (!Intrinsics.areEqual(this.avatarUrl, userMessage.avatarUrl)) return false;

        return true;

    }

    @Override
    public final int hashCode() {

        return this.avatarUrl.hashCode();

    }

    @Override
    public final String toString() {

        // Prints as User(avatarUrl=...) rather than under the class name.
        StringBuilder object = new StringBuilder("User(avatarUrl=");

        object.append(this.avatarUrl);

        object.append(")");

        return object.toString();

    }
}
