package velrira;

import android.view.View;

import a6.a_2;

import kotlin.jvm.internal.Intrinsics;

import zendesk.ui.android.common.buttonbanner.ButtonBannerView;

/**
 * Each id picks the action for one banner button, and every variant ends by calling n() on the
 * view.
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
                int ignored = ButtonBannerView.F;
                Intrinsics.checkNotNullParameter(velriRaView, "this$0");
                ((a_2) velriRaView.x.primary).g();
                velriRaView.n();
                return;
            }
            case 1: {
                int ignored = ButtonBannerView.F;
                Intrinsics.checkNotNullParameter(velriRaView, "this$0");
                // Calls n() without running any callback.
                velriRaView.n();
                return;
            }
            case 2: {
                int ignored = ButtonBannerView.F;
                Intrinsics.checkNotNullParameter(velriRaView, "this$0");
                ((a_2) velriRaView.x.secondary).g();
                velriRaView.n();
                return;
            }
            case 3: {
                int ignored = ButtonBannerView.F;
                Intrinsics.checkNotNullParameter(velriRaView, "this$0");
                ((a_2) velriRaView.x.secondary).g();
                // Id 3 and above run the secondary callback, then cancel E, then call n().
                velriRaView.E.cancel();
                velriRaView.n();
                return;
            }
            default: {
                int ignored = ButtonBannerView.F;
                Intrinsics.checkNotNullParameter(velriRaView, "this$0");
                ((a_2) velriRaView.x.secondary).g();
                velriRaView.E.cancel();
                velriRaView.n();
                return;
            }
        }
    }
}
