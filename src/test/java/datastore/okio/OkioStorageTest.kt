package datastore.okio

import app.conversation.render.TaskDispatcher
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        val storage = OkioStorage(N6.p_2.a, TaskDispatcher(13, image.FileSupplier { File(dir, "sub/../settings.preferences_pb") }))
        val path = storage.stateHolder.value as N6.A_2
        assertEquals(File(dir, "settings.preferences_pb").absolutePath, path.toString())
        assertEquals(path, storage.stateHolder.value)

        synchronized(OkioStorage.fileLock) { OkioStorage.openedPaths.add(path.f.r()) }
        OkioStorageLambda(storage, 1).g()
        assertFalse(OkioStorage.openedPaths.contains(path.f.r()))
    }
}
