// Stands in for Play services' ConnectionResult (com.google.android.gms.common): a status code,
// 0 for success.
package app.status;

public final class ConnectionStatus {
    public final int statusCode;

    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }

    @Override
    public String toString() {
        // Prints the bare number; Play services' ConnectionResult prints the code's name, its
        // resolution and its message.
        return "ConnectionResult{statusCode=" + statusCode + "}";
    }
}
