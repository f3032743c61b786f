package E;

/**
 * coordinatorlayout's R.styleable holder: b = CoordinatorLayout_Layout.
 */
public final class a_2 {
    public static final int[] b = androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout;

    private a_2() {
    }
}
