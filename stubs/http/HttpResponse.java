// Stands in for a host's answer to a failed request: the Branch SDK's BranchError
// (io.branch.referral) and Crashlytics' HttpResponse, each a code and a text.
package http;

public final class HttpResponse {
    public final int code;
    public final String message;

    public HttpResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
