/*
 * Value type that pairs an AppProcessor with its storage as one AccessResult. Equality, hash and
 * text are all derived from both fields.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;
import processor.AppProcessor;

public final class AppAccess extends AccessResult {
    public final AppProcessor appProcessor;
    public final LorlaVexStorage lorlaVexStorage;

    public AppAccess(AppProcessor appProcessor, LorlaVexStorage lorlaVexStorage) {
        this.appProcessor = appProcessor;
        this.lorlaVexStorage = lorlaVexStorage;
    }

    public String toString() {
        return "AppAccess(appProcessor=" + this.appProcessor + ", lorlaVexStorage=" + this.lorlaVexStorage + ")";
    }

    public int hashCode() {
        // Uses the usual 31-based combination. For example, a processor hash of 3 and a storage
        // hash of 4 give 3 * 31 + 4 = 97. Both fields must be non-null, or this throws
        // NullPointerException.
        return (this.appProcessor.hashCode() * 31) + this.lorlaVexStorage.hashCode();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AppAccess)) {
            return false;
        } else {
            AppAccess other = (AppAccess) o;
            // areEqual accepts null on either side, so equality never throws for null fields.
            return Intrinsics.areEqual(this.appProcessor, other.appProcessor) && Intrinsics.areEqual(this.lorlaVexStorage, other.lorlaVexStorage);
        }
    }
}
