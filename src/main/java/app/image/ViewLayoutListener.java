/*
 * Reacts to global layout passes for one of five kinds of target, picked by kind at construction.
 * Kinds 1, 2 and the default keep a popup in step with its anchor view. If the anchor is missing
 * or not visible, the popup is dismissed; otherwise e is called. Kind 3 applies the spinner's text
 * direction and alignment and then unregisters itself. Kind 0 passes the text view and this
 * listener to v1.i_2.B.
 */
package app.image;

import E8.k;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import p.B_2;

import app.support2.I0_2;
import app.support2.N;
import app.support2.Q_2;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public ViewLayoutListener(int i, Object obj)
    {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout()
    {
        switch(this.kind)
        {
        case 0:
            MaterialAutoCompleteTextView tinhTimView = (MaterialAutoCompleteTextView) this.target;

            v1.i_2.B(tinhTimView, new k(0, tinhTimView, this));
            break;
        case 1:
            p.e_2 dropdownPopup = (p.e_2) this.target;
            if(dropdownPopup.b())
            {
                // Only the first entry's D flag is checked; when it is set, or when the list is
                // empty, nothing happens.
                if(dropdownPopup.m.size() > 0 && !((p.d_2) dropdownPopup.m.get(0)).a.D)
                {
                    View anchorView = dropdownPopup.t;
                    // A missing or hidden anchor dismisses the whole popup, with no per-entry
                    // work.
                    if(anchorView == null || !anchorView.isShown())
                    {
                        dropdownPopup.dismiss();
                        return;
                    } else
                    {
                        // Otherwise e runs on every entry's popup, not only on the first one.
                        for(java.util.Iterator iterator2 = dropdownPopup.m.iterator(); iterator2.hasNext();)
                        {
                            I0_2 groupedListPopup = ((p.d_2) iterator2.next()).a;
                            groupedListPopup.e();
                        }

                        return;
                    }
                }
            }
            break;
        case 2:
            B_2 standardPopup = (B_2) this.target;
            if(standardPopup.b())
            {
                I0_2 menuPopup = standardPopup.m;
                // The same checks as kind 1, applied to a single popup: nothing happens when D is
                // set.
                if(!menuPopup.D)
                {
                    View anchorView = standardPopup.r;
                    if(anchorView == null || !anchorView.isShown())
                    {
                        standardPopup.dismiss();
                        return;
                    } else
                    {
                        menuPopup.e();
                        return;
                    }
                }
            }
            break;
        case 3:
            Q_2 spinnerView = (Q_2) this.target;
            // The popup k is shown, with the text direction and alignment, only while the internal popup is not showing.
            if(!spinnerView.getInternalPopup().b())
            {
                int textDirection = spinnerView.getTextDirection();
                int textAlignment = spinnerView.getTextAlignment();
                spinnerView.k.d(textDirection, textAlignment);
            }
            ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
            if(viewTreeObserver != null)
            {
                // Removal happens whether or not the popup was showing, so kind 3 acts on the
                // first layout pass at most.
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
            break;
        default:
            N anchoredPopup = (N) this.target;
            View view = anchoredPopup.M;
            Rect rect = anchoredPopup.K;
            anchoredPopup.getClass();
            // getGlobalVisibleRect also fills K with the visible bounds before s and e run; a
            // detached view, or one with no visible area, dismisses the popup.
            if(view.isAttachedToWindow() && view.getGlobalVisibleRect(rect))
            {
                anchoredPopup.s();
                anchoredPopup.e();
                return;
            } else
            {
                anchoredPopup.dismiss();
                return;
            }
        }
    }
}
