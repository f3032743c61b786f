package Q5;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt as R8 named its members: K is contains, T is toList. */
public class h_2 {
    protected h_2() {
    }

    public static <T> boolean K(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    public static <T> List<T> T(T[] array) {
        return ArraysKt.toList(array);
    }
}
