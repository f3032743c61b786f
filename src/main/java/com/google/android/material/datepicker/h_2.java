package com.google.android.material.datepicker;

import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/**
 * A name R8 gave several merged classes. Its appcompat role, built around a TextView, is emoji2's
 * EmojiTextViewHelper: g = the helper that does the work. The other roles (a flow, the app's
 * fields manager, SVG rules, a schema supplier) belong to other groups.
 */
public class h_2 {
    public final Object g;

    public h_2(TextView textView) {
        g = new EmojiTextViewHelper(textView);
    }
}
