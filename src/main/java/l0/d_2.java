/*
 * Holds an attribute's text and reads it as a decimal int after trimming surrounding whitespace.
 */
package l0;

import java.nio.ByteOrder;

/** ExifInterface.ExifAttribute: h is getIntValue (a value that is not a number throws NumberFormatException). */
public final class d_2 {
    public final String value;

    public d_2(String value) {
        this.value = value;
    }

    /**
     * Example: " 6 " gives 6 whatever byteOrder is passed, and "6.5" throws NumberFormatException.
     */
    public int h(ByteOrder byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
