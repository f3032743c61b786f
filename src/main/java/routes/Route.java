/*
 * Wraps an OkHttp route so it can serve as a key in a set.
 */
package routes;

/** okhttp3.Route under the name the failed-route set uses, equal as the real routes are. */
public final class Route {
    public final okhttp3.Route route;

    public Route(okhttp3.Route route) {
        this.route = route;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another wrapper whose route is equal, so the same route wrapped twice
        // counts once in a set.
        return other instanceof Route && ((Route) other).route.equals(route);
    }

    @Override
    public int hashCode() {
        return route.hashCode();
    }
}
