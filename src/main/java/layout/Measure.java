/*
 * Carries one measurement between the solver and a measurer through public mutable fields. The
 * behaviours and dimensions go in, and the measured size, baseline and flags come back out.
 */
package layout;

/**
 * constraintlayout-core's BasicMeasure.Measure, as the merged BasicMeasure fills it: the widget's
 * behaviours (ordinal + 1, see Widget) and dimensions going to the measurer, the measured size and
 * baseline coming back.
 */
public final class Measure {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
    public int measureStrategy;
}
