package app.coordinator;

import android.view.ViewTreeObserver;

import app.coordinator.CoordinatorLayout;

public final class PreDrawListener
    implements android.view.ViewTreeObserver.OnPreDrawListener
{

    public PreDrawListener(CoordinatorLayout coordinatorLayout)
    {
        layout = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw()
    {
        // onChildViewsChanged(0) runs before every frame. Returning true lets the draw go ahead.
        layout.onChildViewsChanged(0);
        return true;
    }

    public final CoordinatorLayout layout;
}
