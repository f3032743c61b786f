package blocks;

/** Dagger's Preconditions.checkNotNullFromProvides. */
public final class CmacBlocks {
    private CmacBlocks() {}

    public static <T> T validate(T provided) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(provided);
    }
}
