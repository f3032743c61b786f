/*
 * Wraps a TextView and passes its filter, all-caps and emoji-compat settings to an object reached
 * through a delegate built from the same TextView; loadFromAttributes reads the emoji setting from
 * the view's styled attributes and applies it through setEmojiCompatEnabled.
 */
package app.support2;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
   public final TextView textView;
   public final com.google.android.material.datepicker.h_2 delegate;

   public TextViewHelper(TextView textView) {
      this.textView = textView;
      this.delegate = new com.google.android.material.datepicker.h_2(this.textView);
   }

   /**
    * Hands the given filters to the delegate's object and returns its result, so callers should
    * install the returned array rather than the input.
    */
   public final InputFilter[] getFilters(InputFilter[] filter) {
      return ((com.google.android.gms.internal.auth.m_2) this.delegate.g).l(filter);
   }

   /**
    * Emoji compat stays enabled unless the style sets attribute 14. The TypedArray is recycled even
    * if reading it throws.
    */
   public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      TypedArray array = this.textView.getContext().obtainStyledAttributes(attrs, styles.Styleable.TEXT_VIEW, defStyleAttr, 0);
      boolean enabled = true;

      try {
         if (array.hasValue(14)) {
            enabled = array.getBoolean(14, enabled);
         }
      } finally {
         array.recycle();
      }

      // The setting is applied only after the array is recycled, so no styled value is read past
      // that point.
      this.setEmojiCompatEnabled(enabled);
   }

   public final void setAllCaps(boolean allCaps) {
      ((com.google.android.gms.internal.auth.m_2) this.delegate.g).v(allCaps);
   }

   public final void setEmojiCompatEnabled(boolean shouldEnable) {
      ((com.google.android.gms.internal.auth.m_2) this.delegate.g).y(shouldEnable);
   }
}
