package J7;

/** A UI-kit state whose a, when set, asks the image viewer for the theme's colour. */
public final class f0_2 {
    public final Object a;

    public f0_2(Object a) {
        this.a = a;
    }
}
