/*
 * Models the conversation screen as one immutable value. The primary constructor holds the values
 * that the data class compares, hashes and copies. The class body repeats some of them in extra
 * fields, which are fixed from those values each time an instance is built. The companion's copy
 * lets positional callers choose, by one mask bit per value, between the old state's value and the
 * one given, and then defers to the data class's own copy. requestStatus turns loadMoreStatus into
 * a LoadMoreStatus by position: 1 gives LOADING, 2 FAILED and 3 LOADED, while 0 or anything above
 * 3 gives null.
 */
package app.conversation2

import chat.items.ChatEntry
import chat.items.ThemeColors
import lorlavex.state.ConnectionStatus
import zendesk.conversationkit.android.model.Conversation

/** The conversation screen's state under the names its Kotlin callers give it. */
typealias MessagingState = ConversationViewState
typealias ConversationScreenState = ConversationViewState

/**
 * What the conversation screen shows. Kotlin callers read and copy it by the names of the
 * constructor; Java callers read the same values as fields, some under a second name (theme,
 * logoUrl, composerBlocked, composerMode, scrollToBottom, typingEnabled, announceNewMessage,
 * loadingStatus/loadState, velriRaVisible, bannerErrorText/label), and copy it with [copy]'s
 * positional form. status is 3 while the conversation loads, 2 once shown, 4 when loading failed;
 * loadMoreStatus 1 while older messages load, 2 when that failed.
 */
data class ConversationViewState(
    @JvmField val colorTheme: ThemeColors? = null,
    @JvmField val title: String = "",
    @JvmField val description: String = "",
    @JvmField val toolbarImageUrl: String = "",
    @JvmField val messageLog: List<ChatEntry> = emptyList(),
    @JvmField val conversation: Conversation? = null,
    @JvmField val blockChatInput: Boolean = false,
    @JvmField val messageComposerVisibility: Int = 0,
    @JvmField val connectionStatus: ConnectionStatus? = null,
    @JvmField val canOpenAttachment: Boolean = false,
    @JvmField val cameraEnabled: Boolean = false,
    @JvmField val composerText: String = "",
    @JvmField val mapOfDisplayedFields: Map<*, *> = emptyMap<Any, Any>(),
    @JvmField val typingUser: Any? = null,
    @JvmField val seeLatestVisible: Boolean = false,
    @JvmField val shouldScrollToBottom: Boolean = false,
    @JvmField val loadMoreStatus: Int = 0,
    @JvmField val showTypingIndicator: Boolean = false,
    @JvmField val shouldAnnounceMessage: Boolean = false,
    @JvmField val attachmentsEnabled: Boolean = false,
    @JvmField val isRetry: Boolean = false,
    @JvmField val status: Int = 0,
    @JvmField val actionStatuses: MutableMap<Any?, Any?> = LinkedHashMap(),
    @JvmField val showPostbackError: Boolean = false,
    @JvmField val postbackErrorText: String = "",
    @JvmField val bottomSheetVisible: Boolean = false,
) : J7.f0_2(colorTheme) {
    /**
     * These fields are set in the class body, not in the constructor, so equals, hashCode,
     * toString and copy ignore them. Copy rebuilds them from the copied values, so they never
     * differ from their sources.
     */
    @JvmField val theme: ThemeColors? = colorTheme
    @JvmField val logoUrl: String = toolbarImageUrl
    @JvmField val composerBlocked: Boolean = blockChatInput
    @JvmField val composerMode: Int = messageComposerVisibility
    @JvmField val scrollToBottom: Boolean = shouldScrollToBottom
    @JvmField val typingEnabled: Boolean = showTypingIndicator
    @JvmField val announceNewMessage: Boolean = shouldAnnounceMessage
    /**
     * Both names hold the same number as status. For example, a failed load with status 4 reads 4
     * from status, loadingStatus and loadState alike.
     */
    @JvmField val loadingStatus: Int = status
    @JvmField val loadState: Int = status
    @JvmField val velriRaVisible: Boolean = showPostbackError
    @JvmField val bannerErrorText: String = postbackErrorText
    /**
     * label and bannerErrorText are the same string, postbackErrorText.
     */
    @JvmField val label: String = postbackErrorText

    /** The load-more status as the screen's refresher reads it. */
    val requestStatus: LoadMoreStatus? get() = LoadMoreStatus.entries.getOrNull(loadMoreStatus - 1)

    /** A state with every value at its default, as the Java callers build it (the arguments are all defaults). */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Boolean, f: Int, g: Boolean, mask: Int) : this()

    companion object {
        /**
         * The copy in R8's positional form: argument n stands for bit n of mask up to 13, for bit
         * n + 1 from 14 to 18 and for bit n + 2 after that (bits 0, 14 and 20, the theme,
         * seeLatestVisible and isRetry, have no argument); a set bit keeps [state]'s own value.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: ConversationViewState, title: String?, description: String?, logoUrl: String?,
            messageLog: List<*>?, conversation: Conversation?, blocked: Boolean, composerVisibility: Int,
            connectionStatus: ConnectionStatus?, canOpenAttachment: Boolean, cameraEnabled: Boolean,
            composerText: String?, displayedFields: Map<*, *>?, typingUser: Any?, scrollToBottom: Boolean,
            loadMoreStatus: Int, typingEnabled: Boolean, announce: Boolean, attachmentsEnabled: Boolean,
            status: Int, actionStatuses: MutableMap<*, *>?, showPostbackError: Boolean, postbackErrorText: String?,
            mask: Int,
        ): ConversationViewState {
            // Reads bit n of mask as (mask and (1 shl n)) != 0. For example, mask 6 sets bits 1
            // and 2, so title and description come from state and every other named value comes
            // from its argument.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // A String, list or map taken from its argument must not be null: !! or the list cast
            // throws on null. conversation, connectionStatus and typingUser take null as given.
            // The list and map casts check only the container, not the element types. Values not
            // named here, such as the theme, seeLatestVisible and isRetry, come from state through
            // the data class copy.
            return state.copy(
                title = if (keep(1)) state.title else title!!,
                description = if (keep(2)) state.description else description!!,
                toolbarImageUrl = if (keep(3)) state.toolbarImageUrl else logoUrl!!,
                messageLog = if (keep(4)) state.messageLog else messageLog as List<ChatEntry>,
                conversation = if (keep(5)) state.conversation else conversation,
                blockChatInput = if (keep(6)) state.blockChatInput else blocked,
                messageComposerVisibility = if (keep(7)) state.messageComposerVisibility else composerVisibility,
                connectionStatus = if (keep(8)) state.connectionStatus else connectionStatus,
                canOpenAttachment = if (keep(9)) state.canOpenAttachment else canOpenAttachment,
                cameraEnabled = if (keep(10)) state.cameraEnabled else cameraEnabled,
                composerText = if (keep(11)) state.composerText else composerText!!,
                mapOfDisplayedFields = if (keep(12)) state.mapOfDisplayedFields else displayedFields!!,
                typingUser = if (keep(13)) state.typingUser else typingUser,
                shouldScrollToBottom = if (keep(15)) state.shouldScrollToBottom else scrollToBottom,
                loadMoreStatus = if (keep(16)) state.loadMoreStatus else loadMoreStatus,
                showTypingIndicator = if (keep(17)) state.showTypingIndicator else typingEnabled,
                shouldAnnounceMessage = if (keep(18)) state.shouldAnnounceMessage else announce,
                attachmentsEnabled = if (keep(19)) state.attachmentsEnabled else attachmentsEnabled,
                status = if (keep(21)) state.status else status,
                actionStatuses = if (keep(22)) state.actionStatuses else actionStatuses as MutableMap<Any?, Any?>,
                showPostbackError = if (keep(23)) state.showPostbackError else showPostbackError,
                postbackErrorText = if (keep(24)) state.postbackErrorText else postbackErrorText!!,
            )
        }

        /** The same copy under the name ConversationStateUpdater calls it by. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: ConversationViewState, title: String?, description: String?, logoUrl: String?,
            messageLog: List<*>?, conversation: Conversation?, blocked: Boolean, composerVisibility: Int,
            connectionStatus: ConnectionStatus?, canOpenAttachment: Boolean, cameraEnabled: Boolean,
            composerText: String?, displayedFields: Map<*, *>?, typingUser: Any?, scrollToBottom: Boolean,
            loadMoreStatus: Int, typingEnabled: Boolean, announce: Boolean, attachmentsEnabled: Boolean,
            status: Int, actionStatuses: MutableMap<*, *>?, showPostbackError: Boolean, postbackErrorText: String?,
            mask: Int,
        ) = copy(
            state, title, description, logoUrl, messageLog, conversation, blocked, composerVisibility, connectionStatus,
            canOpenAttachment, cameraEnabled, composerText, displayedFields, typingUser, scrollToBottom, loadMoreStatus,
            typingEnabled, announce, attachmentsEnabled, status, actionStatuses, showPostbackError, postbackErrorText, mask,
        )
    }
}

/** Where loading older messages stands (loadMoreStatus is its ordinal plus one, 0 for none). */
enum class LoadMoreStatus { LOADING, FAILED, LOADED }
