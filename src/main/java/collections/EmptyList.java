package collections;

/** kotlin.collections.EmptyList under another name (see Q5.r_2). */
public class EmptyList {
    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    protected EmptyList() {
    }
}
