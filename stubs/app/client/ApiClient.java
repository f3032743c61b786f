// Stands in for Play services' Api.Client (com.google.android.gms.common.api); report is
// disconnect(reason).
package app.client;

public interface ApiClient {
    void report(String reason);
}
