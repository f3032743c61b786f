// Stands in for the flutter_facebook_auth plugin's FacebookLoginResultDelegate, fed by a callback
// manager.
package Q0;

public final class a_2 {
    public final G1.i_2 callbackManager;

    public a_2(G1.i_2 callbackManager) {
        this.callbackManager = callbackManager;
    }
}
