package M3;

import kotlinx.coroutines.internal.Symbol;

/** kotlinx.coroutines.internal.Symbol: a named marker object, compared by identity. */
public final class A_2 {
    public final Symbol f;

    public A_2(String symbol) {
        this.f = new Symbol(symbol);
    }

    @Override
    public String toString() {
        return f.toString();
    }
}
