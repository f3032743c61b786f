package text

/** emoji2's SpannableBuilder (the spannable its processing returns) under the tree's name. */
typealias EmojiSpannable = androidx.emoji2.text.SpannableBuilder
