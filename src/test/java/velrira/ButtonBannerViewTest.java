package velrira;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zendesk.ui.android.common.buttonbanner.ButtonBannerView;

/** The button banner's taps, its visibility and its saved state. */
@RunWith(RobolectricTestRunner.class)
public class ButtonBannerViewTest {
    static final class Calls extends b6.i_2 implements a6.a_2 {
        final List<String> calls;
        final String name;

        Calls(List<String> calls, String name) {
            super(0);
            this.calls = calls;
            this.name = name;
        }

        @Override
        public Object g() {
            calls.add(name);
            return P5.n_2.a;
        }
    }

    private static ButtonBannerView banner(Activity activity, int viewType, List<String> calls) {
        ButtonBannerView banner = new ButtonBannerView(activity);
        banner.setId(View.generateViewId());
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(banner);
        banner.render(rendering -> {
            d4.h_2 builder = ((j8.b_2) rendering).a();
            builder.g = new Calls(calls, "tap");
            builder.h = new Calls(calls, "dismiss");
            builder.i = new VelriRaState(viewType, "Text", Boolean.TRUE, null, null, null, null, false);
            return new j8.b_2(builder);
        });
        shadowOf(Looper.getMainLooper()).idle();
        return banner;
    }

    @Test
    public void aTapRunsTheBannersCallbackAndHidesItAndAFailureIsDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        ButtonBannerView seeLatest = banner(activity, 2, calls);
        assertEquals(View.VISIBLE, seeLatest.getVisibility());
        assertEquals(View.GONE, seeLatest.dismiss.getVisibility());
        seeLatest.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, seeLatest.getVisibility());

        ButtonBannerView failure = banner(activity, 3, calls);
        failure.dismiss.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, failure.getVisibility());
        assertEquals(List.of("tap", "dismiss"), calls);
    }

    @Test
    public void aCopyWithEveryMaskBitKeepsTheWholeState() {
        VelriRaState state = new VelriRaState(3, "Text", Boolean.TRUE, null, null, null, null, false);
        assertEquals(state, VelriRaState.copy(state, 0, null, null, null, null, null, null, false, 0xff));
    }

    @Test
    public void theBannersKindSurvivesItsSavedState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ButtonBannerView banner = banner(activity, 3, new ArrayList<>());
        SparseArray<Parcelable> saved = new SparseArray<>();
        banner.saveHierarchyState(saved);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(saved.get(banner.getId()), 0);
        parcel.setDataPosition(0);
        VelriRaSavedState restored = parcel.readParcelable(VelriRaSavedState.class.getClassLoader());
        assertEquals(3, restored.viewType);

        ButtonBannerView fresh = new ButtonBannerView(activity);
        fresh.setId(banner.getId());
        SparseArray<Parcelable> again = new SparseArray<>();
        again.put(banner.getId(), restored);
        fresh.restoreHierarchyState(again);
        assertEquals(3, fresh.rendering.state.viewType);
    }
}
