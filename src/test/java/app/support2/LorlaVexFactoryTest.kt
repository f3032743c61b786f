/*
 * Runs LorlaVexFactory on Robolectric in three roles: a runtime-permission helper inside a Screen
 * activity, a receiver of files that other apps return, and a manager of a Tink keyset kept in
 * shared preferences. Results are collected on an Unconfined scope, so a collector runs on the
 * test thread up to its first suspension and sees each emission as it happens. Permission answers
 * and activity results are fed in through Robolectric shadows. The main looper is idled so that
 * queued work runs before the assertions.
 */
package app.support2

import android.Manifest.permission.CAMERA
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import chat.items.UploadFile
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import java.security.GeneralSecurityException
import keysets.KeyTemplateHolder
import keysets.KeysetEditor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor

@RunWith(RobolectricTestRunner::class)
class LorlaVexFactoryTest {
    /** A screen as the SDK's make theirs: the helper is made before the activity starts. */
    class Screen : activity.HostActivity() {
        /**
         * As a property initializer, the helper exists before onCreate runs, early enough to
         * register for activity results.
         */
        val runtimePermission = LorlaVexFactory(this)
    }

    /**
     * Each test gets a new Screen, which setup takes through creation to the resumed state.
     */
    private val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Test
    fun permissionAnswersFlowUntilTheHelperIsReset() {
        val answers = mutableListOf<List<Pair<String, Boolean>>>()
        val collecting = scope.launch {
            screen.runtimePermission.request(listOf(CAMERA, POST_NOTIFICATIONS)).collect { results ->
                assertTrue(results.all { it is permission.PermissionResult })
                answers += results.map { it.permission to it.granted }
            }
        }
        // The shadow keeps the last permission request, which lists both permissions in the order
        // given to request.
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(CAMERA, POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        // The answers match the requested permissions by index: CAMERA is granted and
        // POST_NOTIFICATIONS is denied.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf(CAMERA to true, POST_NOTIFICATIONS to false)), answers)
        // The flow stays open after the answer, and the collector completes only once resetJobs is
        // called.
        assertFalse(collecting.isCompleted)
        screen.runtimePermission.resetJobs()
        assertTrue(collecting.isCompleted)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun filesAnotherAppReturnsArriveDescribed() {
        val photo = Uri.parse("content://media.test/photos/1")
        val unknown = Uri.parse("content://media.test/files/2")
        // Only photo has a cursor with a display name and a size. unknown has none, so its
        // description comes back empty.
        shadowOf(screen.contentResolver).setCursor(photo, RoboCursor().apply {
            setColumnNames(listOf("_display_name", "_size"))
            setResults(arrayOf(arrayOf<Any>("Photo.JPG", 1234L)))
        })
        // The file name ends in JPG in upper case, yet the lower-case jpg mapping is what resolves
        // it to image/jpeg.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val results = mutableListOf<Pair<Int, Any?>>()
        // Collection starts before either launch, so no emitted pair of an Int and a payload is
        // missed.
        scope.launch { (screen.runtimePermission.results as SharedFlow<Pair<Int, Any?>>).collect { results += it } }

        val picker = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        (screen.runtimePermission.keysetHandle as ActivityResultLauncher<Any?>).launch(picker)
        // The result carries two URIs in its ClipData: photo as the first item and unknown as a
        // second.
        val returned = Intent().apply { clipData = ClipData.newRawUri("", photo).apply { addItem(ClipData.Item(unknown)) } }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, returned)
        (screen.runtimePermission.handleRef as ActivityResultLauncher<Any?>).launch(Intent("android.media.action.IMAGE_CAPTURE"))
        // A cancelled capture with no data still produces an entry, reported under 2 with an empty
        // list.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        val files = listOf(UploadFile(photo.toString(), "Photo.JPG", 1234, "image/jpeg"), UploadFile(unknown.toString(), "", 0, ""))
        // The picker's result is reported under 1 with both files in clip order, and the capture
        // under 2.
        assertEquals(listOf(1 to files, 2 to emptyList<UploadFile>()), results)
    }

    @Test
    fun aFileWithNoRowIsDescribedEmptyAndItsCursorClosed() {
        val deleted = Uri.parse("content://media.test/files/3")
        val cursor = RoboCursor().apply { setColumnNames(listOf("_display_name", "_size")) }
        shadowOf(screen.contentResolver).setCursor(deleted, cursor)
        // A cursor with columns but no rows yields an empty name, a size of 0 and an empty type.
        // getFileInfo must also close that cursor.
        assertEquals(UploadFile(deleted.toString(), "", 0, ""), LorlaVexFactory.getFileInfo(screen, deleted))
        assertTrue(cursor.isClosed)
    }

    @Test
    fun keysetIsGeneratedStoredAndReadBack() {
        // Tink's AEAD key types must be registered before a keyset can be generated from the
        // AES256_GCM template.
        AeadConfig.register()
        val context = RuntimeEnvironment.getApplication()
        fun manager(template: KeyTemplateHolder?) = LorlaVexFactory().apply {
            container = context
            // The getString check below reads the key keyset from the preferences file keys, which
            // shows that primaryStore names the entry and cacheStore names the file.
            primaryStore = "keyset"
            cacheStore = "keys"
            keysetHandle = template
        }
        fun primaryKey(manager: LorlaVexFactory) = (manager.handleRef as KeysetEditor).toHandle().handle.keysetInfo.primaryKeyId

        // With no template and no stored keyset, getKeysetManager throws GeneralSecurityException.
        assertThrows(GeneralSecurityException::class.java) { manager(null).getKeysetManager() }
        val generated = manager(KeyTemplateHolder(KeyTemplates.get("AES256_GCM"))).also { it.getKeysetManager() }
        assertTrue(context.getSharedPreferences("keys", 0).getString("keyset", "")!!.isNotEmpty())
        // A manager without a template reads the stored keyset, and its primary key id must equal
        // the one just generated.
        val readBack = manager(null).also { it.getKeysetManager() }
        assertEquals(primaryKey(generated), primaryKey(readBack))
    }
}
