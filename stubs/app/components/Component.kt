// Stands in for Firebase's Component (com.google.firebase.components): the interfaces it provides,
// its type (0 a plain component) and its dependencies.
package app.components

class Component(
    @JvmField val providedInterfaces: Set<Class<*>>,
    @JvmField val type: Int,
    @JvmField val dependencies: Set<Dependency>,
) {
    /** A dependency on an interface: injection 0 is direct, type 2 a set of providers. */
    class Dependency(@JvmField val anInterface: Class<*>, @JvmField val type: Int, @JvmField val injection: Int)

    override fun toString() = "Component<" + providedInterfaces.joinToString(", ") { it.name } + ">"
}
