package e7;

/** The Dagger factory of c_2. */
public class d_2 implements d5.b_2<c_2> {
    @Override
    public c_2 get() {
        return new c_2();
    }
}
