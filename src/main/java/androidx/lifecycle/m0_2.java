package androidx.lifecycle;

/**
 * lifecycle's ViewModelStoreOwner under the tree's name.
 */
public interface m0_2 extends ViewModelStoreOwner {
}
