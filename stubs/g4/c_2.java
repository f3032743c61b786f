// Stands in for firebase-iid's InstanceIdResult: a is the token.
package g4;

public final class c_2 {
    public final String a;

    public c_2(String token) {
        this.a = token;
    }
}
