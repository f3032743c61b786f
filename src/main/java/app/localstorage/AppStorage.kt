package app.localstorage

import app.messagelog.MessageLogEntryMapper
import app.multi.ServiceHolder

/** The message-log mapper as the view-model factory takes it (the instance the screens get is one). */
open class AppStorage(statusLabels: ServiceHolder) : MessageLogEntryMapper(statusLabels)
