package lorlavex.state

/** The kit's event listener under the conversations list's name. */
typealias LorlaVexEventListener = EventListener
