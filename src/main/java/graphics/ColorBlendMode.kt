package graphics

/** core's BlendModeCompat under the tree's name. */
typealias ColorBlendMode = androidx.core.graphics.BlendModeCompat
