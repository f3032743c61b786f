package ui

/** A message's receipt (chat.items.MessageReceipt: icon, label, animated), under the name its label maker gives it. */
typealias MessageStatusLabel = chat.items.MessageReceipt
