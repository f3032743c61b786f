/*
 * Keeps its own record of the last pass given to setPass. Its inner Graph holds a rebuild flag,
 * and setting that flag to true also invalidates the container's dependency graph.
 */
package layout;

import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

/**
 * constraintlayout-core's ConstraintWidgetContainer, with the solver pass readable and its dependency
 * graph's rebuild flag, which invalidateGraph() sets.
 */
public class WidgetContainer extends ConstraintWidgetContainer {
    public final Graph dependencyGraph = new Graph();
    private int pass;

    public int getPass() {
        return pass;
    }

    @Override
    public void setPass(int pass) {
        // getPass returns only the last value given here, since the superclass keeps its own
        // field.
        this.pass = pass;
        super.setPass(pass);
    }

    public final class Graph {
        private boolean needsRebuild;

        public boolean getNeedsRebuild() {
            return needsRebuild;
        }

        public void setNeedsRebuild(boolean needsRebuild) {
            this.needsRebuild = needsRebuild;
            // Setting false only clears this flag; the container's graph is invalidated only when
            // the flag is set to true.
            if (needsRebuild) {
                invalidateGraph();
            }
        }
    }
}
