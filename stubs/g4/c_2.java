// Stands in for firebase-iid's InstanceIdResult.
package g4;

public final class c_2 {
    public final String token;

    public c_2(String token) {
        this.token = token;
    }
}
