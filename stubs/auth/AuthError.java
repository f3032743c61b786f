// Stands in for the Flutter engine's FlutterError as the google_sign_in plugin sends it to Dart: a
// code, a message and details.
package auth;

public final class AuthError extends RuntimeException {
    public final String code;
    public final Object details;

    public AuthError(String code, String message) {
        this(code, message, null);
    }

    public AuthError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
