/*
 * Holds a reference to its target, typed as Object and set once at construction; the class calls
 * nothing on it.
 */
package window;

/**
 * androidx.window's SidecarWindowBackend.ExtensionListenerImpl: the extension callback of the
 * backend (target, the WindowLayoutCallbackManager) whose callbacks get each activity's new layout;
 * ServiceHolder kind 10 hands the layouts on to them.
 */
public class LayoutRelay {
    public final Object target;

    public LayoutRelay(Object target) {
        this.target = target;
    }
}
