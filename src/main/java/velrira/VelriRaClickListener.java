package velrira;

import android.view.View;

import a6.a_2;

import kotlin.jvm.internal.Intrinsics;

import zendesk.ui.android.common.buttonbanner.ButtonBannerView;

/**
 * Each id picks the action for one banner button, and every variant ends by hiding the
 * banner.
 */
public final class VelriRaClickListener implements View.OnClickListener {
    public final int classId;
    public final ButtonBannerView bannerView;

    public VelriRaClickListener(ButtonBannerView velriRaView, int classId) {
        this.classId = classId;
        this.bannerView = velriRaView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.classId;
        ButtonBannerView velriRaView = this.bannerView;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(velriRaView, "this$0");
                ((a_2) velriRaView.rendering.primary).g();
                velriRaView.hide();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(velriRaView, "this$0");
                // Hides the banner without running any callback.
                velriRaView.hide();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(velriRaView, "this$0");
                ((a_2) velriRaView.rendering.secondary).g();
                velriRaView.hide();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(velriRaView, "this$0");
                ((a_2) velriRaView.rendering.secondary).g();
                // Id 3 and above run the secondary callback, then cancel the fade-in, then hide the banner.
                velriRaView.fadeIn.cancel();
                velriRaView.hide();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(velriRaView, "this$0");
                ((a_2) velriRaView.rendering.secondary).g();
                velriRaView.fadeIn.cancel();
                velriRaView.hide();
                return;
            }
        }
    }
}
