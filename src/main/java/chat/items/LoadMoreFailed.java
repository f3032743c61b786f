/*
 * Chat entry marking a failed load-more attempt, carrying a status code, a text field set to null
 * and an id generated per instance. Equality compares all three fields, so it depends on that
 * generated id.
 */
package chat.items;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import enums.StatusMapper;
import format.StringFormat;

public final class LoadMoreFailed extends ChatEntry {

    public final String loadMoreId;

    public final String failedRetryText;

    public final int status;

    public LoadMoreFailed(int status) {

        super();

        // A fresh random UUID per construction, so two failures built separately with the same
        // status compare unequal.
        this.loadMoreId = UUID.randomUUID().toString();

        this.failedRetryText = null;

        EnumChecks.checkEnumNotNull(status, "status");

        this.status = status;

    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof LoadMoreFailed)) return false;

        LoadMoreFailed loadMoreFailed = (LoadMoreFailed) other;

        if (!Intrinsics.areEqual(this.loadMoreId, loadMoreFailed.loadMoreId)) return false;

        if (!Intrinsics.areEqual(this.failedRetryText, loadMoreFailed.failedRetryText)) return false;

        return this.status == loadMoreFailed.status;

    }

    @Override
    public final int hashCode() {

        int hashCode = this.loadMoreId.hashCode() * 31;
        String text = this.failedRetryText;

        // Hash is (id hash * 31 + text hash, 0 for null text) * 31 plus the status ordinal from
        // StatusMapper.
        return StatusMapper.ordinal(this.status) + ((hashCode + (text == null ? 0 : text.hashCode())) * 31);

    }

    @Override
    public final String toString() {

        StringBuilder object = new StringBuilder("LoadMore(id=");

        object.append(this.loadMoreId);

        object.append(", failedRetryText=");

        object.append(this.failedRetryText);

        object.append(", status=");

        // The status prints by name through StringFormat, and the prefix reads LoadMore rather
        // than the class name.
        object.append(StringFormat.messageLoadMoreStatusName(this.status));

        object.append(")");

        return object.toString();

    }
}
