// Stands in for the Branch SDK's BranchError: b is the message, c the code.
package Q3;

public final class a_2 {
    public final String b;
    public final int c;

    public a_2(String message, int code) {
        this.b = message;
        this.c = code;
    }
}
