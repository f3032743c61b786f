/*
 * Carries a coroutines Symbol marker. The first constructor makes a new named marker; the second
 * keeps one the library already owns, so it can be handed back to the library as the same object.
 */
package M3;

import kotlinx.coroutines.internal.Symbol;

/** kotlinx.coroutines.internal.Symbol, held around the library's own: a named marker, compared by identity. */
public final class A_2 {
    public final Symbol f;

    public A_2(String symbol) {
        this.f = new Symbol(symbol);
    }

    /** One of the library's own markers, to hand back to the library as it is. */
    public A_2(Symbol symbol) {
        this.f = symbol;
    }

    @Override
    public String toString() {
        // Delegates to the Symbol, so printing shows the marker's own text.
        return f.toString();
    }
}
