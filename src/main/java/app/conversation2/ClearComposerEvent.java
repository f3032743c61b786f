package app.conversation2;

public final class ClearComposerEvent extends actions.ImageConfigUtils {
    /**
     * Carries no data, so one shared instance serves every use.
     */
    public static final ClearComposerEvent INSTANCE = new ClearComposerEvent();
}
