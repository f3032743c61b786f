/*
 * An unchecked exception, made either with no message or with a message and a cause that go
 * straight to kotlin.NoWhenBranchMatchedException.
 */
package B0;

/**
 * kotlin.NoWhenBranchMatchedException, merged by R8 with kotlinx's UndeliveredElementException:
 * thrown for a when branch that cannot happen, or as the failure of an undelivered-element handler.
 */
public class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
    }

    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
