package app.conversation;

import G1.a0_2;

import O1.l_2;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import b6.h_2;
import b6.i_2;

import l3.j_2;
import l3.u_2;

import p8.f_2;

import zendesk.ui.android.common.loadmore.LoadMoreView;
import zendesk.ui.android.conversation.header.ConversationHeaderView;

/**
 * One click listener for several targets. kind decides how target is cast, so a mismatched pair
 * throws ClassCastException in onClick.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * Always uses kind 8, which falls to the default branch and calls the callback's g().
     */
    public ClickDispatcher(a6.a_2 callback) {
        this.kind = 8;
        this.target = (i_2) callback;
    }

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ConversationCellState self = (ConversationCellState) target;
                self.clickListener.g();
                break;
            }
            case 1: {
                a0_2 dialog = (a0_2) target;
                h_2.f(dialog, "this$0");
                dialog.cancel();
                break;
            }
            case 2: {
                l_2 owner = (l_2) target;
                h_2.f(owner, "this$0");
                owner.onCancel();
                break;
            }
            case 3: {
                l3.d_2 holder = (l3.d_2) target;
                EditText editText = holder.i;
                // The text is cleared and q() runs only when holder.i is set.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    holder.q();
                }
                break;
            }
            case 4: {
                j_2 indicator = (j_2) target;
                indicator.u();
                break;
            }
            case 5: {
                u_2 authHolder = (u_2) target;
                TextView textViewPassword = authHolder.f;
                if (textViewPassword != null) {
                    // The caret position is read before the transformation method changes and
                    // restored afterwards, but only when it is non-negative.
                    int selectionEnd = textViewPassword.getSelectionEnd();
                    textViewPassword = authHolder.f;
                    // Masked text becomes visible; anything else becomes masked.
                    if (textViewPassword != null && textViewPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        authHolder.f.setTransformationMethod(null);
                    } else {
                        authHolder.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        authHolder.f.setSelection(selectionEnd);
                    }
                    authHolder.q();
                }
                break;
            }
            case 6: {
                int loadMoreConstant = LoadMoreView.k;
                LoadMoreView loadMoreView = (LoadMoreView) target;
                h_2.f(loadMoreView, "this$0");
                ((a6.a_2) loadMoreView.rendering.a).g();
                break;
            }
            case 7: {
                f_2 sheet = (f_2) target;
                h_2.f(sheet, "this$0");
                ((a6.a_2) sheet.u.a).g();
                // The callback runs before the sheet is dismissed.
                sheet.dismiss();
                break;
            }
            default: {
                int headerConstant = ConversationHeaderView.i;
                i_2 onBackButtonClicked = (i_2) target;
                h_2.f(onBackButtonClicked, "$onBackButtonClicked");
                ((a6.a_2) onBackButtonClicked).g();
                break;
            }
        }
    }
}
