/*
 * Builds a SelectImplementation over the given context and keeps beside it f, obtained from
 * S5.k.of on that same context, so both share one context.
 */
package t6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.selects.SelectImplementation;

/** kotlinx.coroutines.selects.SelectImplementation, held around the library's own: f is its context. */
public class e_2 {
    public final SelectImplementation<Object> select;
    public final S5.k f;

    public e_2(CoroutineContext context) {
        this.select = new SelectImplementation<>(context);
        this.f = S5.k.of(context);
    }
}
