// Stands in for firebase-iid's stored token (Store.Token).
package g4;

public final class h_2 {
    public final String token;

    public h_2(String token) {
        this.token = token;
    }
}
