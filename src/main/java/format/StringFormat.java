/*
 * Static string helpers: one appends two strings to a builder and returns the result, and the
 * others map small int codes to names.
 */
package format;

/** The toString tails R8 outlined, with the names of the unboxed load-more statuses. */
public final class StringFormat {

    private StringFormat() {
    }

    /**
     * The builder is changed in place, so value and suffix stay appended after the call.
     */
    public static String concat(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The name of a conversations-list load-more status code: 1 LOADING, 2 FAILED, 3 NONE. */
    public static String conversationLoadMoreStatusName(int status) {
        // Any code other than 1 to 3, including 0, gives the text null.
        return status == 1 ? "LOADING" : status == 2 ? "FAILED" : status == 3 ? "NONE" : "null";
    }

    /** The name of a message-log load-more status code: 1 LOADING, 2 FAILED, 3 NONE. */
    public static String messageLoadMoreStatusName(int status) {
        return status == 1 ? "LOADING" : status == 2 ? "FAILED" : status == 3 ? "NONE" : "null";
    }

    /** The name of an unboxed zxing BarcodeFormat (ordinal + 1; 0 is null). */
    public static String barcodeName(int format) {
        // For example, format 1 gives the name of the first BarcodeFormat constant and 0 gives
        // null; a code above the number of constants throws ArrayIndexOutOfBoundsException.
        return format == 0 ? "null" : com.google.zxing.BarcodeFormat.values()[format - 1].name();
    }
}
