package checks;

/** Dagger's Preconditions.checkNotNull(reference, errorMessage). */
public final class ParameterChecks {
    private ParameterChecks() {}

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }
}
