/*
 * A single recording stub that can stand in for callbacks taking no, one or two arguments and for
 * a URI handler. Each call appends one string to calls, in call order.
 */
package app.messagelog;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/** Records what the message log's callbacks are called with. */
final class Recorder extends b6.i_2 implements a6.a_2, a6.l_2, a6.p_2, app.proactive.UriHandler {
    final List<String> calls = new ArrayList<>();

    Recorder() {
        super(0);
    }

    @Override
    public Object g() {
        // All zero-argument calls log the same word, so only their count can be told apart.
        calls.add("call");
        return Unit.INSTANCE;
    }

    @Override
    public Object o(Object value) {
        calls.add(String.valueOf(value));
        return Unit.INSTANCE;
    }

    @Override
    public Object k(Object first, Object second) {
        calls.add(first + "|" + second);
        return Unit.INSTANCE;
    }

    @Override
    public void handleUri(int source, String uri) {
        calls.add(source + ":" + uri);
    }
}
