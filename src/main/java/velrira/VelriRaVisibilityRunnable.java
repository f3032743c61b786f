package velrira;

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
                int ignored = ButtonBannerView.F;
                Intrinsics.checkNotNullParameter(velriRaView, "this$0");
                // 0 is View.VISIBLE.
                velriRaView.setVisibility(0);
                return;
            }
            default: {
                int ignored = ButtonBannerView.F;
                Intrinsics.checkNotNullParameter(velriRaView, "this$0");
                // 8 is View.GONE, so every id other than 0 hides the view.
                velriRaView.setVisibility(8);
                return;
            }
        }
    }
}
