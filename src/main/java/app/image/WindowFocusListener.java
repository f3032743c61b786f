package app.image;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Shows the keyboard for input once its window gains focus, then stops listening. */
public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final EditText input;

    public WindowFocusListener(EditText input) {
        this.input = input;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        input.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        input.post(() -> ((InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT));
    }
}
