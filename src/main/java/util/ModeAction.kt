package util

/** TaggedDelegate under the name the image viewer's setup builds the new-messages divider map with (kind 8). */
typealias ModeAction = app.compat.TaggedDelegate
