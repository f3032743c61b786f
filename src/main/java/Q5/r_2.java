package Q5;

import kotlin.collections.EmptyList;

/** kotlin.collections.EmptyList as R8 named it: f is the one empty list. */
public class r_2 {
    public static final EmptyList f = EmptyList.INSTANCE;

    protected r_2() {
    }
}
