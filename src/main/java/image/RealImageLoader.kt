package image

/** coil.RealImageLoader: the loader, with the logger it was built with (null when none). */
class RealImageLoader(@JvmField val loader: coil.ImageLoader, @JvmField val logger: Any?)
