// Stands in for the Facebook SDK's OidcSecurityUtil (com.facebook.internal.security), whose name
// tags the key fetch's log.
package security;

public final class OpenIdKeyUtil {
}
