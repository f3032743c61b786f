/*
 * Action carrying a device locale string that may be null. Equality and hash both accept a null
 * locale.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAppUserLocale extends ConversationAction {

    public final String deviceLocale;

    public UpdateAppUserLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateAppUserLocale)) {
            return false;
        }
        UpdateAppUserLocale other = (UpdateAppUserLocale) o;
        if (!Intrinsics.areEqual(deviceLocale, other.deviceLocale)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null locale hashes to 0, so all null-locale actions share one hash and are also equal
        // to each other.
        return deviceLocale == null ? 0 : deviceLocale.hashCode();
    }

    public String toString() {
        return "UpdateAppUserLocale(deviceLocale=" + deviceLocale + ")";
    }
}
