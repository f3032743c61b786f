// Stands in for Play services' ApiKey (com.google.android.gms.common.api.internal): the key of a
// client connection.
package app.api;

public final class ApiKey {
}
