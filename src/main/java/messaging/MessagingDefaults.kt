package messaging

/** The messaging screens' defaults (the image viewer's setup names them; it reads none). */
object MessagingDefaults
