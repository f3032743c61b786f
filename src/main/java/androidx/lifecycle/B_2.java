package androidx.lifecycle;

/**
 * LifecycleOwner under the tree's name.
 */
public interface B_2 extends LifecycleOwner {
}
