package j$.util;

/** desugar_jdk_libs' j$.util.Optional: ofNullable gives a java.util.Optional. */
public final class Optional {
    private Optional() {
    }

    public static <T> java.util.Optional<T> ofNullable(T value) {
        return java.util.Optional.ofNullable(value);
    }
}
