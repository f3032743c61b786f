package app.ixnevo

import app.events.ActionHandler

/** What hands a user merge of the realtime channel to the engine: its ActionHandler. */
interface StreamCipher {
    val eventDispatcher: ActionHandler
}
