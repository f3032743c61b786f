package zendesk.conversationkit.android.model

import A7.h_2

/** Who wrote a message. A message made on this device starts with an empty author. */
data class Author(
    @JvmField val id: String = "",
    @JvmField val type: h_2 = h_2.USER,
    @JvmField val displayName: String = "",
    @JvmField val avatarUrl: String? = null,
)
