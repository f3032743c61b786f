/*
 * Three typealiases, each the same type as its target rather than a new type.
 */
package window

// The window pieces under the names ServiceHolder gives them.
typealias LayoutInfo = K0.k
typealias LayoutListener = app.sidecar.ActivityCallbackHolder
typealias ListenerRegistry = app.sidecar.WindowLayoutCallbackManager
