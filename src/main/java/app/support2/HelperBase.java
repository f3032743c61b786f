package app.support2;

/**
 * An appcompat helper base class R8 renamed; it has no members the tree uses.
 */
public abstract class HelperBase {
}
