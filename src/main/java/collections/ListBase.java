package collections;

/** kotlin.collections.AbstractList: a read-only list over getSize and get. */
public abstract class ListBase extends kotlin.collections.AbstractList<Object> {
    protected ListBase() {
    }
}
