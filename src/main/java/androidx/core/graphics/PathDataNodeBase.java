/*
 * Sits in androidx.core.graphics so that subclasses elsewhere can reach PathDataNode's
 * package-private constructors: one builds a node from a type and params, the other copies another
 * node.
 */
package androidx.core.graphics;

/**
 * Opens core's PathParser.PathDataNode constructors (package-private there) to app.pathdata.PathNode.
 */
public class PathDataNodeBase extends PathParser.PathDataNode {
    protected PathDataNodeBase(char type, float[] params) {
        super(type, params);
    }

    protected PathDataNodeBase(PathParser.PathDataNode source) {
        super(source);
    }
}
