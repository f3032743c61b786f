/*
 * Wraps an AndroidSVG aspect ratio, which B0_2.Y applies when it is not null.
 */
package m1;

/** AndroidSVG's {@link com.caverock.androidsvg.PreserveAspectRatio}. */
public final class s_2 {
    public final com.caverock.androidsvg.PreserveAspectRatio ratio;

    public s_2(com.caverock.androidsvg.PreserveAspectRatio ratio) {
        this.ratio = ratio;
    }
}
