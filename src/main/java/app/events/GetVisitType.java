/*
 * Event carrying a VisitType value, which alone decides equality, hash and text.
 */
package app.events;

import config.VisitType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Event carrying a VisitType, which is passed to Intrinsics.checkNotNullParameter first.
 */
public final class GetVisitType extends ConversationEvent {
    public final VisitType visitType;

    public GetVisitType(VisitType visitType) {
        Intrinsics.checkNotNullParameter(visitType, "visitType");
        this.visitType = visitType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetVisitType)) {
            return false;
        }
        // Compares with ==, so two events are equal only when they hold the very same VisitType
        // object.
        return this.visitType == ((GetVisitType) obj).visitType;
    }

    public final int hashCode() {
        // The hash is the VisitType's own hash; null cannot reach here because the constructor
        // rejects it.
        return this.visitType.hashCode();
    }

    public final String toString() {
        return "GetVisitType(visitType=" + this.visitType + ")";
    }
}
