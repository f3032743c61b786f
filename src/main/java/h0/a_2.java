/*
 * Holds a fixed kind and one mutable slot g; the no-argument constructor gives kind 0.
 */
package h0;

/**
 * A name R8 gave several merged classes: Firebase messaging's transport factory type
 * (FirebaseMessaging.m) is one; as the UI kit's rendering builder (kind 14, a form response
 * field) g is the state.
 */
public class a_2 {
    public final int kind;
    public Object g;

    public a_2() {
        this(0);
    }

    public a_2(int kind) {
        this.kind = kind;
    }
}
