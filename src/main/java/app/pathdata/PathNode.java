package app.pathdata;

import android.graphics.Path;

import androidx.core.graphics.PathDataNodeBase;
import androidx.core.graphics.PathParser;

/**
 * core's PathParser.PathDataNode: one path command and its parameters; nodesToPath draws a list of
 * them into a Path.
 */
public class PathNode extends PathDataNodeBase {
    public PathNode(char type, float[] params) {
        super(type, params);
    }

    public PathNode(PathNode source) {
        super(source);
    }

    public char getType() {
        return mType;
    }

    public float[] getParams() {
        return mParams;
    }

    public static void nodesToPath(PathNode[] nodes, Path path) {
        PathParser.PathDataNode.nodesToPath(nodes, path);
    }
}
