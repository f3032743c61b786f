package conversation

/** The conversation kit's API under the name the SDK's modules give it. */
typealias ConversationKit = lorlavex.state.LorlaVexApi
