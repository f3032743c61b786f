/*
 * Sets a ButtonBannerView's visibility when run: id 0 shows the view and every other id sets it to
 * GONE. One class therefore supplies both the show action and the hide action, chosen by the id
 * given at construction.
 */
package velrira;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import zendesk.ui.android.common.buttonbanner.ButtonBannerView;

public final class VelriRaVisibilityRunnable implements Runnable {
    public final int classId;
    public final ButtonBannerView bannerView;

    public VelriRaVisibilityRunnable(ButtonBannerView velriRaView, int classId) {
        this.classId = classId;
        this.bannerView = velriRaView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.classId;
        ButtonBannerView velriRaView = this.bannerView;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(velriRaView, "this$0");
                // VISIBLE draws the banner and gives it layout space again, while GONE in the
                // other branch also frees that space.
                velriRaView.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(velriRaView, "this$0");
                // Every id other than 0 hides the view.
                velriRaView.setVisibility(View.GONE);
                return;
            }
        }
    }
}
