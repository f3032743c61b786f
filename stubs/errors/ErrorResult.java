// Stands in for the Branch SDK's BranchError, as the Flutter plugin's init listener and the
// link-create listener get it: a code and a message.
package errors;

public final class ErrorResult {
    public final int code;
    public final String message;

    public ErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
