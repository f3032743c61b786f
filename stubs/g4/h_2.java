// Stands in for firebase-iid's stored token (Store.Token): a is the token.
package g4;

public final class h_2 {
    public final String a;

    public h_2(String token) {
        this.a = token;
    }
}
