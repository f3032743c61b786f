// Stands in for the Facebook SDK's LoginFragment: its LoginClient, whose onActivityResult hands an
// activity result to the login under way. Facebook is not here, so no login is under way and
// onActivityResult reports the result as not handled.
package O1;

import android.content.Intent;

public class w_2 {
    public static final class LoginClient {
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            return false;
        }
    }

    private final LoginClient loginClient = new LoginClient();

    public LoginClient getLoginClient() {
        return loginClient;
    }
}
