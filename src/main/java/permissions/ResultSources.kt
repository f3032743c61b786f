/*
 * Two flow blocks that feed a collector from the runtime-permission helper. Each run casts its
 * receiver to a FlowCollector and emits everything the helper's flow yields, finishing when that
 * flow completes.
 */
package permissions

import android.content.Intent
import android.provider.MediaStore
import app.conversation2.LaunchedTask
import app.support2.LorlaVexFactory
import chat.items.UploadFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** The block of a flow that asks for [permissions] through the runtime-permission helper and gives its answers. */
class PermissionRequestSource(
    private val runtimePermission: LorlaVexFactory,
    private val permissions: List<String>,
    completion: Continuation<*>?,
) : LaunchedTask() {
    /**
     * The receiver must be a FlowCollector, or the cast throws. emitAll suspends until the
     * helper's flow for these permissions ends.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) = (receiver as FlowCollector<Any?>).emitAll(runtimePermission.request(permissions))
}

/**
 * The block of a flow that opens [intent] through the helper's launcher for it (the camera's for a
 * capture, the picker's otherwise) and gives the files the other app hands back (UploadFile).
 */
class ActivityResultSource(
    private val intent: Intent,
    private val runtimePermission: LorlaVexFactory,
    completion: Continuation<*>?,
) : LaunchedTask() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) {
        // For example, an intent whose action is ACTION_IMAGE_CAPTURE gets launcher 2, while any
        // other action, or none, gets 1.
        val index = if (intent.action == MediaStore.ACTION_IMAGE_CAPTURE) 2 else 1
        (receiver as FlowCollector<Any?>).emitAll(launchers.answers<List<UploadFile>>(runtimePermission, index, intent))
    }
}
