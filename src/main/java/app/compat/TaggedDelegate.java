package app.compat;

import app.conversationslist.ConversationsListKeys;
import app.coordinator.LayoutParams;
import app.crypto.aead.CipherProvider;
import app.crypto.aead.DispatchHolder;
import app.crypto.aead.ProviderEngine;

import kotlin.NoWhenBranchMatchedException;

import loading.LoadingState;

import results.ResultDispatcher;

import calls.Callback;
import calls.Completer;
import calls.Fetcher;
import calls.Loader;
import calls.Mapper;
import calls.Observable;
import calls.Outcome;
import calls.OutcomeWrapper;

import insets.InsetsHolder;
import insets.InsetsListener;
import insets.ViewCompat;
import insets.WindowInsets;

import kotlin.jvm.functions.Function1;

import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.coordinator.CoordinatorLayout;

import state.Initial;
import state.Pending;
import state.Ready;
import state.Request;
import state.State;
import state.Stateful;
import state.Terminal;

import images.ImageListener;
import images.ImageRequest;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.dexterous.flutterlocalnotifications.i_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import imageviews.ImageConfigs;

import kotlin.reflect.KProperty;

import logging.Throwables;


import referrer.ReferrerClient;

import java.time.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;
import runtime.Lambda;

import host.ActivityHolder;
import host.Receiver;

import wrappers.SessionWrapper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

import javax.crypto.NoSuchPaddingException;

import session.Session;
import session.Supplier;

import safety.ExceptionLogger;

import tasks.ResultListener;
import tasks.TaskAwaiter;

import checks.ConversationChecks;

import tabs.CustomTabsBuilder;

import atomic.StateCell;

import lorlavex.state.LorlaVexApi;

import observe.Observer;

import app.multi.ServiceHolder;


import sheet.SheetHost;
import sheet.SheetInsetsListener;

import sdk.ContextHolder;

import dispatch.Dispatcher;

import events.Listener;

import app.auth.AuthRequest;

import cache.Config;
import cache.Entry;
import cache.Result;
import cache.Store;

import dagger.internal.Preconditions;

import clip.UriClipHolder;
import X6.AppInfo;

import routes.Query;
import routes.Route;

import methods.MethodResultWrapper;

import text.delimited.StringIndex;

import text.StringFormat;

import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.Participant;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Multi-purpose delegate: {@code kind} selects which role the wrapped {@code value} plays.
 */
public final class TaggedDelegate implements CipherProvider, InsetsListener, InstallReferrerStateListener, Observer, Loader, Fetcher, Mapper, Receiver, Listener, ImageListener, i_2, Stateful, ResultListener {
    public final int kind;
    /**
     * Its type depends on kind and on the constructor used, and every method casts it. Calling a
     * method meant for another role fails with ClassCastException.
     */
    public Object value;

    public TaggedDelegate(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void dispose() {
        ImageRequest request = ImageConfigs.requestManagerFor((ImageView) this.value);
        boolean replaced;
        synchronized (request) {
            // This is a reference comparison, so only the exact delegate instance attached to the
            // request counts.
            replaced = this != request.current;
        }
        // Only the currently attached delegate may dispose the request.
        if (replaced) {
            return;
        }
        ImageConfigs.requestManagerFor((ImageView) this.value).dispose();
    }

    @Override
    public Object getInstance(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((ProviderEngine) this.value).newEngine(transformation, null);
    }

    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.value;
        // The client is null when none could be acquired for the uri, and queries then return null
        // instead of failing.
        if (client == null) {
            return null;
        }
        try {
            // The selection is fixed to "query = ?", so selectionArgs must supply exactly one
            // value.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            // A remote failure is logged and returned as null, just like a missing client.
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) this.value;
        // Closing is skipped when no client was acquired.
        if (client != null) {
            client.release();
        }
    }

    @Override
    public void onResult(Callback callback, Outcome outcome) {
        // Success completes with the raw value; any other status completes with the wrapped
        // outcome so the status stays visible.
        boolean success = outcome.status.isSuccess();
        Completer completer = (Completer) this.value;
        if (success) {
            ResultDispatcher.complete(completer, outcome.value);
        } else {
            ResultDispatcher.completeWith(completer, new OutcomeWrapper(outcome));
        }
    }

    @Override
    public void onError(Callback callback, Throwable throwable) {
        ResultDispatcher.fail((Completer) this.value, throwable);
    }

    @Override
    public Type getType() {
        return (Type) this.value;
    }

    @Override
    public Object invokeWith(Request invoker) {
        return ((Function1) (Lambda) this.value).invoke(invoker);
    }

    @Override
    public Object subscribe(Observable observable) {
        Completer result = new Completer(observable);
        // The completer is returned at once; it is completed later through the registered holder.
        observable.addListener(new DispatchHolder(15, result));
        return result;
    }

    @Override
    public Object map(Object arg) {
        // A null mapping becomes an empty java.util.Optional rather than null.
        return Optional.ofNullable(((Mapper) this.value).map((Query) arg));
    }

    @Override
    public Object then(TaskAwaiter task) throws IOException {
        BaseBundle bundle = (Bundle) task.getResult(IOException.class);
        // The registration id wins, then the "unregistered" value, then the error. For example,
        // error "RST" throws INSTANCE_ID_RESET, and error "X" throws "X".
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String registrationId = bundle.getString("registration_id");
        if (registrationId == null) {
            registrationId = bundle.getString("unregistered");
            if (registrationId == null) {
                String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                // None of the known keys is present, so the whole bundle is logged with a stack
                // trace.
                String response = String.valueOf(bundle);
                int length = response.length();
                // 21 is the length of "Unexpected response: ", so the builder is sized exactly for
                // the message.
                Log.w("FirebaseInstanceId", StringFormat.appendAll(new StringBuilder(length + 21), "Unexpected response: ", response),
                        new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return registrationId;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Kind 5 holds a coordinator layout; every other kind treats value as a sheet host.
        switch (this.kind) {
            case 5:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
                // Equal insets are ignored, so a repeated dispatch does not request layout again.
                if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
                    coordinatorLayout.lastInsets = insets;
                    coordinatorLayout.drawStatusBarBackground = insets.getInsetsHeight() > 0;
                    // The layout draws only when it has a positive inset height or a background.
                    coordinatorLayout.setWillNotDraw(!coordinatorLayout.drawStatusBarBackground && coordinatorLayout.getBackground() == null);
                    InsetsHolder holder = insets.root;
                    if (!holder.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View child = coordinatorLayout.getChildAt(i);
                            WeakHashMap tags = ViewCompat.tags;
                            if (child.getFitsSystemWindows() && ((LayoutParams) child.getLayoutParams()).behavior != null && holder.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                    break;
                }
                break;
            default:
                SheetHost sheetHost = (SheetHost) this.value;
                SheetInsetsListener sheetInsetsListener = sheetHost.insetsListener;
                // The old listener is removed before a new one is built for these insets, so stale
                // insets are not applied.
                if (sheetInsetsListener != null) {
                    BottomSheetBehavior bottomSheetBehavior = sheetHost.behavior;
                    bottomSheetBehavior.removeBottomSheetCallback(sheetInsetsListener);
                }
                sheetHost.insetsListener = new SheetInsetsListener(sheetHost.context, insets);
                sheetHost.insetsListener.attach(sheetHost.getWindow());
                BottomSheetBehavior bottomSheetBehavior2 = sheetHost.behavior;
                SheetInsetsListener sheetInsetsListener2 = sheetHost.insetsListener;
                // The behavior keeps the listener list free of duplicates.
                bottomSheetBehavior2.addBottomSheetCallback(sheetInsetsListener2);
                break;
        }
        // Both branches return the insets unchanged.
        return insets;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // All work is skipped when ExceptionLogger.isCrashed reports this instance.
        if (ExceptionLogger.isCrashed(this)) {
            return;
        }
        ReferrerClient referrerClient = (ReferrerClient) this.value;
        try {
            // Code 0 reads and stores the referrer, and code 2 only sets the updated flag. Other
            // codes store nothing, but still reach the teardown below.
            if (responseCode != 0) {
                if (responseCode == 2) {
                    ContextHolder.get().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
                }
            } else {
                ReferrerDetails referrerDetails;
                try {
                    referrerDetails = referrerClient.fetchDetails();
                } catch (RemoteException e) {
                    // This returns before the teardown, so the state is left as is and the
                    // connection stays bound.
                    return;
                }
                String installReferrer = referrerDetails.a.getString("install_referrer");
                // Only referrers starting with "fb" or "facebook" are stored, but the updated flag
                // is set in either case.
                if (installReferrer != null && (StringIndex.startsWith(installReferrer, "fb") || StringIndex.startsWith(installReferrer, "facebook"))) {
                    ContextHolder.get().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", installReferrer).apply();
                }
                ContextHolder.get().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            }
            try {
                // The connection is cleared after unbinding so it is unbound only once. Failures
                // during teardown are ignored.
                referrerClient.state = 3;
                if (referrerClient.serviceConnection != null) {
                    Throwables.log("Unbinding from service.");
                    referrerClient.context.unbindService(referrerClient.serviceConnection);
                    referrerClient.serviceConnection = null;
                }
                referrerClient.listener = null;
            } catch (Exception e) {
            }
        } catch (Throwable th) {
            // Any other throwable goes to the exception logger instead of reaching the caller of
            // this callback.
            ExceptionLogger.log(th, this);
        }
    }

    @Override
    public void m() {
        ((MethodResultWrapper) this.value).error(null, "permissionRequestInProgress", "Another permission request is already in progress");
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    /**
     * Locks this delegate while removing the route from the set.
     */
    public synchronized void removeRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) this.value).remove(route);
    }

    public Result takeResult() {
        CustomTabsBuilder builder = (CustomTabsBuilder) this.value;
        Store store = (Store) builder.store;
        Entry entry;
        // The builder is locked and the entry looked up under the store's lock; the Result is
        // built outside it.
        synchronized (store) {
            builder.setLocked(true);
            entry = store.find(((Config) builder.config).key);
        }
        // Returns null when no entry matches the config key.
        return entry != null ? new Result(entry) : null;
    }

    @Override
    public Object get() {
        // Kind 15 reports the activity's 24-hour setting, 18 wraps the supplied session, and 21
        // validates and returns the first service. Any other kind returns the third element.
        switch (this.kind) {
            case 15:
                Context context = (Context) ((ActivityHolder) this.value).activity;
                Intrinsics.checkNotNullParameter(context, "activity");
                return Boolean.valueOf(DateFormat.is24HourFormat(context));
            case 18:
                Session session = (Session) ((Supplier) this.value).get();
                return new SessionWrapper(session);
            case 21:
                LorlaVexApi service = (LorlaVexApi) ((ServiceHolder) this.value).first;
                Preconditions.checkNotNullFromProvides(service);
                return service;
            default:
                return (AppInfo) ((ServiceHolder) this.value).third;
        }
    }

    public void updateState(State newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        StateCell cell;
        Object current;
        State next;
        // This is a compare-and-set loop that retries until no other thread changed the cell
        // between read and write. When the state is kept, next equals current and the swap only
        // confirms it.
        do {
            cell = (StateCell) this.value;
            current = cell.getValue();
            next = (State) current;
            // Pending and Initial are always replaced by the new state.
            if (!(next instanceof Pending) && !Intrinsics.areEqual(next, Initial.INSTANCE)) {
                if (!(next instanceof Ready)) {
                    if (!(next instanceof Terminal)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // A terminal state is kept.
                    continue;
                }
                // A ready state is only replaced by one of higher rank.
                if (newState.rank <= next.rank) {
                    continue;
                }
            }
            next = newState;
        } while (!cell.compareAndSet(current, next));
    }

    @Override
    public void i(boolean flag) {
        ((MethodResultWrapper) this.value).success(Boolean.valueOf(flag));
    }

    public State currentState() {
        // This is a plain read that may already be outdated when the caller uses it.
        return (State) ((StateCell) this.value).getValue();
    }

    public LocalDateTime getLatestTime(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // Returns null when no time was recorded for this id.
        return (LocalDateTime) ((LinkedHashMap) this.value).get(conversationId);
    }

    // The divider map's two calls under the names the conversation screen's files give them.
    public LocalDateTime getNewMessagesDividerDate(String conversationId) {
        return getLatestTime(conversationId);
    }

    public LocalDateTime conversationTimestamp(String conversationId) {
        return getLatestTime(conversationId);
    }

    public void updateNewMessagesDivider(Conversation conversation) {
        recordUnreadTime(conversation);
    }

    public void storeConversation(Conversation conversation) {
        recordUnreadTime(conversation);
    }

    public void recordUnreadTime(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Participant participant = conversation.j;
        LocalDateTime lastRead;
        if (participant != null) {
            lastRead = participant.lastRead;
        } else {
            lastRead = null;
        }
        // Nothing is recorded without unread messages or a last-read time; a null participant
        // counts as having no time.
        if (ConversationChecks.hasUnreadMessages(conversation) && lastRead != null) {
            Map latestTimes = (LinkedHashMap) this.value;
            // Stores the first message for which c(participant) is false and whose time is after
            // lastRead, keyed by the conversation's field a.
            for (Message message : (List<Message>) conversation.l) {
                if (!message.c(participant)) {
                    LocalDateTime received = message.e;
                    if (received.compareTo(lastRead) > 0) {
                        latestTimes.put(conversation.a, received);
                        return;
                    }
                }
            }
            // There are unread messages but none newer than lastRead, so this throws instead of
            // recording.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    public String getLocalizedString(String identifier, String arg) {
        String string;
        LocaleSync localeSync = (LocaleSync) this.value;
        Context context = localeSync.context;
        Context context2 = localeSync.context;
        // With an argument, strings come from a context set to that locale; otherwise the base
        // context's locale is used.
        if (arg != null) {
            Locale parseLocale = LocaleSync.parseLocale(arg);
            Configuration overrideConfiguration = new Configuration(context2.getResources().getConfiguration());
            overrideConfiguration.setLocale(parseLocale);
            context = context2.createConfigurationContext(overrideConfiguration);
        }
        // The package name always comes from the base context. An id of 0 means no such string
        // resource, and null is returned.
        int resId = context.getResources().getIdentifier(identifier, "string", context2.getPackageName());
        if (resId != 0) {
            string = context.getResources().getString(resId);
        } else {
            string = null;
        }
        return string;
    }

    public TaggedDelegate(Object ignored, Receiver receiver, int kind) {
        this.kind = kind;
        this.value = receiver;
    }

    public TaggedDelegate(View view) {
        this.kind = 4;
        View findViewById = view.findViewById(2131231339);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(UiAndr\u2026versation_latest_message)");
        this.value = (TextView) findViewById;
    }

    public TaggedDelegate(Context context, AuthRequest driver) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.kind = 10;
        Intent intent = new Intent(context, ConversationsListActivity.class);
        this.value = intent;
        // For example, channelId "abc" gives "channelKey=abc". The driver goes into a static field
        // shared by every instance.
        String authentication = "channelKey=".concat(driver.a);
        KProperty kProperty = ConversationsListKeys.properties[0];
        ConversationsListKeys.credentialsKey.setValue(intent, kProperty, authentication);
        ConversationsListKeys.zendeskCredentials = driver;
    }

    public TaggedDelegate(int kind) {
        this.kind = kind;
        // Kind 9 leaves value null; any kind not listed gets a LinkedHashSet.
        switch (kind) {
            case 3:
                this.value = new LoadingState(0, false);
                return;
            case 7:
                this.value = new ConcurrentHashMap();
                return;
            case 8:
                this.value = new LinkedHashMap();
                return;
            case 9:
                return;
            case 25:
                this.value = new StateCell(Initial.INSTANCE);
                return;
            default:
                this.value = new LinkedHashSet();
                return;
        }
    }

    /**
     * The dispatcher is not kept.
     */
    public TaggedDelegate(ReferrerClient referrerClient, Dispatcher dispatcher) {
        this.kind = 6;
        this.value = referrerClient;
    }

    public TaggedDelegate(Context context, Uri uri) {
        this.kind = 11;
        // The client may be null; queryProvider and close both handle that.
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TaggedDelegate(Function1 cipher) {
        this.kind = 28;
        this.value = (Lambda) cipher;
    }

    public TaggedDelegate(Uri uri, ClipDescription description, Uri dest) {
        this.kind = 20;
        // From API 25 the clip holder is used; below that, a ServiceHolder with tag 21 is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.value = new UriClipHolder(uri, description, dest);
        } else {
            this.value = new ServiceHolder(uri, description, dest, 21);
        }
    }
}
