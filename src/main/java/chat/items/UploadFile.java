/*
 * Value object describing a file to upload by URI, name, size and MIME type, with field-by-field
 * equals, hashCode and toString.
 */
package chat.items;

import hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class UploadFile {

    public final String uri;

    public final String name;

    public final long size;

    public final String mimeType;

    /**
     * No null checks here; hashCode dereferences uri and mimeType, so those must be non-null for
     * hashing, while equals accepts nulls through areEqual.
     */
    public UploadFile(String uri, String name, long size, String mimeType) {

        this.uri = uri;

        this.name = name;

        this.size = size;

        this.mimeType = mimeType;

    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof UploadFile)) return false;

        UploadFile uploadFile = (UploadFile) other;

        if (!Intrinsics.areEqual(this.uri, uploadFile.uri)) return false;

        if (!Intrinsics.areEqual(this.name, uploadFile.name)) return false;

        if (this.size != uploadFile.size) return false;

        if (!Intrinsics.areEqual(this.mimeType, uploadFile.mimeType)) return false;

        return true;

    }

    @Override
    public final int hashCode() {

        int hashCode = this.uri.hashCode() * 31;

        int hash = HashCodes.combine(this.name, hashCode, 31);

        long size = this.size;

        // The long size is folded to an int by XORing its high and low 32 bits, as Long.hashCode
        // does. For example, size 5 gives 5, and 2^32 + 1 gives 0 after the cast.
        return this.mimeType.hashCode() + ((hash + ((int) (size ^ (size >>> 32)))) * 31);

    }

    @Override
    public final String toString() {

        StringBuilder object = new StringBuilder("UploadFile(uri=");

        object.append(this.uri);

        object.append(", name=");

        object.append(this.name);

        object.append(", size=");

        object.append(this.size);

        object.append(", mimeType=");

        object.append(this.mimeType);

        object.append(")");

        return object.toString();

    }
}
