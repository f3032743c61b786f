/*
 * Action carrying a VisitType. Two actions are equal only when they hold the same VisitType
 * reference, since they are compared with ==.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;
import config.VisitType;

public final class SetVisitType extends ConversationAction {

    public final VisitType visitType;

    public SetVisitType(VisitType visitType) {
        // Null is refused, so hashCode can use the value directly.
        Intrinsics.checkNotNullParameter(visitType, "visitType");
        this.visitType = visitType;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetVisitType)) {
            return false;
        }
        SetVisitType other = (SetVisitType) o;
        return visitType == other.visitType;
    }

    public int hashCode() {
        return visitType.hashCode();
    }

    public String toString() {
        return "SetVisitType(visitType=" + visitType + ")";
    }
}
