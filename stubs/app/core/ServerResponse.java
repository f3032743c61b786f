// Stands in for the Branch SDK's ServerResponse (io.branch.referral). No Branch server is here to
// send one.
package app.core;

/**
 * Empty here, unlike Branch's ServerResponse, which carries a status code and a JSON body.
 */
public final class ServerResponse {
}
