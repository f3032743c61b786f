/*
 * Subclasses pass their message up to Throwable; mask is accepted but never read.
 */
package errors;

/** An error the kit reports as the cause of a Failure. */
public abstract class SdkError extends Throwable {

    /** mask is the R8 form's default-argument mask: no argument of this constructor has a default. */
    protected SdkError(String message, int mask) {
        super(message);
    }
}
