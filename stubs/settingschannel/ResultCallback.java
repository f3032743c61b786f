// Stands in for the result callback of a Flutter plugin's init call (the Branch plugin's session
// listener): a map on success, a code and a message on error.
package settingschannel;

public interface ResultCallback {
    void success(Object result);

    void error(String code, String message);
}
