/*
 * Wraps an IOException, copying its message and keeping it as the cause.
 */
package input;

import java.io.IOException;

/** The IOException of reading JSON into fields, as the reflective field code names it. */
public class MappingException extends IOException {
    public MappingException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
