/*
 * Declares the one call a handle offers for ending its request.
 */
package images;

/** Coil's ViewTargetDisposable: dispose cancels the request it stands for. */
public interface ImageListener {
    void dispose();
}
