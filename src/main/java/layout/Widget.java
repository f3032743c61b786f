/*
 * Adds two readers on top of ConstraintWidget. The first gives the dimension behaviours as a fresh
 * two-element int array, horizontal first, each ordinal plus one. The second gives the widget's
 * own resolved match-constraint defaults array.
 */
package layout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

/**
 * constraintlayout-core's ConstraintWidget, with the two members the merged BasicMeasure reads in
 * the shape R8 left them: the horizontal and vertical dimension behaviours as ordinal + 1 (1 FIXED,
 * 2 WRAP_CONTENT, 3 MATCH_CONSTRAINT, 4 MATCH_PARENT) and the resolved match-constraint defaults.
 */
public class Widget extends ConstraintWidget {
    public int[] getDimensionBehaviors() {
        // Example: horizontal WRAP_CONTENT with vertical FIXED gives {2, 1}; 0 never occurs.
        return new int[]{getHorizontalDimensionBehaviour().ordinal() + 1, getVerticalDimensionBehaviour().ordinal() + 1};
    }

    public int[] getResolvedMatchConstraintDefault() {
        // Returns the widget's own array, not a copy, so writes through it change the widget.
        return mResolvedMatchConstraintDefault;
    }
}
