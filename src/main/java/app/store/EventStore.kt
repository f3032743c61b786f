package app.store

/** What the proactive manager is made with for events; no call of the SDK reads it. */
class EventStore
