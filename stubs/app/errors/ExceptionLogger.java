// Stands in for the Facebook SDK's CrashShieldHandler under the names the barcode helpers use;
// safety.ExceptionLogger holds its members.
package app.errors;

public final class ExceptionLogger extends safety.ExceptionLogger {
    public static boolean isCrashing(Object owner) {
        return isCrashed(owner);
    }

    public static void handleThrowable(Throwable error, Object owner) {
        log(error, owner);
    }
}
