package checks;

/** Dagger's Preconditions.checkNotNullFromProvides. */
public final class NullChecks {
    private NullChecks() {}

    public static <T> T requireProvided(T provided) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(provided);
    }
}
