// Stands in for the Facebook SDK's LoginManager callback adapter, registered with a callback
// manager for the login request code.
package O1;

public final class y_2 {
    public final C_2 manager;
    public final Object callback;

    public y_2(C_2 manager, Object callback) {
        this.manager = manager;
        this.callback = callback;
    }
}
