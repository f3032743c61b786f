package emoji

/** emoji2's EmojiSpan under the tree's name. */
typealias EmojiGlyphSpan = androidx.emoji2.text.EmojiSpan
