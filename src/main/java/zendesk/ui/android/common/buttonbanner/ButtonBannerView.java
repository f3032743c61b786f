/*
 * Each render redraws the text, colours, click handling and visibility from the rendering's state.
 * Visibility has three values: true posts the show runnable and may start the fade, false posts
 * the hide runnable, and null leaves the banner as it is. Only the view type survives saving and
 * restoring; the callbacks and the rest of the state come from the rendering the view holds at
 * restore time.
 */
package zendesk.ui.android.common.buttonbanner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import velrira.VelriRaClickListener;
import velrira.VelriRaPayload;
import velrira.VelriRaSavedState;
import velrira.VelriRaState;
import velrira.VelriRaVisibilityRunnable;

/**
 * The UI kit's button banner: a pill with a text (new messages, see latest, or a failure with a
 * dismiss button). A tap runs the rendering's callbacks through
 * VelriRaClickListener, and showing or hiding goes through VelriRaVisibilityRunnable.
 */
public class ButtonBannerView extends FrameLayout {
    public VelriRaPayload rendering;
    /** The fade the banner runs when it is shown; a dismiss cancels it. */
    public final ValueAnimator fadeIn = ValueAnimator.ofFloat(0f, 1f);
    public final TextView text;
    public final TextView dismiss;

    public ButtonBannerView(Context context) {
        this(context, null);
    }

    public ButtonBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d4.h_2 builder = new d4.h_2(18);
        builder.g = velrira.VelriRaSupplier.INSTANCE;
        builder.h = velrira.VelriRaSupplier.SECOND_INSTANCE;
        builder.i = new VelriRaState(0, null, null, null, null, null, null, false);
        this.rendering = new j8.b_2(builder);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        this.text = new TextView(context);
        this.dismiss = new TextView(context);
        dismiss.setText("\u2715");
        row.addView(text);
        row.addView(dismiss);
        addView(row);
        // Each frame of the 200 ms fade sets the banner's alpha, so a started fade begins fully
        // transparent.
        fadeIn.setDuration(200);
        fadeIn.addUpdateListener(animation -> setAlpha((Float) animation.getAnimatedValue()));
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        this.rendering = (VelriRaPayload) update.invoke(this.rendering);
        VelriRaState state = rendering.state;
        // Styled text wins over plain text when both are set.
        text.setText(state.styledText != null ? state.styledText : state.text);
        // Null colours leave earlier colours in place, so a render without colours keeps what a
        // previous render set.
        if (state.textColor != null) {
            text.setTextColor(state.textColor);
            dismiss.setTextColor(state.textColor);
        }
        if (state.backgroundColor != null) {
            setBackgroundColor(state.backgroundColor);
        }
        // A failure banner is dismissed by its button, the others by a tap on the banner.
        boolean failure = state.viewType == 3;
        dismiss.setVisibility(failure ? VISIBLE : GONE);
        // For the failure type the banner body has no click listener, so only the dismiss button
        // reacts. The dismiss listener is always attached but is visible only for failures.
        setOnClickListener(failure ? null : new VelriRaClickListener(this, 0));
        dismiss.setOnClickListener(new VelriRaClickListener(this, 3));
        // Boolean.TRUE.equals and Boolean.FALSE.equals handle a null isVisible: neither branch
        // runs, and visibility is left alone.
        if (Boolean.TRUE.equals(state.isVisible)) {
            // post defers the change to the view's message queue, so it takes effect after this
            // render returns.
            post(new VelriRaVisibilityRunnable(this, 0));
            if (state.shouldAnimate) {
                // Without shouldAnimate the banner appears at whatever alpha it already has.
                fadeIn.start();
            }
        } else if (Boolean.FALSE.equals(state.isVisible)) {
            post(new VelriRaVisibilityRunnable(this, 1));
        }
    }

    /** Hides the banner. */
    public void hide() {
        post(new VelriRaVisibilityRunnable(this, 1));
    }

    /** Hides the banner, then runs onHidden. */
    public void hide(a6.a_2 onHidden) {
        hide();
        // onHidden runs at once, before the posted hide has taken effect.
        onHidden.g();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only viewType is written to the saved state.
        return new VelriRaSavedState(super.onSaveInstanceState(), rendering.state.viewType);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        VelriRaSavedState saved = (VelriRaSavedState) state;
        super.onRestoreInstanceState(saved.superState);
        // The rendering is rebuilt from the current callbacks and state, with only the saved view
        // type put back.
        this.rendering = new j8.b_2(withViewType(rendering, saved.viewType));
    }

    private static d4.h_2 withViewType(VelriRaPayload rendering, int viewType) {
        d4.h_2 builder = new d4.h_2(18);
        builder.g = rendering.primary;
        builder.h = rendering.secondary;
        builder.i = VelriRaState.copy(rendering.state, viewType, null, rendering.state.isVisible, null, null, null, null, false, 0xfe);
        return builder;
    }
}
