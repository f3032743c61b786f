/*
 * sizeOrDefault returns what the inherited J gives for the iterable; the protected constructor
 * stops direct instantiation.
 */
package collections;

/** kotlin.collections.CollectionsKt under another name (see Q5.k): sizeOrDefault is collectionSizeOrDefault(10). */
public class IterableUtils extends Q5.k {
    protected IterableUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return J(iterable);
    }
}
