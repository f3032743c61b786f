package app.proactive

/** Whether a proactive message's campaign still has content (LIVE_CONTENT) or not (NO_CONTENT). */
enum class ProactiveMessageStatus {
    LIVE_CONTENT,
    NO_CONTENT,
}
