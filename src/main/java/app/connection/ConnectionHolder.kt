package app.connection

/** The connection the proactive manager is made with; the manager follows the kit's connection through its events. */
class ConnectionHolder
