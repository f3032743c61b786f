package app.conversation4;

/* Case numbers, indexed by author type ordinal, for switches over author types. */
public abstract class AuthorTypeMapping {
    public static final int[] AUTHOR_TYPE_CASES;

    static {
        // Ordinals not listed stay 0. A constant missing at run time is skipped by the catch
        // instead of failing the class load.
        int[] cases = new int[A7.h_2.values().length];
        try {
            cases[A7.h_2.USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[A7.h_2.BUSINESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        AUTHOR_TYPE_CASES = cases;
    }
}
