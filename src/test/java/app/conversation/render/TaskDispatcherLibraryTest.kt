/*
 * Runs several library tasks through TaskDispatcher. Each test passes an integer kind and an
 * argument to the constructor, calls g, and compares the result with what the library itself
 * gives. Kinds 9 to 11 decode images into drawables and 7 lists the class path's resource roots as
 * file systems. Kind 12 fetches a saved-state view model, 13 turns a file into a preferences path,
 * and 1 checks for window extensions. The helpers build a decoder input from raw bytes and decode
 * options for a target size.
 */
package app.conversation.render

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import coil.request.Options
import coil.request.Parameters
import coil.size.Scale
import coil.size.Size
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLClassLoader
import java.nio.file.Files
import java.util.jar.JarOutputStream
import java.util.jar.Manifest
import java.util.zip.ZipEntry
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The library roles R8 merged into TaskDispatcher, each run as its library runs it. */
@RunWith(RobolectricTestRunner::class)
class TaskDispatcherLibraryTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each call needs a fresh source because reading an okio Buffer consumes its bytes; the lambda
     * hands over the app's cache directory.
     */
    private fun source(bytes: ByteArray) = T0.B_2(Buffer().write(bytes), { context.cacheDir }, null)

    /**
     * Uses Scale.FIT with empty parameters; FIT is what keeps the SVG's aspect ratio in the case
     * below.
     */
    private fun options(size: Size) = c1.m_2(Options(context, size = size, scale = Scale.FIT, parameters = Parameters.EMPTY))

    @Test
    fun coilsDecodersMakeDrawablesOfBitmapsGifsAndSvgs() {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A 40 by 20 PNG decoded at its original size keeps width 40 and is not reported as
        // sampled.
        val bitmap = TaskDispatcher(9, T0.e_2(source(png.toByteArray()), options(Size.ORIGINAL), 2)).g() as T0.g_2
        assertEquals(40, (bitmap.result.drawable as BitmapDrawable).bitmap.width)
        assertFalse(bitmap.result.isSampled)

        val gif = assertThrows(IllegalStateException::class.java) {
            // Only the GIF89a header is given, with no image data after it, so decoding fails with
            // the message checked below.
            TaskDispatcher(10, T0.r_2(source("GIF89a".toByteArray()), options(Size.ORIGINAL), false)).g()
        }
        assertEquals("Failed to decode GIF.", gif.message)

        val svg = """<svg xmlns="http://www.w3.org/2000/svg" width="100" height="50"><rect width="100" height="50" fill="red"/></svg>"""
        // A 100 by 50 SVG fitted into 400 by 400 scales by min(400/100, 400/50) = 4, which gives
        // 400 by 200.
        val drawn = TaskDispatcher(11, T0.r_2(source(svg.toByteArray()), options(Size(400, 400)), true)).g() as T0.g_2
        val svgBitmap = (drawn.result.drawable as BitmapDrawable).bitmap
        assertEquals(400 to 200, svgBitmap.width to svgBitmap.height)
        assertTrue(drawn.result.isSampled)
    }

    @Test
    fun okiosResourceFileSystemFindsTheClassPathsDirectoriesAndJars() {
        val dir = Files.createTempDirectory("classes").toFile()
        File(dir, "a.txt").writeText("from the directory")
        val jar = File.createTempFile("lib", ".jar")
        val manifest = Manifest().apply { mainAttributes.putValue("Manifest-Version", "1.0") }
        JarOutputStream(jar.outputStream(), manifest).use {
            it.putNextEntry(ZipEntry("b.txt"))
            it.write("from the jar".toByteArray())
            it.closeEntry()
        }
        // A null parent makes the loader see only the two URLs, so exactly two roots come back in
        // URL order: the directory, then the jar.
        val roots = TaskDispatcher(7, URLClassLoader(arrayOf(dir.toURI().toURL(), jar.toURI().toURL()), null)).g() as List<*>
        assertEquals(2, roots.size)
        val (systemFs, dirRoot) = (roots[0] as P5.Pair).let { it.first as okio.FileSystem to it.second as N6.A_2 }
        assertEquals("from the directory", systemFs.read(dirRoot.path.resolve("a.txt")) { readUtf8() })
        val (zipFs, zipRoot) = (roots[1] as P5.Pair).let { it.first as okio.FileSystem to it.second as N6.A_2 }
        assertEquals("from the jar", zipFs.read(zipRoot.path.resolve("b.txt")) { readUtf8() })
    }

    @Test
    fun theSavedStateViewModelIsOnePerOwner() {
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        val first = TaskDispatcher(12, owner).g()
        assertTrue(first is SavedStateHandlesVM)
        // A second call with the same owner returns the same instance, so the model is looked up
        // in the owner's store rather than built anew.
        assertSame(first, TaskDispatcher(12, owner).g())
    }

    @Test
    fun theDataStorePreferencesPathMustEndInPreferencesPb() {
        val file = File(context.filesDir, "settings.preferences_pb")
        val path = TaskDispatcher(13, image.FileSupplier { file }).g() as N6.A_2
        assertEquals(file.absolutePath, path.toString())
        // A file name without the .preferences_pb ending is rejected with IllegalStateException
        // instead of being turned into a path.
        assertThrows(IllegalStateException::class.java) {
            TaskDispatcher(13, image.FileSupplier { File(context.filesDir, "settings.json") }).g()
        }
    }

    class Extensions
    class Provider {
        companion object {
            @JvmStatic
            fun getWindowExtensions(): Extensions = Extensions()
        }
    }

    @Test
    fun theWindowExtensionsCheckWantsAPublicProviderOfTheExtensions() {
        // The loader has no parent and answers only the two extension names; any other name throws
        // ClassNotFoundException.
        fun loader(extensions: Class<*>) = object : ClassLoader(null) {
            override fun loadClass(name: String): Class<*> = when (name) {
                "androidx.window.extensions.WindowExtensionsProvider" -> Provider::class.java
                "androidx.window.extensions.WindowExtensions" -> extensions
                else -> throw ClassNotFoundException(name)
            }
        }
        assertEquals(true, TaskDispatcher(1, r4.c_2(12, loader(Extensions::class.java))).g())
        // When WindowExtensions resolves to String, the provider method's Extensions return type
        // no longer matches it, so the check gives false.
        assertEquals(false, TaskDispatcher(1, r4.c_2(12, loader(String::class.java))).g())
    }
}
