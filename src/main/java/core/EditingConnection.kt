package core

/** The InputConnection emoji2's delete handling works on, under the tree's name. */
typealias EditingConnection = android.view.inputmethod.InputConnection
