package app.conversation2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import a6.Function1;
import app.barcode.BarcodeWriterBase;
import app.logging.ConversationLogTag;
import app.proactive.ConversationMessageFactory;
import app.proactive.KeyboardDismissListener;
import app.proactive.KeyboardDismissRegistry;
import app.proactive.PackageFlags;
import app.support2.LorlaVexFactory;
import b6.Intrinsics;
import b6.Lambda;
import P5.Unit;

import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;

/**
 * Kind 0 handles an attachment menu choice. Any other kind hides the keyboard, removes a dismiss
 * listener and finishes the activity.
 */
public class ConversationActivityAction extends Lambda implements Function1 {

    public final ConversationActivity activity;

    public final int kind;


    public ConversationActivityAction(ConversationActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    public final Object invoke(Object value) {
        // Every throwable, checked ones included, leaves invoke unchanged through rethrow.
        try {
            kotlin.Unit result = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    // Attachment menu item: camera or gallery
                    int itemId = ((Number) value).intValue();
                    CameraPermissionHelper permissionHandler = this.activity.R;
                    // A missing handler is only noted. The camera item then does nothing, and so
                    // does the gallery item on SDK 32 and lower.
                    if (permissionHandler == null) {
                        int logTag = ConversationLogTag.DEFAULT_VALUE;
                    }

                    LorlaVexFactory storagePermission = this.activity.Q;

                    // Item ids other than these two fall through and return Unit.
                    if (itemId == 2131231026) {
                        if (permissionHandler != null) {
                            Intrinsics.checkNotNullParameter(storagePermission, "runtimePermission");
                            String[] requiredPermission;
                            int currentSdkVersion = Build.VERSION.SDK_INT;
                            Context context = ((ConversationMessageFactory) permissionHandler.messageFactory).context;

                            // From API 33 the package info is read with flags from PackageFlags.
                            // Older versions pass the int flags.
                            if (currentSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                                requiredPermission = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageFlags.permissionsFlags()).requestedPermissions;
                                Intrinsics.checkNotNullExpressionValue(requiredPermission, "packageInfo.requestedPermissions");
                            } else {
                                requiredPermission = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                                Intrinsics.checkNotNullExpressionValue(requiredPermission, "packageInfo.requestedPermissions");
                            }

                            // If the app declares the camera permission, that permission is
                            // requested first. Otherwise capture starts directly in the handler's
                            // lifecycle owner.
                            if (Q5.h_2.K(requiredPermission, "android.permission.CAMERA")) {
                                permissionHandler.requestPermissions(storagePermission, BarcodeWriterBase.listOf("android.permission.CAMERA"));
                            } else {
                                CameraCaptureContinuation continuation = new CameraCaptureContinuation(
                                        permissionHandler,
                                        storagePermission,
                                        null);
                                l6.z_2.p((androidx.lifecycle.w_2) permissionHandler.lifecycleOwner, null, continuation, 3);
                            }
                        }
                    } else if (itemId == 2131231027) {
                        // Up to API 32 this item requests READ_EXTERNAL_STORAGE. From 33 it starts
                        // LaunchFilePicker in the activity's lifecycle scope with no permission
                        // request.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                            if (permissionHandler != null) {
                                permissionHandler.requestPermissions(storagePermission, BarcodeWriterBase.listOf("android.permission.READ_EXTERNAL_STORAGE"));
                            }
                        } else {
                            androidx.lifecycle.f0_2.e(this.activity).f(new LaunchFilePicker(this.activity, null));
                        }
                    }

                    return result;
                }
                default: {
                    String key = (String) value;
                    Intrinsics.checkNotNullParameter(this.activity, "<this>");
                    // The keyboard is hidden only when the service is an InputMethodManager and a
                    // view has focus.
                    Object systemService = this.activity.getSystemService("input_method");
                    InputMethodManager inputManager;
                    if (systemService instanceof InputMethodManager) {
                        inputManager = (InputMethodManager) systemService;
                    } else {
                        inputManager = null;
                    }

                    if (inputManager != null) {
                        View focusedView = this.activity.getCurrentFocus();
                        if (focusedView != null) {
                            inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                        }
                    }

                    // A null key skips removal. Removal uses a newly built listener, so it relies
                    // on KeyboardDismissListener equality by key.
                    if (key != null) {
                        KeyboardDismissListener listener = new KeyboardDismissListener(key);
                        KeyboardDismissRegistry.listeners.remove(listener);
                    }

                    // The activity finishes even when the keyboard could not be hidden.
                    this.activity.finish();
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** invoke under the name the back callback (TypingHandler kind 1) calls it by. */
    public final Object perform(String conversationId) {
        return invoke(conversationId);
    }

    // Rethrows checked exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The return type exists only so callers can write "throw rethrow(...)".
        throw (T) thrown;
    }
}
