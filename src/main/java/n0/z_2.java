/*
 * Lets tree code close any activity it holds through one finish call.
 */
package n0;

/**
 * fragment's FragmentActivity as the tree calls it (finish). An interface, so that the appcompat
 * activity (j.i_2), a FragmentActivity itself, answers to it too.
 */
public interface z_2 {
    void finish();
}
