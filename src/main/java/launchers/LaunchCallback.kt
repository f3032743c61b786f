/*
 * Ties the helper's three activity launchers to coroutine flows. LaunchCallback turns each
 * launcher result into an (index, value) pair on the helper's shared results flow. answers
 * subscribes to that flow, fires the launcher, and passes on only the values carrying its own
 * index. request is answers for index 0. Each flow stays open until the helper's first job
 * completes, then stops its own subscription so the flow can end.
 */
package launchers

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import app.support2.LorlaVexFactory
import chat.items.UploadFile
import jobs.Task
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import permissions.PermissionResult

/**
 * The callback of the runtime-permission helper's launcher [index] (0 the permission request, 1
 * the file picker, 2 the camera): it hands the launcher's result to the helper's result flow,
 * paired with the index, as permission results or as the files the other app gave back.
 */
class LaunchCallback(private val owner: LorlaVexFactory, private val index: Int) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        // Index 0's result is the permission map, turned into one PermissionResult per name; every
        // other index gets an ActivityResult.
        val value = if (index == 0) {
            (result as Map<String, Boolean>).map { (name, granted) -> permission.PermissionResult(name, granted) }
        } else {
            val answer = result as ActivityResult
            // Any result code other than RESULT_OK drops the data, so returnedFiles gives an empty
            // list rather than files.
            returnedFiles(owner.container as Activity, answer.data.takeIf { answer.resultCode == Activity.RESULT_OK })
        }
        (owner.results as MutableSharedFlow<Pair<Int, Any?>>).tryEmit(index to value)
    }
}

/** The files an activity result hands back (several as clip data, or one as its data), described by getFileInfo. */
fun returnedFiles(activity: Activity, data: Intent?): List<UploadFile> {
    val clip = data?.clipData
    // Clip data wins over data: three picked files give three uris from the clip items. With no
    // clip, a single data uri gives one, and null data gives an empty list.
    val uris = if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
    return uris.map { LorlaVexFactory.getFileInfo(activity, it) }
}

/**
 * Asks for [permissions] through the helper's permission launcher. The flow gives the answers as
 * they arrive and ends when the helper's first job is cancelled (resetJobs), which its
 * collectors do once they have handled the answers.
 */
fun request(owner: LorlaVexFactory, permissions: List<String>): Flow<List<PermissionResult>> =
    answers(owner, 0, permissions.toTypedArray())

/**
 * Launches the helper's launcher [index] with [input] and gives what its callback hands back, until
 * the helper's first job is cancelled (resetJobs).
 */
@Suppress("UNCHECKED_CAST")
fun <T> answers(owner: LorlaVexFactory, index: Int, input: Any?): Flow<T> = channelFlow {
    // The job awaited is the one the helper holds when the flow starts collecting.
    val job = owner.primaryStore as Task
    // UNDISPATCHED runs the collector up to its first suspension right here, so it is subscribed
    // before the launcher fires and cannot miss an answer emitted in between.
    val answers = launch(start = CoroutineStart.UNDISPATCHED) {
        (owner.results as SharedFlow<Pair<Int, Any?>>).collect { (i, value) ->
            if (i == index) send(value as T)
        }
    }
    // Index 0 uses aead, 1 uses keysetHandle, and any other index uses handleRef; each is cast to
    // a launcher below.
    val launcher = when (index) {
        0 -> owner.aead
        1 -> owner.keysetHandle
        else -> owner.handleRef
    }
    (launcher as ActivityResultLauncher<Any?>).launch(input)
    // The flow ends when the job completes, not after the first answer, so later answers with this
    // index keep arriving until then.
    job.job.join()
    // channelFlow waits for its child coroutines, so without this cancel the subscription would
    // keep the flow open after the job ends.
    answers.cancel()
}
