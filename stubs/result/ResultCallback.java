// Stands in for the google_sign_in plugin's pigeon Result: where a call's answer goes back to Dart.
package result;

public interface ResultCallback {
    void success(Object result);

    void error(Throwable error);
}
