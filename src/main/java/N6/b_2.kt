@file:JvmName("b_2")

package N6

import java.io.File
import java.io.InputStream
import okio.buffer
import okio.source

/** okio.Okio under its R8 name. */

/** source(File). */
fun k(file: File): e_2 = e_2(file.source())

/** source(InputStream). */
fun l(input: InputStream): e_2 = e_2(input.source())

/** buffer(Source). */
fun d(source: K_2): E_2 = E_2((source as okio.Source).buffer())
