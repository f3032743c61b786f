/*
 * get builds a new c_2 on every call; nothing is cached.
 */
package e7;

import dagger.internal.Factory;

/** The Dagger factory of c_2. */
public class d_2 implements Factory<c_2> {
    @Override
    public c_2 get() {
        return new c_2();
    }
}
