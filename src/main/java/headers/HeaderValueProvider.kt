package headers

/** A header value lambda under the component factory's name (the same class as HeaderValueLambda). */
typealias HeaderValueProvider = headervalue.HeaderValueLambda
