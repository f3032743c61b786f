/*
 * Immutable value holding everything the conversations list screen shows: theme, header texts, two
 * feature flags, the conversation items, connection status, loading progress and pagination
 * progress. The short constructor fills unspecified fields according to a bit mask, and
 * copy$default makes a modified copy. Both funnel into the full constructor, which null-checks the
 * references and validates the two int-coded statuses. equals, hashCode and toString cover all
 * fourteen fields, so two states are equal only when every field matches.
 */
package app.conversationslist;

import kotlin.collections.EmptyList;
import lorlavex.state.ConnectionStatus;
import enums.StatusMapper;
import hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import format.StringFormat;
import chat.items.EnumChecks;
import chat.items.ThemeColors;

import java.util.List;

public final class ConversationsListScreenState implements conversationslist.ConversationsListState {
    public final ThemeColors colorTheme;
    public final boolean canUserCreateMoreConversations;
    public final List<chat.items.ChatItem> conversations;
    public final ConnectionStatus connectionStatus;
    public final int createConversationState;
    public final int currentPaginationOffset;
    public final String description;
    public final boolean isMultiConvoEnabled;
    public final String logoUrl;
    public final boolean shouldLoadMore;
    public final boolean showDeniedPermission;
    public final String title;
    public final ConversationsListState conversationsListState;
    public final int loadMoreStatus;

    /**
     * Each set bit of the mask replaces the matching argument with a default. Bit 1 sets the theme
     * to INSTANCE, 2, 4 and 8 make the three strings empty, 16 and 32 set the two flags to false,
     * and 1024 sets the list state to IDLE. Fields without a parameter are fixed: an empty
     * conversation list, null connection status, no denied-permission flag,
     * createConversationState 4 (printed as IDLE by toString), no load-more, offset 0 and
     * loadMoreStatus 3. Example: mask 1025 keeps title, logo and flags but uses the default theme
     * and IDLE.
     */
    public ConversationsListScreenState(ThemeColors colorTheme, String title, String description, String logoUrl, boolean z, boolean z2, ConversationsListState conversationsListState, int i) {
        this((i & 1) != 0 ? ThemeColors.INSTANCE : colorTheme, (i & 2) != 0 ? "" : title, (i & 4) != 0 ? "" : description, (i & 8) != 0 ? "" : logoUrl, (i & 16) != 0 ? false : z, (i & 32) != 0 ? false : z2, EmptyList.INSTANCE, null, false, 4, (i & 1024) != 0 ? ConversationsListState.IDLE : conversationsListState, false, 0, 3);
    }

    /**
     * createConversationState and loadMoreStatus are int-coded and validated by
     * EnumChecks.checkEnumNotNull. connectionStatus may be null.
     */
    public ConversationsListScreenState(ThemeColors colorTheme, String title, String description, String logoUrl, boolean z, boolean z2, List conversations, ConnectionStatus connectionStatus, boolean z3, int i, ConversationsListState conversationsListState, boolean z4, int i2, int i3) {
        Intrinsics.checkNotNullParameter(colorTheme, "colorTheme");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(conversations, "conversations");
        EnumChecks.checkEnumNotNull(i, "createConversationState");
        Intrinsics.checkNotNullParameter(conversationsListState, "conversationsListState");
        EnumChecks.checkEnumNotNull(i3, "loadMoreStatus");
        this.colorTheme = colorTheme;
        this.title = title;
        this.description = description;
        this.logoUrl = logoUrl;
        this.isMultiConvoEnabled = z;
        this.canUserCreateMoreConversations = z2;
        this.conversations = conversations;
        this.connectionStatus = connectionStatus;
        this.showDeniedPermission = z3;
        this.createConversationState = i;
        this.conversationsListState = conversationsListState;
        this.shouldLoadMore = z4;
        this.currentPaginationOffset = i2;
        this.loadMoreStatus = i3;
    }

    /**
     * A set mask bit keeps the source's value and a clear bit takes the argument: 1 for theme, 64
     * conversations, 128 connection status, 512 createConversationState, 1024 list state, 2048
     * shouldLoadMore, 4096 offset and 8192 loadMoreStatus. Title, description, logo, both flags
     * and showDeniedPermission are always copied from the source. Example: every bit set except
     * 4096 gives a copy that differs only in currentPaginationOffset, which is taken from i2.
     */
    public static ConversationsListScreenState copy$default(ConversationsListScreenState conversationsListScreenState, ThemeColors themeColors, List list, ConnectionStatus connectionStatus, int i, ConversationsListState conversationsListState, boolean z, int i2, int i3, int i4) {
        ThemeColors colorTheme = (i4 & 1) != 0 ? conversationsListScreenState.colorTheme : themeColors;
        String str = conversationsListScreenState.title;
        String str2 = conversationsListScreenState.description;
        String str3 = conversationsListScreenState.logoUrl;
        boolean z2 = conversationsListScreenState.isMultiConvoEnabled;
        boolean z3 = conversationsListScreenState.canUserCreateMoreConversations;
        List conversations = (i4 & 64) != 0 ? conversationsListScreenState.conversations : list;
        ConnectionStatus connectionStatus2 = (i4 & 128) != 0 ? conversationsListScreenState.connectionStatus : connectionStatus;
        boolean z4 = conversationsListScreenState.showDeniedPermission;
        int i5 = (i4 & 512) != 0 ? conversationsListScreenState.createConversationState : i;
        ConversationsListState conversationsListState2 = (i4 & 1024) != 0 ? conversationsListScreenState.conversationsListState : conversationsListState;
        boolean z5 = (i4 & 2048) != 0 ? conversationsListScreenState.shouldLoadMore : z;
        int i6 = (i4 & 4096) != 0 ? conversationsListScreenState.currentPaginationOffset : i2;
        int i7 = (i4 & 8192) != 0 ? conversationsListScreenState.loadMoreStatus : i3;
        conversationsListScreenState.getClass();
        // The constructor's checks are repeated here, so a copy with a null list or an invalid
        // status code fails before construction.
        Intrinsics.checkNotNullParameter(colorTheme, "colorTheme");
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "description");
        Intrinsics.checkNotNullParameter(str3, "logoUrl");
        Intrinsics.checkNotNullParameter(conversations, "conversations");
        EnumChecks.checkEnumNotNull(i5, "createConversationState");
        Intrinsics.checkNotNullParameter(conversationsListState2, "conversationsListState");
        EnumChecks.checkEnumNotNull(i7, "loadMoreStatus");
        return new ConversationsListScreenState(colorTheme, str, str2, str3, z2, z3, conversations, connectionStatus2, z4, i5, conversationsListState2, z5, i6, i7);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationsListScreenState)) {
            return false;
        }
        ConversationsListScreenState conversationsListScreenState = (ConversationsListScreenState) obj;
        if (!Intrinsics.areEqual(this.colorTheme, conversationsListScreenState.colorTheme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, conversationsListScreenState.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, conversationsListScreenState.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, conversationsListScreenState.logoUrl)) {
            return false;
        }
        if (this.isMultiConvoEnabled != conversationsListScreenState.isMultiConvoEnabled) {
            return false;
        }
        if (this.canUserCreateMoreConversations != conversationsListScreenState.canUserCreateMoreConversations) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversations, conversationsListScreenState.conversations)) {
            return false;
        }
        // Connection status and list state are enums compared by identity, while conversations
        // uses list equality, so two states holding equal but distinct lists are equal.
        if (this.connectionStatus != conversationsListScreenState.connectionStatus) {
            return false;
        }
        if (this.showDeniedPermission != conversationsListScreenState.showDeniedPermission) {
            return false;
        }
        if (this.createConversationState != conversationsListScreenState.createConversationState) {
            return false;
        }
        if (this.conversationsListState != conversationsListScreenState.conversationsListState) {
            return false;
        }
        if (this.shouldLoadMore != conversationsListScreenState.shouldLoadMore) {
            return false;
        }
        if (this.currentPaginationOffset != conversationsListScreenState.currentPaginationOffset) {
            return false;
        }
        return this.loadMoreStatus == conversationsListScreenState.loadMoreStatus;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration-like order with a multiplier of 31; a null
        // connectionStatus contributes 0, and booleans contribute 1 or 0. Any field added to
        // hashCode must also be compared in equals, or equal states could hash differently.
        int hashCode = this.colorTheme.hashCode() * 31;
        int m = HashCodes.combine(this.title, hashCode, 31);
        int m2 = HashCodes.combine(this.description, m, 31);
        int m3 = HashCodes.combine(this.logoUrl, m2, 31);
        int i2 = this.isMultiConvoEnabled ? 1 : 0;
        int i3 = (m3 + i2) * 31;
        int i4 = this.canUserCreateMoreConversations ? 1 : 0;
        int m4 = EnumChecks.combineListHash(this.conversations, (i3 + i4) * 31, 31);
        ConnectionStatus connectionStatus = this.connectionStatus;
        int hashCode2 = (m4 + (connectionStatus == null ? 0 : connectionStatus.hashCode())) * 31;
        int i5 = this.showDeniedPermission ? 1 : 0;
        int makeError = EnumChecks.hashEnum(this.createConversationState, (hashCode2 + i5) * 31, 31);
        int hashCode3 = this.conversationsListState.hashCode();
        int i = this.shouldLoadMore ? 1 : 0;
        // loadMoreStatus is added last, without a further multiplier, after the offset has been
        // folded in with one more 31.
        return StatusMapper.hash(this.loadMoreStatus) + ((((((makeError + hashCode3) * 31) + i) * 31) + this.currentPaginationOffset) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConversationsListScreenState(colorTheme=");
        sb.append(this.colorTheme);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", isMultiConvoEnabled=");
        sb.append(this.isMultiConvoEnabled);
        sb.append(", canUserCreateMoreConversations=");
        sb.append(this.canUserCreateMoreConversations);
        sb.append(", conversations=");
        sb.append(this.conversations);
        sb.append(", connectionStatus=");
        sb.append(this.connectionStatus);
        sb.append(", showDeniedPermission=");
        sb.append(this.showDeniedPermission);
        sb.append(", createConversationState=");
        int i = this.createConversationState;
        // Codes 1 to 4 print as SUCCESS, FAILED, LOADING and IDLE; any other code prints the text
        // null.
        sb.append(i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "IDLE" : "LOADING" : "FAILED" : "SUCCESS");
        sb.append(", conversationsListState=");
        sb.append(this.conversationsListState);
        sb.append(", shouldLoadMore=");
        sb.append(this.shouldLoadMore);
        sb.append(", currentPaginationOffset=");
        sb.append(this.currentPaginationOffset);
        sb.append(", loadMoreStatus=");
        sb.append(StringFormat.conversationLoadMoreStatusName(this.loadMoreStatus));
        sb.append(")");
        return sb.toString();
    }
}
