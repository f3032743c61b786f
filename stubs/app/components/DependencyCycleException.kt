// Stands in for Firebase's DependencyCycleException.
package app.components

class DependencyCycleException(message: String) : RuntimeException(message)
