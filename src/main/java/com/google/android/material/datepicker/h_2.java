/*
 * One class shared by unrelated roles, chosen by the constructor. Each constructor stores a
 * different object in g, and each method casts g to the type its own role stored, so calling
 * another role's method throws ClassCastException. Only get ignores g and works on any instance.
 */
package com.google.android.material.datepicker;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/**
 * A name R8 gave several merged classes. Its appcompat role, built around a TextView, is emoji2's
 * EmojiTextViewHelper: g = its helper internal (l = getFilters, v = setAllCaps, y = setEnabled),
 * which hands each call to emoji2's helper. As the app's fields manager, built around the store of
 * custom fields and tags, D reads the custom fields and O the tags kept for the next new
 * conversation, each on the store's own thread. The other roles (a flow, SVG rules, a schema
 * supplier) belong to other groups.
 */
public class h_2 {
    public final Object g;

    public h_2(TextView textView) {
        // g holds the wrapper, not the helper, so callers reach emoji2 through HelperInternal's l,
        // v and y.
        g = new HelperInternal(new EmojiTextViewHelper(textView, false));
    }

    /** As AndroidSVG's rule set of a document (CSSParser.Ruleset): g is the list of rules. */
    public h_2(java.util.List rules) {
        g = rules;
    }

    /** Adds the rules of another set (Ruleset.addAll). */
    public void i(h_2 rules) {
        ((java.util.List) g).addAll((java.util.List) rules.g);
    }

    /** As datatransport's SchemaManager_Factory (the schema supplier role): the event store's schema. */
    public Object get() {
        // Makes a new object on every call; g is not read.
        return new d2.j_2();
    }

    /** As kotlinx's flow {} (a SafeFlow): g is the flow that block emits into; app.conversation2's z collects it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public h_2(kotlin.jvm.functions.Function2 block) {
        // flow only builds a cold flow: block runs afresh for each collector, never here.
        g = kotlinx.coroutines.flow.FlowKt.flow(block);
    }

    public h_2(app.conversation3.ConversationFieldStore fieldStore) {
        g = fieldStore;
    }

    /** Suspending: the custom fields kept (a Map), or null. */
    public Object D(kotlin.coroutines.Continuation<Object> continuation) {
        app.conversation3.ConversationFieldStore store = (app.conversation3.ConversationFieldStore) g;
        // withContext moves the read onto the store's dispatcher and resumes the caller with the
        // lambda's result; like any suspend call, it may return COROUTINE_SUSPENDED first.
        return kotlinx.coroutines.BuildersKt.withContext(store.dispatcher, new app.conversation3.GetCustomFieldsLambda(store, null), continuation);
    }

    /** Suspending: the tags kept (a List), or null; the first argument is unused. */
    public Object O(Object unused, kotlin.coroutines.Continuation<Object> continuation) {
        app.conversation3.ConversationFieldStore store = (app.conversation3.ConversationFieldStore) g;
        // Same pattern as D, with the tags lambda.
        return kotlinx.coroutines.BuildersKt.withContext(store.dispatcher, new app.conversation3.GetTagsLambda(store, null), continuation);
    }

    /** emoji2's EmojiTextViewHelper.HelperInternal19 over the Play-services-named base it shares. */
    static final class HelperInternal extends com.google.android.gms.internal.auth.m_2 {
        private final EmojiTextViewHelper helper;

        HelperInternal(EmojiTextViewHelper helper) {
            this.helper = helper;
        }

        @Override
        public InputFilter[] l(InputFilter[] filters) {
            // Returns the array emoji2 gives back for the given filters.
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
