/*
 * Each render compares the status shown before the update with the new one. Entering RECONNECTED
 * shows the banner and schedules it to hide one second later if the status is still RECONNECTED
 * then. A repeated RECONNECTED keeps the banner hidden once it has gone. The constructor renders
 * once with an identity update, so the default state is drawn before any caller renders, and retry
 * taps go through TaskDispatcher.
 */
package zendesk.ui.android.common.connectionbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.conversation.render.TaskDispatcher;
import connectionbanner.ConnectionBannerRendering;
import connectionbanner.ConnectionBannerState;
import connectionbanner.ConnectionStatus;
import zendesk.messaging.R;

/** The UI kit's connection banner: offline with a retry, reconnecting, reconnected, or hidden. */
public class ConnectionBannerView extends LinearLayout {
    public ConnectionBannerRendering rendering = new ConnectionBannerRendering(new bannerbuilder.ConnectionBannerBuilder(2));
    public final TextView label;
    public final TextView retry;

    public ConnectionBannerView(Context context) {
        this(context, null);
    }

    public ConnectionBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.label = new TextView(context);
        this.retry = new TextView(context);
        retry.setText(R.string.zuia_retry_button);
        addView(label);
        addView(retry);
        retry.setOnClickListener(view -> new TaskDispatcher(15, this).g());
        render(update -> update);
    }

    public void render(kotlin.jvm.functions.Function1 update) {
        // This is read before the update so that a change of status can be detected.
        ConnectionStatus shownStatus = rendering.state.status;
        this.rendering = (ConnectionBannerRendering) update.invoke(this.rendering);
        ConnectionBannerState state = rendering.state;
        // "Back online" shows for a moment when the connection comes back, not while it stays.
        boolean reconnectedBefore = state.status == ConnectionStatus.RECONNECTED && shownStatus == ConnectionStatus.RECONNECTED && getVisibility() == GONE;
        setVisibility(state.status == ConnectionStatus.HIDDEN || reconnectedBefore ? GONE : VISIBLE);
        if (state.status == ConnectionStatus.RECONNECTED && shownStatus != ConnectionStatus.RECONNECTED) {
            postDelayed(() -> {
                // The check uses the rendering held when the delay ends, so a status change in
                // between keeps the banner visible.
                if (rendering.state.status == ConnectionStatus.RECONNECTED) {
                    setVisibility(GONE);
                }
            }, 1000);
        }
        // Any other status, including HIDDEN, gets the reconnected text; a HIDDEN banner is not
        // visible anyway.
        label.setText(state.status == ConnectionStatus.DISCONNECTED ? R.string.zuia_connection_offline
                : state.status == ConnectionStatus.RECONNECTING ? R.string.zuia_connection_reconnecting : R.string.zuia_connection_reconnected);
        // Only the offline banner offers a retry.
        retry.setVisibility(state.status == ConnectionStatus.DISCONNECTED ? VISIBLE : GONE);
        setBackgroundColor(state.backgroundColor);
        label.setTextColor(state.textColor);
        retry.setTextColor(state.retryColor);
    }
}
