package app.coordinator;

import android.view.View;
import android.view.ViewGroup;

import app.coordinator.CoordinatorLayout;

/**
 * Forwards hierarchy changes to the layout's own hierarchy listener, if one is set.
 */
public final class ChildChangeListener
    implements android.view.ViewGroup.OnHierarchyChangeListener
{

    public ChildChangeListener(CoordinatorLayout coordinatorLayout)
    {
        layout = coordinatorLayout;
    }

    @Override
    public final void onChildViewAdded(View view, View view1)
    {
        ViewGroup.OnHierarchyChangeListener listener = layout.onHierarchyChangeListener;
        if(listener != null)
        {
            listener.onChildViewAdded(view, view1);
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view1)
    {
        CoordinatorLayout coordinatorLayout = layout;
        // onChildViewsChanged(2) runs on every removal, even with no listener set, and always before the listener is
        // called.
        coordinatorLayout.onChildViewsChanged(2);
        ViewGroup.OnHierarchyChangeListener listener = coordinatorLayout.onHierarchyChangeListener;
        if(listener != null)
        {
            listener.onChildViewRemoved(view, view1);
        }
    }

    public final CoordinatorLayout layout;
}
