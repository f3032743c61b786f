package app.support2

/** appcompat's TooltipCompat under the tree's package. */
typealias TooltipCompat = androidx.appcompat.widget.TooltipCompat
