package com.google.android.material.datepicker;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/**
 * A name R8 gave several merged classes. Its appcompat role, built around a TextView, is emoji2's
 * EmojiTextViewHelper: g = its helper internal (l = getFilters, v = setAllCaps, y = setEnabled),
 * which hands each call to emoji2's helper. The other roles (a flow, the app's fields manager, SVG
 * rules, a schema supplier) belong to other groups.
 */
public class h_2 {
    public final Object g;

    public h_2(TextView textView) {
        g = new HelperInternal(new EmojiTextViewHelper(textView));
    }

    /** As datatransport's SchemaManager_Factory (the schema supplier role): the event store's schema. */
    public Object get() {
        return new d2.j_2();
    }

    /** emoji2's EmojiTextViewHelper.HelperInternal19 over the Play-services-named base it shares. */
    static final class HelperInternal extends com.google.android.gms.internal.auth.m_2 {
        private final EmojiTextViewHelper helper;

        HelperInternal(EmojiTextViewHelper helper) {
            this.helper = helper;
        }

        @Override
        public InputFilter[] l(InputFilter[] filters) {
            return helper.getFilters(filters);
        }

        @Override
        public void v(boolean allCaps) {
            helper.setAllCaps(allCaps);
        }

        @Override
        public void y(boolean enabled) {
            helper.setEnabled(enabled);
        }
    }
}
