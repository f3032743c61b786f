package app.storage

/** What the proactive manager is made with for messages; no call of the SDK reads it. */
class MessageSink
