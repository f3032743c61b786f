package app.conversation.render;

import N6.A_2;
import N6.E_2;
import N6.N;

import P5.Pair;
import P5.Unit;

import Q6.s_2;

import T0.j_2;
import T0.z_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import b6.Intrinsics;
import b6.Lambda;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import image.AnimationCallbacks;
import image.FileSupplier;

import j5.O_2;

import text.delimited.o_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.Stack;

import m1.F_2;
import m1.U_2;
import m1.V_2;
import m1.g0_2;
import m1.t_2;

import app.multi.k;

import lorlavex.state.ActivityEventReceived;
import lorlavex.state.ConnectionStatusChanged;
import lorlavex.state.ConversationUpdated;
import lorlavex.state.Failure;
import lorlavex.state.MessageReceived;
import lorlavex.state.Success;
import lorlavex.state.UserAccessRevoked;
import lorlavex.state.UserUpdated;

import app.events.ActivityEventWithConversation;
import app.events.ConnectionStatusProvider;
import app.events.ConversationUpdateEvent;
import app.events.CreateConversationResult;
import app.events.GetConversationResult;
import app.events.ProactiveMessageReferral;
import app.events.RefreshConversationResult;
import app.events.RefreshUserResult;

import app.barcode.CloseableKt;

import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.User;
import zendesk.messaging.R;
import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView;
import zendesk.ui.android.common.button.ButtonView;
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView;
import zendesk.ui.android.common.retryerror.RetryErrorView;
import zendesk.ui.android.conversation.textcell.TextCellView;

// Runs one of several small lambdas, selected by index, against the payload.
public final class TaskDispatcher extends b6.i_2 implements a6.a_2 {
    public final int index;
    public final Object payload;

    /**
     * The index picks the branch in invoke, and the payload must have the type that branch casts
     * to. A mismatch fails with ClassCastException only when invoke runs, not at construction.
     */
    public TaskDispatcher(int i, Object obj) {
        super(0);
        this.index = i;
        this.payload = obj;
    }

    private final Object createSavedStateViewModel() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.payload;
        return (SavedStateHandlesVM) new k(owner, new j0_2()).P(SavedStateHandlesVM.class, "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * The supplier is invoked on every call. Only a file whose suffix from j6.g_2.H0 is exactly
     * preferences_pb is accepted; any other file throws IllegalStateException.
     */
    private final Object resolvePreferencesFile() {
        File file = (File) ((FileSupplier) this.payload).invoke();
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        String suffix = j6.g_2.H0(name, '.', "");
        if (suffix.equals("preferences_pb")) {
            String separator = A_2.g;
            File absoluteFile = file.getAbsoluteFile();
            Intrinsics.checkNotNullExpressionValue(absoluteFile, "file.absoluteFile");
            // The absolute form is used, so a relative file still gives a path that does not
            // depend on the working directory.
            return f4.d_2.p(absoluteFile);
        }
        throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
    }

    private final Object notifyButtonClick() {
        ((Function0) ((ButtonView) this.payload).rendering.a).invoke();
        return Unit.INSTANCE;
    }

    private final Object notifyBannerRetry() {
        ((Function0) ((ConnectionBannerView) this.payload).rendering.a).invoke();
        return Unit.INSTANCE;
    }

    private final Object notifyRetryError() {
        ((Function0) ((RetryErrorView) this.payload).rendering.a).invoke();
        return Unit.INSTANCE;
    }

    /**
     * The first callback gets b and d, and only when b is non-empty, d is non-null and b is a
     * valid URL. If any of these fails, the second callback gets g and a, provided g is non-empty.
     * Otherwise nothing happens.
     */
    private final Object openActionLink() {
        n8.f_2 imageLinkState = (n8.f_2) this.payload;
        n8.d_2 imageLink = imageLinkState.A.c;
        String str = imageLink.b;
        String str2;
        String url;
        if (str != null && str.length() != 0 && (str2 = imageLink.d) != null && URLUtil.isValidUrl(url = imageLink.b)) {
            ((Function2) imageLinkState.A.a).invoke(url, str2);
        } else {
            String str3 = imageLink.g;
            if (str3 != null && str3.length() != 0) {
                ((Function2) imageLinkState.A.b).invoke(str3, imageLink.a);
            }
        }
        return Unit.INSTANCE;
    }

    private final Object activityEventReceived() {
        return new ActivityEventReceived(((ActivityEventWithConversation) this.payload).a);
    }

    private final Object connectionStatusChanged() {
        return new ConnectionStatusChanged(((ConnectionStatusProvider) this.payload).getConnectionStatus());
    }

    private final Object conversationCreated() {
        // The wrapped value must be a Conversation; anything else throws ClassCastException.
        return new ConversationUpdated((Conversation) ((Success) ((CreateConversationResult) this.payload).result).value);
    }

    private final Object conversationFetched() {
        return new ConversationUpdated((Conversation) ((Success) ((GetConversationResult) this.payload).result).value);
    }

    private final Object messageReceived() {
        ConversationUpdateEvent messageWithConversationId = (ConversationUpdateEvent) this.payload;
        // The constructor takes b first and a second, the reverse of the field order.
        return new MessageReceived(messageWithConversationId.b, messageWithConversationId.a);
    }

    private final Object persistedUserReceived() {
        return new lorlavex.state.PersistedUserReceived(((app.events.PersistedUserReceived) this.payload).user);
    }

    private final Object proactiveConversationUpdated() {
        return new ConversationUpdated((Conversation) ((Success) ((ProactiveMessageReferral) this.payload).result).value);
    }

    private final Object pushTokenPrepared() {
        return new lorlavex.state.PushTokenPrepared(((app.events.PushTokenPrepared) this.payload).pushToken);
    }

    private final Object pushTokenUpdateResult() {
        app.events.PushTokenUpdateResult pushTokenUpdate = (app.events.PushTokenUpdateResult) this.payload;
        // The arguments are passed in field order: a, then b.
        return new lorlavex.state.PushTokenUpdateResult(pushTokenUpdate.result, pushTokenUpdate.pushToken);
    }

    private final Object conversationRefreshed() {
        return new ConversationUpdated((Conversation) ((Success) ((RefreshConversationResult) this.payload).result).value);
    }

    private final Object userUpdated() {
        // The wrapped value must be a User.
        return new UserUpdated((User) ((Success) ((RefreshUserResult) this.payload).result).value);
    }

    @Override // a6.a_2
    public final Object g() {
        try {
            int i = this.index;
            Object obj = this.payload;
            switch (i) {
                case 0: {
                    TextCellView textCellView = (TextCellView) obj;
                    // The text callback fires only when both selection bounds are -1, so it does
                    // not fire while text is selected.
                    if (textCellView.messageView.getSelectionStart() == -1) {
                        TextView textView = textCellView.messageView;
                        if (textView.getSelectionEnd() == -1) {
                            ((Function1) textCellView.rendering.callback).invoke(textView.getText().toString());
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    r4.c_2 pluginBinding = (r4.c_2) obj;
                    // The result is true only if getWindowExtensions returns exactly
                    // WindowExtensions and is public. A missing class or method is not caught
                    // here; it propagates out of invoke.
                    Class<?> loadClass = ((ClassLoader) pluginBinding.g).loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    Intrinsics.checkNotNullExpressionValue(loadClass, "loader.loadClass(WindowE…XTENSIONS_PROVIDER_CLASS)");
                    Method method = loadClass.getDeclaredMethod("getWindowExtensions", null);
                    Class<?> loadClass2 = ((ClassLoader) pluginBinding.g).loadClass("androidx.window.extensions.WindowExtensions");
                    Intrinsics.checkNotNullExpressionValue(loadClass2, "loader.loadClass(WindowE….WINDOW_EXTENSIONS_CLASS)");
                    Intrinsics.checkNotNullExpressionValue(method, "getWindowExtensionsMethod");
                    return Boolean.valueOf(method.getReturnType().equals(loadClass2) && Modifier.isPublic(method.getModifiers()));
                }
                case 2: {
                    H0.i_2 hashParts = (H0.i_2) obj;
                    // Packs three parts into one value as f·2^64 + g·2^32 + h. For example, 1, 2
                    // and 3 give 18446744082299486211.
                    return BigInteger.valueOf(hashParts.f).shiftLeft(32).or(BigInteger.valueOf(hashParts.g)).shiftLeft(32).or(BigInteger.valueOf(hashParts.h));
                }
                case 3:
                    ((ImageViewerActivity) obj).onBackPressed();
                    return Unit.INSTANCE;
                case 4:
                    ((TaskDispatcher) ((LazyProvider) obj).dispatcher).g();
                    return Unit.INSTANCE;
                case 5: {
                    Object lambda = ((chat.ui.render.LoadMoreViewHolder) obj).adapterCallback;
                    // A null callback means nothing runs.
                    if (lambda != null) {
                        ((Function0) lambda).invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 6:
                    ((MessageLogView) obj).newMessagesBannerDismissed = true;
                    return Unit.INSTANCE;
                case 7: {
                    // Collects classpath roots: plain directories and the jar files behind manifests.
                    A_2 rootPath = O6.f_2.c;
                    ClassLoader classLoader = (ClassLoader) obj;
                    // Resources for the empty name give the directory roots of the class loader.
                    // Only file: URLs are kept, so nested or remote roots are ignored.
                    Enumeration<URL> resources = classLoader.getResources("");
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(\"\")");
                    Iterable directoryUrls = Collections.list(resources);
                    Intrinsics.checkNotNullExpressionValue(directoryUrls, "list(this)");
                    ArrayList arrayList = new ArrayList();
                    for (URL url : (Iterable<URL>) directoryUrls) {
                        A_2 directoryRoot = O6.f_2.c;
                        Intrinsics.checkNotNullExpressionValue(url, "it");
                        Pair directoryPair;
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            directoryPair = null;
                        } else {
                            N6.w_2 systemFileSystem = N6.p_2.a;
                            String separator = A_2.g;
                            URI uri = url.toURI();
                            A_2 directoryPath = f4.d_2.p(new File(uri));
                            directoryPair = new Pair(systemFileSystem, directoryPath);
                        }
                        if (directoryPair != null) {
                            arrayList.add(directoryPair);
                        }
                    }
                    // Each jar on the class path has its own manifest, so listing manifests finds
                    // every jar root.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.checkNotNullExpressionValue(resources2, "getResources(\"META-INF/MANIFEST.MF\")");
                    Iterable manifestUrls = Collections.list(resources2);
                    Intrinsics.checkNotNullExpressionValue(manifestUrls, "list(this)");
                    ArrayList arrayList2 = new ArrayList();
                    for (URL url2 : (Iterable<URL>) manifestUrls) {
                        A_2 manifestRoot = O6.f_2.c;
                        Intrinsics.checkNotNullExpressionValue(url2, "it");
                        String urlString = url2.toString();
                        Intrinsics.checkNotNullExpressionValue(urlString, "toString()");
                        Pair jarPair;
                        jar: {
                            // Only manifests inside local jar files are indexed. Any other URL
                            // scheme yields null and is dropped.
                            if (o_2.o0(urlString, "jar:file:", false)) {
                                // The search for "!" starts at index 6, after the "jar:" prefix.
                                // An example: "jar:file:/x/lib.jar!/META-INF/MANIFEST.MF" gives
                                // substring(4, bang) = "file:/x/lib.jar", the jar's own URI. A URL
                                // without "!" is dropped.
                                int separatorIndex = j6.g_2.z0(urlString, 6, "!");
                                if (separatorIndex != -1) {
                                    String jarSeparator = A_2.g;
                                    String jarUri = urlString.substring(4, separatorIndex);
                                    Intrinsics.checkNotNullExpressionValue(jarUri, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                    URI uri = URI.create(jarUri);
                                    A_2 zipPath = f4.d_2.p(new File(uri));
                                    N6.w_2 fileSystem = N6.p_2.a;
                                    Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
                                    N6.v_2 fileHandle = fileSystem.l(zipPath);
                                    Throwable handleFailure;
                                    handle: {
                                        E_2 eocdSource;
                                        Throwable eocdFailure;
                                        eocd: {
                                            long scanOffset;
                                            int diskNumber;
                                            int centralDirectoryDisk;
                                            long entryCount;
                                            long totalEntryCount;
                                            // Scans backwards for the end of central directory record.
                                            scan: {
                                                try {
                                                    // The end of central directory record is at least 22
                                                    // bytes long, so the last place it can start is size
                                                    // - 22. A file shorter than 22 bytes is rejected
                                                    // before any read.
                                                    scanOffset = fileHandle.b() - 22;
                                                    if (scanOffset < 0L) {
                                                        String message = "not a zip: size=" + fileHandle.b();
                                                        throw new IOException(message);
                                                    }
                                                    // The record ends with a comment of up to 65535
                                                    // bytes, so the scan moves back at most 65536 bytes
                                                    // further. For example, a 100000-byte file is
                                                    // scanned from offset 99978 down to 34442, one byte
                                                    // at a time.
                                                    long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                                    do {
                                                        eocdSource = N6.b_2.d(fileHandle.g(scanOffset));
                                                        try {
                                                            // Each candidate offset opens a new source, which is
                                                            // closed before stepping back. A read error inside
                                                            // the candidate leaves through eocdFailure, which
                                                            // closes the source and then the file handle.
                                                            if (eocdSource.v() == 101010256) {
                                                                // These four 16-bit fields are masked to read as
                                                                // unsigned. Without the mask, counts of 32768 or
                                                                // more would come out negative.
                                                                diskNumber = eocdSource.F() & 0xffff;
                                                                centralDirectoryDisk = eocdSource.F() & 0xffff;
                                                                entryCount = eocdSource.F() & 0xffff;
                                                                totalEntryCount = eocdSource.F() & 0xffff;
                                                                break scan;
                                                            }
                                                        } catch (Throwable error) {
                                                            eocdFailure = error;
                                                            break eocd;
                                                        }
                                                        eocdSource.close();
                                                        scanOffset += -1L;
                                                    } while (scanOffset >= stopOffset);
                                                    throw new IOException("not a zip: end of central directory signature not found");
                                                } catch (Throwable error) {
                                                    handleFailure = error;
                                                    break handle;
                                                }
                                            }
                                            int commentByteCount;
                                            O6.d_2 record;
                                            try {
                                                // Only single-disk archives are read. If the entry
                                                // count on this disk differs from the total, or
                                                // either disk number is non-zero, the archive is
                                                // rejected as spanned.
                                                if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the 4-byte central directory size. The
                                                // offset that follows is masked to an unsigned
                                                // 32-bit value, so offsets above 2 GiB stay
                                                // positive.
                                                eocdSource.skip(4L);
                                                long centralDirectoryOffset = eocdSource.v() & 0xffffffffL;
                                                commentByteCount = eocdSource.F() & 0xffff;
                                                record = new O6.d_2(entryCount, centralDirectoryOffset, commentByteCount);
                                                eocdSource.G(commentByteCount);
                                            } catch (Throwable error) {
                                                eocdFailure = error;
                                                break eocd;
                                            }
                                            long index;
                                            // Replaces the record with the zip64 one when a locator is present.
                                            zip64: {
                                                E_2 locatorSource;
                                                try {
                                                    eocdSource.close();
                                                    // The zip64 locator is 20 bytes long and sits
                                                    // directly before the end record. When there is no
                                                    // room for it, the 32-bit record is kept.
                                                    long locatorOffset = scanOffset - 20;
                                                    // The loop over central directory entries reuses
                                                    // this counter. It is set before the early break, so
                                                    // it always starts at 0.
                                                    index = 0L;
                                                    if (locatorOffset <= 0L) {
                                                        break zip64;
                                                    }
                                                    locatorSource = N6.b_2.d(fileHandle.g(locatorOffset));
                                                } catch (Throwable error) {
                                                    handleFailure = error;
                                                    break handle;
                                                }
                                                locator: {
                                                    Throwable locatorFailure;
                                                    zip64Record: {
                                                        E_2 zip64Source;
                                                        try {
                                                            // If the locator signature does not match, the
                                                            // archive is treated as plain zip and the 32-bit
                                                            // record read above stays in use.
                                                            if (locatorSource.v() != 117853008) {
                                                                break locator;
                                                            }
                                                            int zip64Disk = locatorSource.v();
                                                            long zip64RecordOffset = locatorSource.w();
                                                            // In the locator, the zip64 record's disk must be 0
                                                            // and the total disk count must be 1. Anything else
                                                            // counts as spanned.
                                                            if (locatorSource.v() != 1 || zip64Disk != 0) {
                                                                throw new IOException("unsupported zip: spanned");
                                                            }
                                                            zip64Source = N6.b_2.d(fileHandle.g(zip64RecordOffset));
                                                        } catch (Throwable error) {
                                                            locatorFailure = error;
                                                            break zip64Record;
                                                        }
                                                        try {
                                                            int signature = zip64Source.v();
                                                            // A locator that points to something other than a
                                                            // zip64 end record is a hard error. It does not fall
                                                            // back to the 32-bit record.
                                                            if (signature != 101075792) {
                                                                String message = "bad zip: expected "
                                                                        + O6.b_2.c(101075792) + " but was "
                                                                        + O6.b_2.c(signature);
                                                                throw new IOException(message);
                                                            }
                                                            // Skips the 8-byte record size and the two 2-byte
                                                            // version fields, which puts the read at the disk
                                                            // numbers.
                                                            zip64Source.skip(12L);
                                                            int diskNumber64 = zip64Source.v();
                                                            int centralDirectoryDisk64 = zip64Source.v();
                                                            long entryCount64 = zip64Source.w();
                                                            if (entryCount64 != zip64Source.w() || diskNumber64 != 0 || centralDirectoryDisk64 != 0) {
                                                                throw new IOException("unsupported zip: spanned");
                                                            }
                                                            // Skips the 8-byte central directory size. The
                                                            // 64-bit offset comes after it.
                                                            zip64Source.skip(8L);
                                                            long centralDirectoryOffset64 = zip64Source.w();
                                                            // The comment length is carried over from the 32-bit
                                                            // record, because the zip64 record does not hold
                                                            // one.
                                                            record = new O6.d_2(entryCount64, centralDirectoryOffset64, commentByteCount);
                                                        } catch (Throwable error) {
                                                            try {
                                                                throw error;
                                                            } catch (Throwable rethrown) {
                                                                try {
                                                                    CloseableKt.closeFinally(zip64Source, error);
                                                                    throw rethrown;
                                                                } catch (Throwable closeError) {
                                                                    locatorFailure = closeError;
                                                                    break zip64Record;
                                                                }
                                                            }
                                                        }
                                                        try {
                                                            CloseableKt.closeFinally(zip64Source, null);
                                                            break locator;
                                                        } catch (Throwable error) {
                                                            locatorFailure = error;
                                                        }
                                                    }
                                                    try {
                                                        throw locatorFailure;
                                                    } catch (Throwable rethrown) {
                                                        try {
                                                            CloseableKt.closeFinally(locatorSource, locatorFailure);
                                                            throw rethrown;
                                                        } catch (Throwable closeError) {
                                                            handleFailure = closeError;
                                                            break handle;
                                                        }
                                                    }
                                                }
                                                try {
                                                    CloseableKt.closeFinally(locatorSource, null);
                                                } catch (Throwable error) {
                                                    handleFailure = error;
                                                    break handle;
                                                }
                                            }
                                            long centralDirectoryStart;
                                            ArrayList entries;
                                            E_2 centralDirectorySource;
                                            try {
                                                centralDirectoryStart = record.b;
                                                entries = new ArrayList();
                                                centralDirectorySource = N6.b_2.d(fileHandle.g(centralDirectoryStart));
                                            } catch (Throwable error) {
                                                handleFailure = error;
                                                break handle;
                                            }
                                            try {
                                                long totalEntries = record.a;
                                                // Reads exactly the declared number of entries from
                                                // the central directory start. A short or corrupt
                                                // directory throws from O6.b_2.d, and the whole
                                                // archive is rejected.
                                                for (; index < totalEntries; index += 1L) {
                                                    O6.g_2 entry = O6.b_2.d(centralDirectorySource);
                                                    // Every local header must lie before the central
                                                    // directory. An entry pointing at or past it fails
                                                    // the whole archive and is not just dropped.
                                                    if (entry.g >= centralDirectoryStart) {
                                                        throw new IOException("bad zip: local file header offset >= central directory offset");
                                                    }
                                                    A_2 entryRoot = O6.f_2.c;
                                                    // Only entries accepted by f4.d_2.f on entry.a are
                                                    // kept in the index. The others are read past but
                                                    // dropped.
                                                    if (f4.d_2.f(entry.a)) {
                                                        entries.add(entry);
                                                    }
                                                }
                                            } catch (Throwable error) {
                                                try {
                                                    throw error;
                                                } catch (Throwable rethrown) {
                                                    try {
                                                        CloseableKt.closeFinally(centralDirectorySource, error);
                                                        throw rethrown;
                                                    } catch (Throwable closeError) {
                                                        handleFailure = closeError;
                                                        break handle;
                                                    }
                                                }
                                            }
                                            N zipFileSystem;
                                            try {
                                                CloseableKt.closeFinally(centralDirectorySource, null);
                                                LinkedHashMap entriesByPath = O6.b_2.b(entries);
                                                zipFileSystem = new N(zipPath, fileSystem, entriesByPath);
                                            } catch (Throwable error) {
                                                handleFailure = error;
                                                break handle;
                                            }
                                            // On success the file handle is closed here. The
                                            // returned N re-opens the archive through fileSystem
                                            // and zipPath, not through this handle.
                                            CloseableKt.closeFinally(fileHandle, null);
                                            A_2 zipRoot = O6.f_2.c;
                                            jarPair = new Pair(zipFileSystem, zipRoot);
                                            break jar;
                                        }
                                        try {
                                            eocdSource.close();
                                            throw eocdFailure;
                                        } catch (Throwable error) {
                                            handleFailure = error;
                                        }
                                    }
                                    // Every failure path ends here. The handle is closed with the
                                    // failure attached, and the exception leaves invoke through
                                    // sneakyThrow. A malformed jar therefore fails the whole call;
                                    // it is not skipped.
                                    try {
                                        throw handleFailure;
                                    } finally {
                                        CloseableKt.closeFinally(fileHandle, handleFailure);
                                    }
                                }
                            }
                            jarPair = null;
                        }
                        if (jarPair != null) {
                            arrayList2.add(jarPair);
                        }
                    }
                    return Q5.i_2.Z(arrayList, arrayList2);
                }
                case 8:
                    // Returns null if the layout has no view with this id.
                    return (RecyclerView) ((ConversationsListView) obj).findViewById(R.id.zma_list);
                case 9: {
                    // Decodes a bitmap, applying sampling, density scaling and EXIF orientation.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    T0.e_2 imageSourceRequest = (T0.e_2) obj;
                    z_2 imageSource = imageSourceRequest.a;
                    // The s_2 wrapper records read failures in its h field. That field is checked
                    // after every pass, so an I/O error surfaces as itself and not as missing
                    // bounds or a null bitmap.
                    N6.l_2 rawSource = imageSource.h();
                    s_2 errorCapturingSource = new s_2(rawSource);
                    E_2 buffer = N6.b_2.d(errorCapturingSource);
                    // A bounds-only decode fills outWidth, outHeight and outMimeType without
                    // allocating pixels. The flag must be cleared again before the real decode.
                    options.inJustDecodeBounds = true;
                    // This pass and the EXIF pass read from buffer.u(), not from buffer itself.
                    // That leaves buffer for the final decode.
                    E_2 boundsPeek = buffer.u();
                    BitmapFactory.decodeStream(new N6.i_2(boundsPeek, 1), null, options);
                    Exception exc = (Exception) errorCapturingSource.h;
                    if (exc != null) {
                        throw exc;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = T0.l_2.a;
                    String str = options.outMimeType;
                    Set set = T0.m_2.a;
                    // Policy 0 never reads EXIF. Policy 1 reads it only when the MIME type from
                    // the bounds pass is in T0.m_2.a; a null MIME type counts as not listed.
                    // Policy 2 always reads it. Any other value throws.
                    int policy = y.e_2.b(imageSourceRequest.d);
                    j_2 exifOrientation;
                    exif: {
                        if (policy != 0) {
                            if (policy != 1) {
                                if (policy != 2) {
                                    throw new B0.c_2();
                                }
                            } else if (str == null || !T0.m_2.a.contains(str)) {
                                exifOrientation = j_2.c;
                                break exif;
                            }
                            boolean debug = l0.h_2.t;
                            E_2 exifPeek = buffer.u();
                            N6.i_2 exifStream = new N6.i_2(exifPeek, 1);
                            T0.k exifInput = new T0.k(exifStream);
                            l0.h_2 exifReader = new l0.h_2(exifInput);
                            l0.d_2 flipAttribute = exifReader.c("Orientation");
                            int flipOrientation;
                            if (flipAttribute != null) {
                                try {
                                    // A missing or unparseable Orientation tag counts as 1, which
                                    // means no flip and no rotation.
                                    flipOrientation = flipAttribute.h(exifReader.g);
                                } catch (NumberFormatException invalid) {
                                    flipOrientation = 1;
                                }
                            } else {
                                flipOrientation = 1;
                            }
                            // Orientations 2, 4, 5 and 7 are the mirrored ones. Combined with the
                            // switch below, 5 means mirrored then 270 degrees, and 7 means
                            // mirrored then 90 degrees.
                            boolean isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5;
                            l0.d_2 rotationAttribute = exifReader.c("Orientation");
                            int rotationOrientation;
                            if (rotationAttribute != null) {
                                try {
                                    rotationOrientation = rotationAttribute.h(exifReader.g);
                                } catch (NumberFormatException invalid) {
                                    rotationOrientation = 1;
                                }
                            } else {
                                rotationOrientation = 1;
                            }
                            int rotationDegrees;
                            switch (rotationOrientation) {
                                case 3:
                                case 4:
                                    rotationDegrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    rotationDegrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    rotationDegrees = 90;
                                    break;
                                default:
                                    rotationDegrees = 0;
                                    break;
                            }
                            exifOrientation = new j_2(rotationDegrees, isFlipped);
                        } else {
                            exifOrientation = j_2.c;
                        }
                    }
                    Exception exc2 = (Exception) errorCapturingSource.h;
                    if (exc2 != null) {
                        throw exc2;
                    }
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    c1.m_2 imageOptions = imageSourceRequest.b;
                    if (sdkInt >= 26) {
                        ColorSpace colorSpace = imageOptions.c;
                        if (colorSpace != null) {
                            A5.a_2.w(options, colorSpace);
                        }
                    }
                    options.inPremultiplied = imageOptions.h;
                    int rotation = exifOrientation.b;
                    Bitmap.Config config = imageOptions.b;
                    boolean flipped = exifOrientation.a;
                    // A flipped or rotated image is redrawn into a new bitmap. Its config is
                    // therefore forced to ARGB_8888 when none is given or when v1.i_2.y accepts
                    // the requested one.
                    if ((flipped || rotation > 0) && (config == null || v1.i_2.y(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // JPEG carries no alpha, so when imageOptions.g allows it, RGB_565 is used to
                    // halve the memory per pixel.
                    if (imageOptions.g && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // A source that decodes to RGBA_F16 keeps that depth unless HARDWARE was
                    // requested.
                    options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                            && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                    u1.d_2 metadata = imageSource.g();
                    boolean isResource = metadata instanceof T0.A_2;
                    Context context = imageOptions.a;
                    d1.f_2 size = imageOptions.d;
                    // For a T0.A_2 source at size d1.f_2.c, BitmapFactory scales from the resource
                    // density to the display density, the same way resources are scaled. No
                    // sampling is applied.
                    if (isResource && Intrinsics.areEqual(size, d1.f_2.c)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((T0.A_2) metadata).e;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int outWidth = options.outWidth;
                        if (outWidth > 0) {
                            int outHeight = options.outHeight;
                            if (outHeight > 0) {
                                int srcWidth;
                                // For 90 and 270 degrees, width and height are swapped, so the
                                // target size is compared with the image as it will be shown.
                                if (rotation != 90 && rotation != 270) {
                                    srcWidth = outWidth;
                                } else {
                                    srcWidth = outHeight;
                                }
                                // outWidth now holds the source height after rotation.
                                if (rotation != 90 && rotation != 270) {
                                    outWidth = outHeight;
                                }
                                d1.f_2 original = d1.f_2.c;
                                boolean isOriginal = Intrinsics.areEqual(size, original);
                                int scale = imageOptions.e;
                                int dstWidth;
                                if (isOriginal) {
                                    dstWidth = srcWidth;
                                } else {
                                    dstWidth = h1.g_2.e(size.a, scale);
                                }
                                int dstHeight;
                                if (Intrinsics.areEqual(size, original)) {
                                    dstHeight = outWidth;
                                } else {
                                    dstHeight = h1.g_2.e(size.b, scale);
                                }
                                // Both samples are powers of two not above the ratio. As an
                                // example, a 4000x3000 source with a 1000x1000 target gives 4 and
                                // 2. Ordinal 0 takes the smaller value (2) and ordinal 1 the
                                // larger (4). A result of 0 is raised to 1.
                                int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                                int heightSample = Integer.highestOneBit(outWidth / dstHeight);
                                int sampleScale = y.e_2.b(scale);
                                int sampleSize;
                                if (sampleScale != 0) {
                                    if (sampleScale != 1) {
                                        throw new B0.c_2();
                                    }
                                    sampleSize = Math.max(widthSample, heightSample);
                                } else {
                                    sampleSize = Math.min(widthSample, heightSample);
                                }
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                options.inSampleSize = sampleSize;
                                double sample = sampleSize;
                                // The remaining factor is measured after sampling. Continuing the
                                // example with sample 2: 1000/2000 = 0.5 and 1000/1500 ≈ 0.667.
                                // Ordinal 0 takes the larger ratio and ordinal 1 the smaller,
                                // matching the sample choice above.
                                double widthRatio = dstWidth / (srcWidth / sample);
                                double heightRatio = dstHeight / (outWidth / sample);
                                int ratioScale = y.e_2.b(scale);
                                double multiplier;
                                if (ratioScale != 0) {
                                    if (ratioScale != 1) {
                                        throw new B0.c_2();
                                    }
                                    multiplier = Math.min(widthRatio, heightRatio);
                                } else {
                                    multiplier = Math.max(widthRatio, heightRatio);
                                }
                                // When imageOptions.f is set, the image is never enlarged past its
                                // sampled size.
                                if (imageOptions.f && multiplier > 1.0) {
                                    multiplier = 1.0;
                                }
                                boolean unscaled = multiplier == 1.0;
                                options.inScaled = !unscaled;
                                if (!unscaled) {
                                    if (multiplier > 1.0) {
                                        // BitmapFactory scales by inTargetDensity / inDensity.
                                        // Putting Integer.MAX_VALUE on one side keeps the most
                                        // precision for the multiplier. For 0.667, inDensity is
                                        // MAX_VALUE and inTargetDensity is about 0.667 times that.
                                        options.inDensity = v1.i_2.G(Integer.MAX_VALUE / multiplier);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = v1.i_2.G(Integer.MAX_VALUE * multiplier);
                                    }
                                }
                            } else {
                                // Without known bounds, no sampling or scaling is attempted and
                                // the image decodes at full size.
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }
                    Bitmap decodeStream;
                    try {
                        // The stream is closed whether or not the decode throws. The recorded read
                        // error is checked only after closing.
                        decodeStream = BitmapFactory.decodeStream(new N6.i_2(buffer, 1), null, options);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(buffer, error);
                        }
                    }
                    CloseableKt.closeFinally(buffer, null);
                    Exception exc3 = (Exception) errorCapturingSource.h;
                    if (exc3 != null) {
                        throw exc3;
                    }
                    // BitmapFactory reports undecodable data as null, not as an exception.
                    if (decodeStream == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // The bitmap density is set to the display density, so BitmapDrawable, which
                    // compares it with the resources' density, does not scale it again.
                    decodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (flipped || rotation > 0) {
                        Matrix matrix = new Matrix();
                        // The flip and rotation are applied about the centre. The mapped bounds
                        // are then shifted back to the origin. For example, a 400x300 image turned
                        // 90 degrees maps to left 50 and top -50; translating by (-50, 50) places
                        // it in a 300x400 bitmap.
                        float width = decodeStream.getWidth() / 2.0f;
                        float height = decodeStream.getHeight() / 2.0f;
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, width, height);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, decodeStream.getWidth(), decodeStream.getHeight());
                        matrix.mapRect(rectF);
                        float f = rectF.left;
                        if (f != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-f, -rectF.top);
                        }
                        Bitmap bitmap2;
                        boolean quarterTurn = rotation == 90 || rotation == 270;
                        if (quarterTurn) {
                            Bitmap.Config config2 = decodeStream.getConfig();
                            if (config2 == null) {
                                config2 = Bitmap.Config.ARGB_8888;
                            }
                            bitmap2 = Bitmap.createBitmap(decodeStream.getHeight(), decodeStream.getWidth(), config2);
                            Intrinsics.checkNotNullExpressionValue(bitmap2, "createBitmap(width, height, config)");
                        } else {
                            int width2 = decodeStream.getWidth();
                            int height2 = decodeStream.getHeight();
                            Bitmap.Config config3 = decodeStream.getConfig();
                            if (config3 == null) {
                                config3 = Bitmap.Config.ARGB_8888;
                            }
                            bitmap2 = Bitmap.createBitmap(width2, height2, config3);
                            Intrinsics.checkNotNullExpressionValue(bitmap2, "createBitmap(width, height, config)");
                        }
                        new Canvas(bitmap2).drawBitmap(decodeStream, matrix, paint);
                        // The decoded bitmap is recycled once it has been drawn. Only the
                        // transformed copy is returned.
                        decodeStream.recycle();
                        decodeStream = bitmap2;
                    }
                    // The flag is true when the image was sampled or scaled.
                    return new T0.g_2(new BitmapDrawable(context.getResources(), decodeStream), options.inSampleSize > 1 || options.inScaled);
                }
                case 10: {
                    // Decodes a GIF into a movie drawable.
                    T0.r_2 decodeRequest = (T0.r_2) obj;
                    boolean wrapSource = decodeRequest.d;
                    z_2 imageSource2 = decodeRequest.b;
                    N6.l_2 fileSource;
                    if (wrapSource) {
                        Object delaySource = T0.o_2.h;
                        N6.l_2 rawGif = imageSource2.h();
                        fileSource = N6.b_2.d(new T0.o_2(rawGif));
                    } else {
                        fileSource = imageSource2.h();
                    }
                    Movie decodeStream2;
                    try {
                        // The source is closed on both paths. A null Movie, or one with a
                        // non-positive width or height, is treated as a failed decode.
                        decodeStream2 = Movie.decodeStream(fileSource.D());
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(fileSource, error);
                        }
                    }
                    CloseableKt.closeFinally(fileSource, null);
                    if (decodeStream2 == null || decodeStream2.width() <= 0 || decodeStream2.height() <= 0) {
                        throw new IllegalStateException("Failed to decode GIF.");
                    }
                    boolean isOpaque = decodeStream2.isOpaque();
                    c1.m_2 gifOptions = decodeRequest.c;
                    // An opaque GIF uses RGB_565 when gifOptions.g allows it. Otherwise ARGB_8888
                    // replaces any config that y2.a_2.v flags, and the requested config is kept in
                    // all other cases.
                    Bitmap.Config config4 = isOpaque && gifOptions.g ? Bitmap.Config.RGB_565
                            : y2.a_2.v(gifOptions.b) ? Bitmap.Config.ARGB_8888 : gifOptions.b;
                    int scale = gifOptions.e;
                    V0.b_2 movieDrawable = new V0.b_2(decodeStream2, config4, scale);
                    c1.o_2 parameters = gifOptions.l;
                    // An unset repeat count becomes -1. Values below -1 are rejected; -1 and above
                    // are passed to the drawable.
                    Integer num = (Integer) parameters.i("coil#repeat_count");
                    int intValue;
                    if (num != null) {
                        intValue = num;
                    } else {
                        intValue = -1;
                    }
                    if (intValue < -1) {
                        throw new IllegalArgumentException(j5.o_2.l(intValue, "Invalid repeatCount: ").toString());
                    }
                    movieDrawable.v = intValue;
                    Function0 function0 = (Function0) parameters.i("coil#animation_start_callback");
                    Function0 function02 = (Function0) parameters.i("coil#animation_end_callback");
                    // A callbacks entry is added only when at least one of the start and end
                    // callbacks is present.
                    if (function0 != null || function02 != null) {
                        movieDrawable.j.add(new AnimationCallbacks(1, function0, function02));
                    }
                    if (parameters.i("coil#animated_transformation") != null) {
                        throw new ClassCastException();
                    }
                    movieDrawable.w = null;
                    movieDrawable.x = 1;
                    movieDrawable.y = false;
                    movieDrawable.invalidateSelf();
                    return new T0.g_2(movieDrawable, false);
                }
                case 11: {
                    // Renders an SVG document into a bitmap.
                    T0.r_2 decodeRequest2 = (T0.r_2) obj;
                    N6.l_2 svgSource = decodeRequest2.b.h();
                    d4.h_2 svg;
                    try {
                        svg = d4.h_2.w(svgSource.D());
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(svgSource, error);
                        }
                    }
                    CloseableKt.closeFinally(svgSource, null);
                    g0_2 rootElement = (V_2) svg.h;
                    if (rootElement == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    t_2 viewBox = rootElement.o;
                    RectF rectF2;
                    if (viewBox == null) {
                        rectF2 = null;
                    } else {
                        float left = viewBox.a;
                        float top = viewBox.b;
                        float right = viewBox.a();
                        float bottom = viewBox.b();
                        rectF2 = new RectF(left, top, right, bottom);
                    }
                    float width3;
                    float height3;
                    // When decodeRequest2.d is set and the document has a viewBox, the viewBox
                    // size is used. Otherwise the document's own width and height are used.
                    if (decodeRequest2.d && rectF2 != null) {
                        width3 = rectF2.width();
                        height3 = rectF2.height();
                    } else {
                        if ((V_2) svg.h == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        width3 = svg.r().c;
                        if ((V_2) svg.h == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        height3 = svg.r().d;
                    }
                    c1.m_2 svgOptions = decodeRequest2.c;
                    int scale = svgOptions.e;
                    d1.f_2 original = d1.f_2.c;
                    d1.f_2 size = svgOptions.d;
                    Pair pair;
                    if (Intrinsics.areEqual(size, original)) {
                        // At size d1.f_2.c, each non-positive intrinsic dimension falls back to
                        // 512 on its own. For example, 0x300 becomes 512x300.
                        float fallbackHeight = height3 > 0.0f ? height3 : 512.0f;
                        Float fallbackWidth = width3 > 0.0f ? width3 : 512.0f;
                        Float boxedHeight = fallbackHeight;
                        pair = new Pair(fallbackWidth, boxedHeight);
                    } else {
                        Float targetWidth = G6.d_2.x(size.a, scale);
                        Float targetHeight = G6.d_2.x(size.b, scale);
                        pair = new Pair(targetWidth, targetHeight);
                    }
                    float targetWidthValue = ((Number) pair.first).floatValue();
                    float targetHeightValue = ((Number) pair.second).floatValue();
                    int intValue2;
                    int intValue3;
                    // With a known intrinsic size, one multiplier is applied to both sides, so the
                    // aspect ratio is kept. As an example, a 100x50 document with a 400x400 target
                    // gives ratios 4 and 8. Ordinal 1 takes 4, giving 400x200; ordinal 0 takes 8,
                    // giving 800x400.
                    if (width3 > 0.0f && height3 > 0.0f) {
                        float widthRatio = targetWidthValue / width3;
                        float heightRatio = targetHeightValue / height3;
                        int ratioScale = y.e_2.b(svgOptions.e);
                        float multiplier;
                        if (ratioScale != 0) {
                            if (ratioScale != 1) {
                                throw new B0.c_2();
                            }
                            multiplier = Math.min(widthRatio, heightRatio);
                        } else {
                            multiplier = Math.max(widthRatio, heightRatio);
                        }
                        intValue2 = (int) (multiplier * width3);
                        intValue3 = (int) (multiplier * height3);
                    } else {
                        intValue2 = v1.i_2.H(targetWidthValue);
                        intValue3 = v1.i_2.H(targetHeightValue);
                    }
                    // A document without a viewBox gets one covering its intrinsic size. Together
                    // with the 100% width and height below, this makes it stretch to fill the
                    // bitmap rather than draw at its own size.
                    if (rectF2 == null && width3 > 0.0f && height3 > 0.0f) {
                        g0_2 viewBoxTarget = (V_2) svg.h;
                        if (viewBoxTarget == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        viewBoxTarget.o = new t_2(0.0f, 0.0f, width3, height3);
                    }
                    V_2 widthTarget = (V_2) svg.h;
                    if (widthTarget == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    widthTarget.r = H.r_2.t("100%");
                    V_2 heightTarget = (V_2) svg.h;
                    if (heightTarget == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    heightTarget.s = H.r_2.t("100%");
                    Bitmap.Config config5 = svgOptions.b;
                    // Canvas can only draw into a mutable bitmap, and HARDWARE bitmaps are not
                    // mutable. A null or HARDWARE config therefore falls back to ARGB_8888.
                    Bitmap createBitmap = Bitmap.createBitmap(intValue2, intValue3,
                            config5 == null || Build.VERSION.SDK_INT >= 26 && config5 == Bitmap.Config.HARDWARE
                            ? Bitmap.Config.ARGB_8888 : config5);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(width, height, config)");
                    String css = (String) svgOptions.l.i("coil#css");
                    O_2 renderOptions;
                    if (css != null) {
                        renderOptions = new O_2(3);
                        m1.o_2 cssParser = new m1.o_2(2);
                        m1.c_2 cssScanner = new m1.c_2(css);
                        cssScanner.z();
                        renderOptions.g = cssParser.h(cssScanner);
                    } else {
                        renderOptions = null;
                    }
                    Canvas canvas = new Canvas(createBitmap);
                    if (renderOptions == null) {
                        renderOptions = new O_2(3);
                    }
                    // With no viewport given, the whole canvas is used. The document's 100% width
                    // and height are resolved against it below.
                    if ((t_2) renderOptions.h == null) {
                        float width4 = canvas.getWidth();
                        float height4 = canvas.getHeight();
                        renderOptions.h = new t_2(0.0f, 0.0f, width4, height4);
                    }
                    m1.B0_2 svgRenderer = new m1.B0_2(0);
                    svgRenderer.g = canvas;
                    svgRenderer.h = svg;
                    V_2 document = (V_2) svg.h;
                    if (document == null) {
                        Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.");
                    } else {
                        t_2 documentViewBox = document.o;
                        m1.s_2 aspectRatio = document.n;
                        com.google.android.material.datepicker.h_2 cssRules = (com.google.android.material.datepicker.h_2) renderOptions.g;
                        int hasCssRules;
                        if (cssRules != null) {
                            ArrayList rules = (ArrayList) cssRules.g;
                            if ((rules != null ? rules.size() : 0) > 0) {
                                hasCssRules = 1;
                            } else {
                                hasCssRules = 0;
                            }
                        } else {
                            hasCssRules = 0;
                        }
                        // Extra CSS from the coil#css parameter is added to the document's rules
                        // only for this render.
                        if (hasCssRules != 0) {
                            com.google.android.material.datepicker.h_2 addedRules = (com.google.android.material.datepicker.h_2) renderOptions.g;
                            ((com.google.android.material.datepicker.h_2) svg.i).i(addedRules);
                        }
                        svgRenderer.i = new m1.z0_2();
                        svgRenderer.j = new Stack<>();
                        svgRenderer.m0((m1.z0_2) svgRenderer.i, U_2.b());
                        m1.z0_2 renderState = (m1.z0_2) svgRenderer.i;
                        renderState.f = null;
                        renderState.h = false;
                        ((Stack) svgRenderer.j).push(new m1.z0_2(renderState));
                        svgRenderer.l = new Stack<>();
                        svgRenderer.k_2 = new Stack<>();
                        Boolean documentFlag = document.d;
                        if (documentFlag != null) {
                            ((m1.z0_2) svgRenderer.i).h = documentFlag;
                        }
                        svgRenderer.j0();
                        t_2 viewPort = (t_2) renderOptions.h;
                        t_2 viewPortCopy = new t_2(viewPort);
                        F_2 documentWidth = document.r;
                        if (documentWidth != null) {
                            viewPortCopy.c = documentWidth.c(svgRenderer, viewPortCopy.c);
                        }
                        F_2 documentHeight = document.s;
                        if (documentHeight != null) {
                            viewPortCopy.d = documentHeight.c(svgRenderer, viewPortCopy.d);
                        }
                        svgRenderer.Y(document, viewPortCopy, documentViewBox, aspectRatio);
                        svgRenderer.i0();
                        com.google.android.material.datepicker.h_2 renderedRules = (com.google.android.material.datepicker.h_2) renderOptions.g;
                        int removeCssRules;
                        if (renderedRules != null) {
                            ArrayList rules = (ArrayList) renderedRules.g;
                            if ((rules != null ? rules.size() : 0) > 0) {
                                removeCssRules = 1;
                            } else {
                                removeCssRules = 0;
                            }
                        } else {
                            removeCssRules = 0;
                        }
                        // After rendering, rules whose c is 2 are removed from the document's
                        // list, which pairs with the addition above. This stops the request's CSS
                        // from staying on the document.
                        if (removeCssRules != 0) {
                            ArrayList documentRules = (ArrayList) ((com.google.android.material.datepicker.h_2) svg.i).g;
                            if (documentRules != null) {
                                Iterator it = documentRules.iterator();
                                while (it.hasNext()) {
                                    if (((m1.l_2) it.next()).c == 2) {
                                        it.remove();
                                    }
                                }
                            }
                        }
                    }
                    Resources resources = svgOptions.a.getResources();
                    // The flag is always true for SVG output.
                    return new T0.g_2(new BitmapDrawable(resources, createBitmap), true);
                }
                case 12:
                    return createSavedStateViewModel();
                case 13:
                    return resolvePreferencesFile();
                case 14:
                    return notifyButtonClick();
                case 15:
                    return notifyBannerRetry();
                case 16:
                    return notifyRetryError();
                case 17:
                    return openActionLink();
                case 18:
                    return activityEventReceived();
                case 19:
                    return connectionStatusChanged();
                case 20:
                    return conversationCreated();
                case 21:
                    return conversationFetched();
                case 22:
                    return messageReceived();
                case 23:
                    return persistedUserReceived();
                case 24:
                    return proactiveConversationUpdated();
                case 25:
                    return pushTokenPrepared();
                case 26:
                    return pushTokenUpdateResult();
                case 27:
                    return conversationRefreshed();
                case 28:
                    return userUpdated();
                // Any index not listed above, including a negative one, lands here and requires an
                // L0_2 payload.
                default:
                    return new UserAccessRevoked(((Failure) ((app.events.UserAccessRevoked) obj).result).cause);
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as the IOException from zip reading or the error recorded
            // by s_2, reach the caller with their own type and are not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
