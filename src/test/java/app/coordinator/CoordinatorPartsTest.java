/*
 * Exercises the package's CoordinatorLayout pieces under Robolectric. It covers LayoutParams read
 * from XML attributes and the behavior they create by name, and the defaults of params made in
 * code. It also covers SavedState's parcel round trip and ParcelCreator, the child-change and
 * pre-draw listeners, and ViewComparator in two modes. RecordingBehavior writes into the static
 * events list so tests can see its attachment and the removals it hears. Tests that read the list
 * clear it first because every test in the class shares it.
 */
package app.coordinator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.view.AbsSavedState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoordinatorPartsTest {
    static final List<String> events = new ArrayList<>();

    /** A behavior named in XML; it records its attachment and the views it hears about. */
    public static class RecordingBehavior extends F.a_2<View> {
        public RecordingBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void c(LayoutParams params) {
            // Logging whether params.behavior is still null shows whether the params already hold
            // this behavior when c runs.
            events.add("attached " + (params.behavior == null));
        }

        @Override
        public boolean layoutDependsOn(androidx.coordinatorlayout.widget.CoordinatorLayout parent, View child, View dependency) {
            // Only the view with id 1 counts as a dependency, so in the listener test the anchor
            // qualifies and the dependent view does not.
            return dependency.getId() == 1;
        }

        @Override
        public void onDependentViewRemoved(androidx.coordinatorlayout.widget.CoordinatorLayout parent, View child, View dependency) {
            events.add("removed " + dependency.getId());
        }
    }

    /**
     * Sets the anchor, keyline, inset and dodge attributes together with the behavior class name,
     * so one parse covers them all.
     */
    private static AttributeSet attrs(String behavior) {
        return Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "wrap_content")
                .addAttribute(android.R.attr.layout_height, "match_parent")
                .addAttribute(android.R.attr.layout_gravity, "top")
                .addAttribute(androidx.coordinatorlayout.R.attr.layout_anchor, "@android:id/content")
                .addAttribute(androidx.coordinatorlayout.R.attr.layout_anchorGravity, "bottom|end")
                .addAttribute(androidx.coordinatorlayout.R.attr.layout_keyline, "2")
                .addAttribute(androidx.coordinatorlayout.R.attr.layout_insetEdge, "bottom")
                .addAttribute(androidx.coordinatorlayout.R.attr.layout_dodgeInsetEdges, "left|bottom")
                .addAttribute(androidx.coordinatorlayout.R.attr.layout_behavior, behavior)
                .build();
    }

    @Test
    public void childParamsComeFromXmlAndBuildTheNamedBehavior() {
        Context context = RuntimeEnvironment.getApplication();
        events.clear();
        LayoutParams params = new LayoutParams(context, attrs(RecordingBehavior.class.getName()));
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);
        assertEquals(Gravity.TOP, params.gravity);
        assertEquals(android.R.id.content, params.anchorId);
        // Flag strings combine by OR: "bottom|end" gives Gravity.BOTTOM | Gravity.END, and
        // "left|bottom" for dodging gives LEFT | BOTTOM.
        assertEquals(Gravity.BOTTOM | Gravity.END, params.anchorGravity);
        assertEquals(Gravity.BOTTOM, params.insetEdgeFlags);
        assertEquals(Gravity.LEFT | Gravity.BOTTOM, params.dodgeEdgeFlags);
        assertTrue(params.behaviorResolved);
        assertTrue(params.behavior instanceof RecordingBehavior);
        // the behavior hears of its params once every field is set
        assertEquals(List.of("attached false"), events);

        // A behavior name with no package is looked up under androidx.coordinatorlayout.widget. A
        // class that cannot be loaded surfaces as a RuntimeException that names the full class.
        RuntimeException error = assertThrows(RuntimeException.class, () -> new LayoutParams(context, attrs("Missing")));
        assertEquals("Could not inflate Behavior subclass androidx.coordinatorlayout.widget.Missing", error.getMessage());
    }

    @Test
    public void paramsMadeInCodeCarryNoAnchorLikeXml() {
        Context context = RuntimeEnvironment.getApplication();
        CoordinatorLayout layout = new CoordinatorLayout(context);
        View child = new View(context);
        LayoutParams params = new LayoutParams(new LayoutParams());
        layout.addView(child, params);
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 100);
        // the layout places the child as unanchored, the id it keeps for that is the params' own
        assertEquals(0, child.getLeft());
        assertEquals(((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) child.getLayoutParams()).getAnchorId(),
                params.anchorId);

        LayoutParams fromXml = new LayoutParams(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "wrap_content")
                .addAttribute(android.R.attr.layout_height, "wrap_content")
                .build());
        // An XML entry with only width and height gives the same anchor, anchor gravity and
        // gravity as params made in code.
        assertEquals(fromXml.anchorId, params.anchorId);
        assertEquals(fromXml.anchorGravity, params.anchorGravity);
        assertEquals(fromXml.gravity, params.gravity);
    }

    @Test
    public void childStatesSurviveAParcel() {
        SavedState state = new SavedState(AbsSavedState.EMPTY_STATE);
        state.childStates = new SparseArray<>();
        Bundle first = new Bundle();
        first.putString("text", "draft");
        state.childStates.put(7, first);
        state.childStates.put(3, new Bundle());
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Reading starts after rewinding the parcel to position 0, where writeToParcel began
        // writing.
        SavedState read = (SavedState) SavedState.CREATOR.createFromParcel(parcel);
        assertEquals(2, read.childStates.size());
        // Key 3 comes first although 7 was put first, because SparseArray keeps its keys sorted.
        assertEquals(3, read.childStates.keyAt(0));
        assertEquals("draft", ((Bundle) read.childStates.get(7)).getString("text"));

        // the empty state's creator insists that no super state was saved
        Parcel empty = Parcel.obtain();
        // Writing null with writeParcelable marks that no super state was saved.
        empty.writeParcelable(null, 0);
        empty.setDataPosition(0);
        assertSame(AbsSavedState.EMPTY_STATE, new ParcelCreator(3).createFromParcel(empty));
        Parcel full = Parcel.obtain();
        full.writeParcelable(new Bundle(), 0);
        full.setDataPosition(0);
        // With a Bundle saved as super state, the two-argument read throws instead of returning
        // the empty state.
        assertThrows(IllegalStateException.class, () -> new ParcelCreator(3).createFromParcel(full, null));
    }

    @Test
    public void listenersForwardHierarchyChangesAndRunTheDependencyPass() {
        Context context = RuntimeEnvironment.getApplication();
        events.clear();
        CoordinatorLayout layout = new CoordinatorLayout(context);
        View anchor = new View(context);
        anchor.setId(1);
        View dependent = new View(context);
        dependent.setId(2);
        layout.addView(anchor);
        androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams params =
                new androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams(10, 10);
        params.setBehavior(new RecordingBehavior(context, null));
        layout.addView(dependent, params);
        // The layout is measured before the listener is used; the removal call below then reaches
        // the dependent view's behavior with the anchor.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));

        ChildChangeListener listener = new ChildChangeListener(layout);
        listener.onChildViewAdded(layout, anchor);
        listener.onChildViewRemoved(layout, anchor);
        // Adding the anchor logs nothing, while removing it tells the dependent view's behavior,
        // which logs removed 1.
        assertEquals(List.of("removed 1"), events);

        List<String> heard = new ArrayList<>();
        layout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                heard.add("added " + child.getId());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                heard.add("removed " + child.getId() + " after " + events.size() + " events");
            }
        });
        listener.onChildViewAdded(layout, dependent);
        listener.onChildViewRemoved(layout, anchor);
        // events already held one entry, and the second removal adds another before the hierarchy
        // listener runs. The listener therefore sees 2 events, so behaviors hear of a removal
        // before the layout's own listener does.
        assertEquals(List.of("added 2", "removed 1 after 2 events"), heard);
        // onPreDraw returns true, so the pending draw goes ahead.
        assertTrue(new PreDrawListener(layout).onPreDraw());
        assertNull(((LayoutParams) new LayoutParams()).behavior);
    }

    private static chat.items.ChatItem item(String id, java.time.LocalDateTime at) {
        return new chat.items.ChatItem(at) {
            @Override
            public String getId() {
                return id;
            }
        };
    }

    @Test
    public void comparatorsOrderListEntriesNewestFirstAndViewsByElevation() {
        java.time.LocalDateTime noon = java.time.LocalDateTime.of(2024, 5, 1, 12, 0);
        List<chat.items.ChatItem> items = new ArrayList<>(List.of(
                item("old", noon.minusDays(1)), item("new", noon), item("none", null)));
        // Mode 6 sorts by time, newest first: noon comes before the day before, and the item with
        // no time comes last.
        items.sort(new ViewComparator(6));
        assertEquals("new", items.get(0).getId());
        assertEquals("old", items.get(1).getId());
        assertEquals("none", items.get(2).getId());

        Context context = RuntimeEnvironment.getApplication();
        View low = new View(context);
        View high = new View(context);
        high.setElevation(4f);
        List<View> views = new ArrayList<>(List.of(low, high));
        // Mode 0 puts the view with elevation 4 ahead of the one at the default 0.
        views.sort(new ViewComparator(0));
        assertSame(high, views.get(0));
    }
}
