package androidx.lifecycle;

/**
 * lifecycle's ViewModel under the tree's name.
 */
public abstract class i0_2 extends ViewModel {
}
