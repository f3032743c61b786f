package app.conversation2;

import b6.Intrinsics;
import v1.ImageConfigUtils;

/**
 * Asks to keep the composer's text for one conversation. Two events are equal only when both the
 * id and the exact text match.
 */
public final class PersistComposerText extends ImageConfigUtils {
    public final String conversationId;
    public final String composerText;

    public PersistComposerText(String conversationId, String composerText) {
        Intrinsics.f(conversationId, "conversationId");
        Intrinsics.f(composerText, "composerText");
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
        if (Intrinsics.a(this.conversationId, persistComposerText.conversationId) && Intrinsics.a(this.composerText, persistComposerText.composerText)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hash = conversationId.hashCode() * 31 + composerText.hashCode(). Any edit to the text
        // gives a different event.
        return this.composerText.hashCode() + (this.conversationId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PersistComposerText(conversationId=" + this.conversationId + ", composerText=" + this.composerText + ')';
    }
}
