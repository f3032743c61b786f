// Stands in for Firebase's CycleDetector.ComponentNode: a component with the nodes it depends on and
// the nodes that depend on it.
package app.components

class ComponentNode(@JvmField val component: Component) {
    @JvmField
    val dependencies = HashSet<ComponentNode>()

    @JvmField
    val dependents = HashSet<ComponentNode>()
}
