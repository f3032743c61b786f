package access

import content.ActivityContentAccess
import files.ActivityFileAccess

/** A screen's content and file access, as its media access bundles them. */
class FileAccessPair(@JvmField val content: ActivityContentAccess, @JvmField val files: ActivityFileAccess)
