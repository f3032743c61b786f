package app.events;

import b6.h_2;
import config.VisitType;

/**
 * Event carrying a VisitType, which is passed to h_2.f first.
 */
public final class GetVisitType extends ConversationEvent {
    public final VisitType visitType;

    public GetVisitType(VisitType visitType) {
        h_2.f(visitType, "visitType");
        this.visitType = visitType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetVisitType)) {
            return false;
        }
        // Compared with ==, so two events match only when they hold the same VisitType instance.
        return this.visitType == ((GetVisitType) obj).visitType;
    }

    public final int hashCode() {
        return this.visitType.hashCode();
    }

    public final String toString() {
        return "GetVisitType(visitType=" + this.visitType + ")";
    }
}
