package messaging

/** The view model's dispatchers under the name the image viewer's setup gives them. */
typealias ContentResolverHelper = app.proactive.ProactiveStore
