/*
 * Chat entry for a typing indicator that shows an avatar, keyed by an id generated per instance.
 */
package chat.items;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class TypingIndicator extends ChatEntry {

    public final String typingIndicatorId;

    public final String avatarUrl;

    public TypingIndicator(String avatarUrl) {

        super();

        // Each construction gets a new random id, so two indicators built for the same avatar
        // compare unequal.
        this.typingIndicatorId = UUID.randomUUID().toString();

        // Required non-null, which lets hashCode call the URL's hashCode directly.
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");

        this.avatarUrl = avatarUrl;

    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof TypingIndicator)) return false;

        TypingIndicator typingIndicator = (TypingIndicator) other;

        if (!Intrinsics.areEqual(this.typingIndicatorId, typingIndicator.typingIndicatorId)) return false;

        if (!Intrinsics.areEqual(this.avatarUrl, typingIndicator.avatarUrl)) return false;

        return true;

    }

    @Override
    public final int hashCode() {

        int hashCode = this.typingIndicatorId.hashCode() * 31;

        // Example: an id hash of 4 and an avatar hash of 9 give 4 * 31 + 9 = 133.
        return this.avatarUrl.hashCode() + hashCode;

    }

    @Override
    public final String toString() {

        StringBuilder object = new StringBuilder("TypingIndicator(id=");

        object.append(this.typingIndicatorId);

        object.append(", avatarUrl=");

        object.append(this.avatarUrl);

        object.append(")");

        return object.toString();

    }
}
