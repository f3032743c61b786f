package app.permission

/** The runtime-permission helper under the conversations list's name. */
typealias RuntimePermission = app.support2.LorlaVexFactory
