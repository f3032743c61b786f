package app.multi;

/**
 * The multi-role holder (its kinds come with the rest of the class): three slots and a kind.
 * Kind 21 is core's InputContentInfoCompat base implementation (content uri, description, link
 * uri) below API 25; the dependency injection reads first and third.
 */
public class ServiceHolder {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public ServiceHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
