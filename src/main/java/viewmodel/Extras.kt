package viewmodel

/** lifecycle's CreationExtras under the tree's name. */
typealias Extras = androidx.lifecycle.viewmodel.CreationExtras
