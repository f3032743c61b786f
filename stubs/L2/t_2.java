// Stands in for Play services' Task (com.google.android.gms.tasks), here always complete: a result
// or the exception that failed it.
package L2;

public class t_2 {
    public final Object result;
    public final Exception exception;

    public t_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The result; a failure of the given type is thrown as it is, any other wrapped. */
    public <X extends Throwable> Object getResult(Class<X> type) throws X {
        if (exception != null) {
            if (type.isInstance(exception)) {
                throw type.cast(exception);
            }
            // Play services wraps such a failure in a RuntimeExecutionException; this stub uses
            // IllegalStateException.
            throw new IllegalStateException(exception);
        }
        return result;
    }
}
