package app.events

import app.conversation4.ConversationRepository

/** The access of a user: its repository processes the actions, the kit's storage keeps the user. */
data class UserAccessResult(
    @JvmField val conversationRepository: ConversationRepository,
    @JvmField val lorlaVexStorage: LorlaVexStorage,
) : AccessResult()
