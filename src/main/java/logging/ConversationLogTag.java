/*
 * Holds four mutable static ints; the protected constructor allows only subclasses to be
 * instantiated.
 */
package logging;

/**
 * What is left of the messaging SDK's logger after R8: reading value initialises this class, as
 * the stripped log calls did; nothing is logged.
 */
public class ConversationLogTag {
    public static int value;
    public static int level;
    public static int DEFAULT_VALUE;
    public static int ID;

    protected ConversationLogTag() {
    }
}
