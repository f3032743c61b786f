package app.coordinator;

import F.a_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.coordinator.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Per-child parameters for CoordinatorLayout. Width and height default to WRAP_CONTENT (-2). Every
 * copy constructor copies only the base size and margins, so anchor, gravity, inset fields and
 * behavior start at defaults.
 */
public final class LayoutParams extends android.view.ViewGroup.MarginLayoutParams
{

    /**
     * Values other than 0 and 1 always return false.
     */
    public final boolean isNestedScrollAccepted(int i)
    {
        switch(i)
        {
        default:
            return false;

        case 0:
            return didAcceptNestedScrollTouch;

        case 1:
            return didAcceptNestedScrollNonTouch;
        }
    }

    public final Rect lastChildRect;
    public View anchorView;
    public boolean behaviorResolved = false;
    public a_2 behavior;
    public View anchorDirectChild;
    public int insetEdgeFlags;
    public int gravity;
    public int dodgeEdgeFlags;
    public int insetLeft;
    public int insetTop;
    public int anchorGravity;
    public int anchorId;
    public int keyline;
    public boolean didAcceptNestedScrollTouch;
    public boolean didAcceptNestedScrollNonTouch;

    public LayoutParams()
    {
        super(-2, -2);
        behaviorResolved = false;
        anchorId = -1;
        anchorGravity = 0;
        keyline = -1;
        gravity = 0;
        insetEdgeFlags = 0;
        dodgeEdgeFlags = 0;
        lastChildRect = new Rect();
    }

    public LayoutParams(LayoutParams layoutparams)
    {
        super(layoutparams);
        behaviorResolved = false;
        anchorId = -1;
        anchorGravity = 0;
        keyline = -1;
        gravity = 0;
        insetEdgeFlags = 0;
        dodgeEdgeFlags = 0;
        lastChildRect = new Rect();
    }

    public LayoutParams(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        behaviorResolved = false;
        anchorId = 0;
        anchorGravity = -1;
        keyline = -1;
        gravity = 0;
        insetEdgeFlags = 0;
        dodgeEdgeFlags = 0;
        lastChildRect = new Rect();
        // Attribute indices follow the order of E.a_2.b. Each getter's default applies when that
        // attribute is absent.
        TypedArray array = context.obtainStyledAttributes(attributeset, E.a_2.b);
        gravity = array.getInteger(0, 0);
        anchorId = array.getResourceId(1, -1);
        anchorGravity = array.getInteger(2, 0);
        keyline = array.getInteger(6, -1);
        insetEdgeFlags = array.getInt(5, 0);
        dodgeEdgeFlags = array.getInt(4, 0);
        // Set whenever the attribute is present, even if its name is empty and behavior ends up
        // null.
        behaviorResolved = array.hasValue(3);
        if(behaviorResolved)
        {
            String behaviorName = array.getString(3);
            String defaultPrefix = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            a_2 resolved;
            if(TextUtils.isEmpty(behaviorName))
            {
                resolved = null;
            } else
            {
                // A leading dot means the app package; a name without dots gets the default prefix
                if(behaviorName.startsWith("."))
                {
                    // For example, ".Foo" in package "pkg" becomes "pkg.Foo".
                    behaviorName = context.getPackageName() + behaviorName;
                } else
                if(behaviorName.indexOf('.') < 0)
                {
                    String prefix = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if(!TextUtils.isEmpty(prefix))
                    {
                        // For example, "Foo" with prefix "p" becomes "p.Foo". With an empty prefix
                        // the name stays as written.
                        behaviorName = prefix + "." + behaviorName;
                    }
                }
                try
                {
                    // Constructors are cached per thread by full class name, so repeated inflation
                    // skips the reflective lookup and threads never share a map.
                    ThreadLocal local = CoordinatorLayout.CONSTRUCTORS;
                    Map constructors = (Map)local.get();
                    if(constructors == null)
                    {
                        constructors = new HashMap<>();
                        local.set(constructors);
                    }
                    Constructor constructor = (Constructor)constructors.get(behaviorName);
                    if(constructor == null)
                    {
                        // The class is loaded without being initialized. It must expose a
                        // constructor taking the parameter types in CoordinatorLayout.CONSTRUCTOR_PARAMS, which
                        // newInstance fills with (context, attributeset).
                        constructor = Class.forName(behaviorName, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        constructors.put(behaviorName, constructor);
                    }
                    resolved = (a_2)constructor.newInstance(context, attributeset);
                }
                catch(Exception exception)
                {
                    // A missing class, a missing constructor, a throwing constructor or a failed
                    // cast are all rethrown here with the class name.
                    throw new RuntimeException(A.a_2.d("Could not inflate Behavior subclass ", behaviorName), exception);
                }
            }
            behavior = resolved;
        }
        // All reads must come before recycle.
        array.recycle();
        a_2 attached = behavior;
        if(attached != null)
        {
            // c(this) is called only after every field has been set.
            attached.c(this);
        }
    }

    public LayoutParams(ViewGroup.LayoutParams layoutparams)
    {
        super(layoutparams);
        behaviorResolved = false;
        anchorId = -1;
        anchorGravity = 0;
        keyline = -1;
        gravity = 0;
        insetEdgeFlags = 0;
        dodgeEdgeFlags = 0;
        lastChildRect = new Rect();
    }

    public LayoutParams(android.view.ViewGroup.MarginLayoutParams marginlayoutparams)
    {
        super(marginlayoutparams);
        behaviorResolved = false;
        anchorId = -1;
        anchorGravity = 0;
        keyline = -1;
        gravity = 0;
        insetEdgeFlags = 0;
        dodgeEdgeFlags = 0;
        lastChildRect = new Rect();
    }
}
