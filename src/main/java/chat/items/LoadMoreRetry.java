/*
 * Chat item for a load-more row with a caller-given id, a status code and optional retry text. It
 * passes a null timestamp to ChatItem, so both inherited timestamp accessors return null for it.
 */
package chat.items;

import format.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreRetry extends ChatItem {

    public final String loadMoreId;

    public final int status;

    public final String retryText;

    public LoadMoreRetry(String id, int status, String retryText) {

        super(null);

        // Only id and status are checked; retryText may be null, printing as null and hashing to
        // 0.
        Intrinsics.checkNotNullParameter(id, "id");

        EnumChecks.checkEnumNotNull(status, "status");

        this.loadMoreId = id;

        this.status = status;

        this.retryText = retryText;

    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof LoadMoreRetry)) return false;

        LoadMoreRetry loadMoreRetry = (LoadMoreRetry) other;

        if (!Intrinsics.areEqual(this.loadMoreId, loadMoreRetry.loadMoreId)) return false;

        if (this.status != loadMoreRetry.status) return false;

        if (!Intrinsics.areEqual(this.retryText, loadMoreRetry.retryText)) return false;

        return true;

    }

    @Override
    public final int hashCode() {

        int hashCode = this.loadMoreId.hashCode() * 31;

        // EnumChecks.hashEnum folds the status into the id hash with multiplier 31, then the retry
        // text's hash, or 0 if null, is added.
        return (this.retryText == null ? 0 : this.retryText.hashCode()) + EnumChecks.hashEnum(this.status, hashCode, 31);

    }

    @Override
    public final String getId() {

        return this.loadMoreId;

    }

    @Override
    public final String toString() {

        StringBuilder object = new StringBuilder("LoadMore(id=");

        object.append(this.loadMoreId);

        object.append(", status=");

        // Uses the conversation load-more status names, whereas LoadMoreFailed uses the message
        // ones.
        object.append(StringFormat.conversationLoadMoreStatusName(this.status));

        object.append(", retryText=");

        object.append(this.retryText);

        object.append(")");

        return object.toString();

    }
}
