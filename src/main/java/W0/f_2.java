/*
 * Adapts Coil's fetch to a: the continuation is wrapped by S5.f_2.of, and a's return value is
 * unwrapped when it is one of the two result holders.
 */
package W0;

import coil.fetch.FetchResult;

/**
 * coil.fetch.Fetcher: a() is fetch. Coil calls fetch, which runs a() and hands Coil the real
 * result that the tree's result holds.
 */
public interface f_2 extends coil.fetch.Fetcher {

    Object a(S5.f_2 continuation);

    @Override
    default Object fetch(kotlin.coroutines.Continuation<? super FetchResult> continuation) {
        Object result = a(S5.f_2.of(continuation));
        if (result instanceof l_2) {
            return ((l_2) result).result;
        }
        if (result instanceof c_2) {
            return ((c_2) result).result;
        }
        // Any other value, null included, goes back as it is.
        return result;
    }
}
