/*
 * Wraps DataStore's OkioStorage around a path that TaskDispatcher produces from a FileSupplier. It
 * checks how the path is resolved and that only one connection may hold a file at a time. The
 * storage exposes its resolved path through stateHolder. The test treats openedPaths, guarded by
 * fileLock, as the shared record of open files. A second storage on a file that is still open is
 * refused, and it is accepted again once the scope of the first DataStore has ended.
 */
package datastore.okio

import androidx.datastore.core.Storage
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.conversation.render.TaskDispatcher
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** DataStore's okio storage over the preferences path TaskDispatcher 13 produces. */
@RunWith(RobolectricTestRunner::class)
class OkioStorageTest {
    @Test
    fun theStorageNormalisesItsFileOnceAndReleasesIt() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        // The dot-dot segment checks that the produced path is normalised before it is used.
        val storage = OkioStorage(N6.p_2.a, TaskDispatcher(13, image.FileSupplier { File(dir, "sub/../settings.preferences_pb") }))
        val path = storage.stateHolder.value as N6.A_2
        assertEquals(File(dir, "settings.preferences_pb").absolutePath, path.toString())
        // A second read of stateHolder gives the same normalised path.
        assertEquals(path, storage.stateHolder.value)

        // The path is added to openedPaths by hand while holding fileLock, so the next step can be
        // checked to remove it.
        synchronized(OkioStorage.fileLock) { OkioStorage.openedPaths.add(path.f.r()) }
        OkioStorageLambda(storage, 1).g()
        assertFalse(OkioStorage.openedPaths.contains(path.f.r()))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aDataStoreOnTheStorageWritesPreferencesThatTheNextOneReadsBack() = runBlocking {
        val producePath = TaskDispatcher(13, image.FileSupplier { File(RuntimeEnvironment.getApplication().filesDir, "saved.preferences_pb") })
        val name = stringPreferencesKey("name")
        // Each DataStore gets its own Job so that its scope can be ended on its own.
        val (firstJob, secondJob) = List(2) { Job() }
        // The cast to Storage<Preferences> is unchecked, which is why the test suppresses that
        // warning.
        val first = PreferenceDataStoreFactory.create(OkioStorage(N6.p_2.a, producePath) as Storage<Preferences>, scope = CoroutineScope(Dispatchers.IO + firstJob))
        first.edit { it[name] = "Ada" }
        // the file is open: a second storage on it is refused until the first DataStore's scope ends
        assertThrows(IllegalStateException::class.java) { OkioStorage(N6.p_2.a, producePath).createConnection() }
        // Cancelling and joining the first scope frees the file. Without this step the next
        // storage would be refused, as shown above.
        firstJob.cancelAndJoin()
        val second = PreferenceDataStoreFactory.create(OkioStorage(N6.p_2.a, producePath) as Storage<Preferences>, scope = CoroutineScope(Dispatchers.IO + secondJob))
        // A fresh DataStore reads the value back from the file, which shows the edit was written
        // out and not only held in memory.
        assertEquals("Ada", second.data.first()[name])
        secondJob.cancelAndJoin()
    }
}
