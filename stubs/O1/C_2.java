// Stands in for the Facebook SDK's LoginManager.
package O1;

public class C_2 {
    private static C_2 instance;

    public static synchronized C_2 getInstance() {
        if (instance == null) {
            instance = new C_2();
        }
        return instance;
    }
}
