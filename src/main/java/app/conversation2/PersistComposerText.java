/*
 * Value event pairing a conversation id with the composer text to keep for it; both must be
 * non-null.
 */
package app.conversation2;

import v1.ImageConfigUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PersistComposerText extends ImageConfigUtils {
    public final String conversationId;
    public final String composerText;

    public PersistComposerText(String conversationId, String composerText) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // An empty composerText is accepted; only null is rejected.
        Intrinsics.checkNotNullParameter(composerText, "composerText");
        this.conversationId = conversationId;
        this.composerText = composerText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistComposerText)) {
            return false;
        }
        PersistComposerText persistComposerText = (PersistComposerText) obj;
        // Equal only when both the id and the text match, the same fields the hash uses.
        if (Intrinsics.areEqual(this.conversationId, persistComposerText.conversationId) && Intrinsics.areEqual(this.composerText, persistComposerText.composerText)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is the id hash times 31 plus the text hash; Java int arithmetic wraps on overflow.
        return this.composerText.hashCode() + (this.conversationId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // toString shows the composer text in full.
        return "PersistComposerText(conversationId=" + this.conversationId + ", composerText=" + this.composerText + ')';
    }
}
