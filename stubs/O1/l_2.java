// Stands in for the Facebook SDK's DeviceAuthDialog; onCancel cancels the device login. Facebook is
// not here, so no login is under way to cancel.
package O1;

public class l_2 {
    public void onCancel() {
    }
}
