/*
 * Groups standalone helpers, most of them independent of each other. The Parcel writers frame each
 * field with a header from beginHeader and back-patch its length through endHeader, so each pair
 * of calls must wrap exactly the bytes of one field. parseAppLinks walks a byte buffer of tag
 * records through readInt32 and readPooledString and sorts hosts into custom schemes or http/https
 * links. The permission helpers map an integer code to the permissions the app's manifest
 * declares, and they record an earlier denial in a SharedPreferences file named after the
 * permission. The rest compare and resolve reflective Types, validate HTTP headers and convert
 * dates, link data and read-only collections.
 */
package app.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import app.proactive.PackageFlags
import auth.AuthRequest
import dynamiclinks.DynamicLinkData
import graph.GraphException
import graph.GraphResponse
import graph.GraphResponseEntry
import graphics.BlendModeFactory
import androidx.core.graphics.BlendModeCompat
import graphics.ColorFilterFactory
import host.WebHostContext
import http.Headers
import httputil.TextUtils
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Arrays
import java.util.Collections
import logging.ConversationLogTag
import permissions.PermissionHelper
import reflect.ParameterizedTypeImpl
import reflect.TypeResolver
import resources.ResourceLookup
import store.BufferOptions

/**
 * Returns true only for a non-null scheme outside the listed built-in schemes. The match is exact
 * and case-sensitive, so "HTTP" or "myapp" counts as custom and "https" does not. The wildcard "*"
 * is also treated as not custom.
 */
fun isCustomScheme(scheme: String?): Boolean {
    return scheme != null &&
            scheme != "http" &&
            scheme != "https" &&
            scheme != "geo" &&
            scheme != "*" &&
            scheme != "package" &&
            scheme != "sms" &&
            scheme != "smsto" &&
            scheme != "mms" &&
            scheme != "mmsto" &&
            scheme != "tel" &&
            scheme != "voicemail" &&
            scheme != "file" &&
            scheme != "content" &&
            scheme != "mailto"
}

/**
 * A null bundle writes nothing, not even a header, so a reader sees the field as absent. Otherwise
 * the bundle is framed by beginHeader and endHeader so its length is known.
 */
fun writeBundle(
    parcel: Parcel,
    position: Int,
    bundle: Bundle?
) {
    if (bundle == null) {
        return
    }
    val start = beginHeader(parcel, position)
    parcel.writeBundle(bundle)
    endHeader(parcel, start)
}

/**
 * Same framing as writeBundle: a null value is skipped entirely, and the header length covers
 * exactly what writeToParcel appends.
 */
fun writeParcelable(
    parcel: Parcel,
    position: Int,
    parcelable: Parcelable?,
    flags: Int
) {
    if (parcelable == null) {
        return
    }
    val start = beginHeader(parcel, position)
    parcelable.writeToParcel(parcel, flags)
    endHeader(parcel, start)
}

fun writeString(
    parcel: Parcel,
    position: Int,
    value: String?
) {
    if (value == null) {
        return
    }
    val start = beginHeader(parcel, position)
    parcel.writeString(value)
    endHeader(parcel, start)
}

/**
 * Writes the element count and then one record per element. A null element is a single 0 int. A
 * present element gets an int that starts as 1 and is then overwritten with that element's byte
 * length.
 */
fun writeParcelableArray(
    parcel: Parcel,
    position: Int,
    arr: Array<out Parcelable?>?,
    flags: Int
) {
    if (arr == null) {
        return
    }
    val start = beginHeader(parcel, position)
    val length = arr.size
    parcel.writeInt(length)
    for (i in 0 until length) {
        val element = arr[i]
        if (element == null) {
            parcel.writeInt(0)
            continue
        }
        // Remembers where the flag int goes so it can be replaced after the element is written.
        // For example, if the flag sits at 200 and writeInfoSize is 204 with bytesEnd 244, then 40
        // is written at 200 and the position returns to 244.
        val flagSize = parcel.dataPosition()
        parcel.writeInt(1)
        val writeInfoSize = parcel.dataPosition()
        element.writeToParcel(parcel, flags)
        val bytesEnd = parcel.dataPosition()
        parcel.setDataPosition(flagSize)
        parcel.writeInt(bytesEnd - writeInfoSize)
        parcel.setDataPosition(bytesEnd)
    }
    endHeader(parcel, start)
}

/**
 * Same record layout as writeParcelableArray, except each element is written with flags 0, not
 * caller-supplied flags.
 */
fun writeParcelableList(
    parcel: Parcel,
    position: Int,
    list: List<Parcelable?>?
) {
    if (list == null) {
        return
    }
    val start = beginHeader(parcel, position)
    val length = list.size
    parcel.writeInt(length)
    for (i in 0 until length) {
        val element = list[i]
        if (element == null) {
            parcel.writeInt(0)
            continue
        }
        val flagSize = parcel.dataPosition()
        parcel.writeInt(1)
        val writeInfoSize = parcel.dataPosition()
        element.writeToParcel(parcel, 0)
        val bytesEnd = parcel.dataPosition()
        parcel.setDataPosition(flagSize)
        parcel.writeInt(bytesEnd - writeInfoSize)
        parcel.setDataPosition(bytesEnd)
    }
    endHeader(parcel, start)
}

/**
 * Writes the field id and a zero length slot, and returns the position just after the slot.
 * endHeader needs that position to find the slot again.
 */
fun beginHeader(parcel: Parcel, position: Int): Int {
    // OR-ing with -0x10000 sets the upper 16 bits, so position 2 is written as 0xFFFF0002 and the
    // id stays in the low half.
    parcel.writeInt(position or -0x10000)
    parcel.writeInt(0) // placeholder
    return parcel.dataPosition()
}

/**
 * Back-patches the length slot that sits four bytes before start. For example, with start 100 and
 * the current position 140, it writes 40 at offset 96 and then moves back to 140, so later writes
 * continue after the field.
 */
fun endHeader(parcel: Parcel, start: Int) {
    val pos = parcel.dataPosition()
    parcel.setDataPosition(start - 4)
    parcel.writeInt(pos - start)
    parcel.setDataPosition(pos)
}

/**
 * value1 fills the low 16 bits and value2 the high 16 bits. value1 is not masked, so it must fit
 * in 16 bits or it overlaps value2. For example, value1=3 and value2=2 give 0x00020003, which is
 * 131075.
 */
fun writePackedShorts(parcel: Parcel, value1: Int, value2: Int) {
    parcel.writeInt(value1 or (value2 shl 16))
}

/**
 * Assembles a little-endian int from four bytes starting at src. Each byte is masked so a negative
 * byte does not sign-extend into the higher bits. For example, bytes 01 02 00 00 give 0x0201,
 * which is 513.
 */
fun readInt32(bytes: ByteArray, src: Int): Int {
    val dest = ((bytes[src + 3].toInt() shl 24) and 0xffffff.inv()) or
            ((bytes[src + 2].toInt() shl 16) and 0x00ff0000) or
            ((bytes[src + 1].toInt() shl 8) and 0x0000ff00) or
            (bytes[src].toInt() and 0x000000ff)
    return dest
}

/**
 * The handlers are copied inside the block passed to l.update and then invoked one by one from
 * that copy, in list order, with each handler awaited before the next starts.
 */
suspend fun List<suspend () -> Unit>.invokeAllHandlers(l: BufferOptions) {
    val handlers = ArrayList<suspend () -> Unit>()
    l.update {
        handlers.addAll(this@invokeAllHandlers)
    }

    // Runs every handler, keeping the first failure and suppressing the later ones
    var failure: Throwable? = null
    for (handler in handlers) {
        try {
            handler()
        } catch (e: Throwable) {
            if (failure == null) {
                failure = e
            } else {
                failure.addSuppressed(e)
            }
        }
    }
    // The exception is rethrown only after every handler has run. Because every Throwable is
    // caught above, errors are deferred as well.
    if (failure != null) {
        throw failure
    }
}

/**
 * Rejects an empty name and any character outside printable ASCII 0x21..0x7e. For example, "X Foo"
 * fails at index 1 with 0x20, and tabs, control characters and non-ASCII characters also fail.
 */
fun checkHeaderName(name: String) {
    require(name.isNotEmpty()) { "name is empty" }

    for (i in name.indices) {
        val c = name[i]
        // The message lambda is evaluated only when a check fails, so the formatting cost is paid
        // only on error.
        require(c in '\u0021'..'\u007e') {
            TextUtils.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
        }
    }
}

/**
 * Allows a tab plus 0x20..0x7e. An empty value passes because the loop never runs.
 */
fun checkHeaderValue(value: String, name: String) {
    for (i in value.indices) {
        val c = value[i]
        require(c == '\t' || c in '\u0020'..'\u007e') {
            val detail = TextUtils.format("Unexpected char %#04x at %d in %s value", c.code, i, name)
            // For headers that TextUtils.isSensitiveHeader flags, the message leaves out the
            // value, so the value does not end up in exception text or logs.
            val prefix = if (TextUtils.isSensitiveHeader(name)) {
                ""
            } else {
                "$value: "
            }
            "$prefix$detail"
        }
    }
}

/**
 * Resolves the Collection supertype of the given type and returns its first type argument. For
 * example, if resolution yields Collection<String>, the result is String. A result that is not
 * parameterized, such as a raw Collection, gives Object.
 */
fun getCollectionElementType(type: Type?): Type {
    if (!Collection::class.java.isAssignableFrom(Collection::class.java)) {
        throw IllegalArgumentException()
    }
    val collectionType: Type = TypeResolver.resolve(
        type,
        Collection::class.java,
        TypeResolver.getSupertype(
            type,
            Collection::class.java,
            Collection::class.java
        ),
        mutableSetOf()
    )
    var collectionArgumentType: Type?
    if (collectionType is WildcardType) {
        collectionArgumentType = collectionType.upperBounds[0]
    } else {
        collectionArgumentType = collectionType
    }
    if (collectionArgumentType is ParameterizedType) {
        return collectionArgumentType.actualTypeArguments[0]
    }
    return Any::class.java
}

/**
 * Reads the string at the given pool index. A negative index means no string and returns null.
 */
fun readPooledString(bytes: ByteArray, offset: Int, index: Int): String? {
    if (index < 0) {
        return null
    }

    // Four-byte offset-table entries start at byte 36 and are relative to offset. parseAppLinks
    // passes 36 plus four times the int at byte 16, so string data starts right after that many
    // table entries.
    val offset1 = offset + readInt32(bytes, 36 + index * 4)
    // The first two bytes at the entry form a little-endian character count. For example, bytes 03
    // 00 mean three characters.
    val len = ((bytes[offset1 + 1].toInt() and 255) shl 8) or (bytes[offset1].toInt() and 255)
    val str = ByteArray(len)

    // Characters are stored two bytes apart, and only the first byte of each pair is kept. With
    // len 3, the bytes at +2, +4 and +6 are used, and the result is decoded with the platform
    // default charset.
    for (i in 0 until len) {
        str[i] = bytes[offset1 + 2 + 2 * i]
    }
    return String(str)
}

/**
 * Only the upper bound is checked. toIndex equal to size is allowed, as for an exclusive end, and
 * 11 against a size of 10 throws.
 */
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) throw IndexOutOfBoundsException(
        "toIndex ($toIndex) is greater than size ($size)."
    )
}

/**
 * Builds a color filter that draws the given color with SRC_ATOP blending, using the native
 * blend-mode path on newer releases.
 */
fun createSrcAtopColorFilter(color: Int): ColorFilter? {
    val blendMode = BlendModeCompat.SRC_ATOP
    // From Android Q, the BlendModeCompat value is converted through BlendModeFactory, and null is
    // returned if that conversion gives no mode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val nativeMode: Any? = BlendModeFactory.toNativeBlendMode(blendMode)
        return nativeMode?.let { mode -> ColorFilterFactory.create(color, mode) }
    } else {
        val porterDuffMode: PorterDuff.Mode? = PorterDuff.Mode.SRC_ATOP
        return porterDuffMode?.let { mode -> PorterDuffColorFilter(color, mode) }
    }
}

/**
 * Scans tag records for scheme, host and name attributes. The result holds two entries:
 * "uri_scheme" maps each custom scheme to its hosts, and "app_links" collects hosts seen while the
 * current scheme is http or https. The current scheme carries across elements until a view action
 * name resets it to null.
 */
fun parseAppLinks(bytes: ByteArray, context: Context): GraphResponse {
    val current = GraphResponse()
    val app = GraphResponseEntry()

    val valueMap = GraphResponse()

    // Base offset for pooled strings: 36 plus four bytes per table entry, with the entry count
    // read from byte 16.
    val offset = 36 + readInt32(bytes, 16) * 4
    // The int at byte 12 is where the scan starts. If no start-tag token is found below,
    // flagOffset stays at this value.
    val start = readInt32(bytes, 12)
    var flagOffset = start
    var scheme: String? = ""

    // Move to the first start tag, if there is one
    var probe = start
    // Steps four bytes at a time, stopping four bytes before the end of the buffer so that
    // readInt32 stays within bounds.
    while (probe < bytes.size - Int.SIZE_BYTES) {
        if (readInt32(bytes, probe) == 1048834) {
            flagOffset = probe
            break
        }
        probe += Int.SIZE_BYTES
    }
    try {
        loop@ while (flagOffset < bytes.size) {
            val token = readInt32(bytes, flagOffset)
            when (token) {
                // start tag
                1048834 -> {
                    // The attribute count is read at +28, the tag header takes 36 bytes, and each
                    // attribute record is 20 bytes long.
                    val count = readInt32(bytes, flagOffset + 28)
                    flagOffset += 36
                    for (j in 0 until count) {
                        // Within an attribute record, +4 is the name's pool index, +8 is the raw
                        // string index and +16 is the data value. A raw index of -1 means there is
                        // no inline string, so the data value is resolved through ResourceLookup.
                        val k = readInt32(bytes, flagOffset + 4)
                        val v = readInt32(bytes, flagOffset + 8)
                        val r = readInt32(bytes, flagOffset + 16)
                        flagOffset += 20
                        val format = readPooledString(bytes, offset, k)
                        if ("scheme" == format) {
                            val scheme2 = if (v != -1) {
                                readPooledString(bytes, offset, v)
                            } else {
                                ResourceLookup.getString(context, r)
                            }
                            if (isCustomScheme(scheme2)) {
                                // A new scheme starts with an empty host entry. A repeated scheme
                                // keeps its existing entry, so hosts from several elements
                                // accumulate.
                                if (!current.map.containsKey(scheme2)) {
                                    val value = GraphResponseEntry()
                                    current.put(value, scheme2!!)
                                }
                                // A parked host joins the hosts the scheme has.
                                if (current.map.containsKey("0")) {
                                    // For example, host "H" appearing before scheme "myapp" is
                                    // first parked under "0" and then moved here, so "myapp" maps
                                    // to [H].
                                    current.getEntry(scheme2!!).add(current.getEntry("0").get(0))
                                    current.remove("0")
                                }
                                scheme = scheme2
                            }
                            // http and https also become the current scheme so that following
                            // hosts go to app_links, but they never get an entry in current.
                            if ("http" == scheme2 || "https" == scheme2) {
                                scheme = scheme2
                            }
                        } else if ("host" == format) {
                            val host = if (v != -1) {
                                readPooledString(bytes, offset, v)
                            } else {
                                ResourceLookup.getString(context, r)
                            }
                            // A host joins a scheme's list only if that scheme already has an
                            // entry and is custom. For example, after scheme "myapp" has an entry,
                            // host "H" appends to it.
                            if (current.map.containsKey(scheme) && scheme != null && ("https" != scheme) && ("http" != scheme)) {
                                val entry = current.getEntry(scheme)
                                entry.add(host)
                                current.put(entry, scheme)
                            } else if ("https" == scheme || "http" == scheme) {
                                app.add(host)
                            } else {
                                // With no usable scheme, such as the initial "" or null after a
                                // view action, the host is parked under "0" until a custom scheme
                                // claims it.
                                val value = GraphResponseEntry()
                                value.add(host)
                                current.put(value, "0")
                            }
                        } else if ("name" == format) {
                            val name = if (v != -1) {
                                readPooledString(bytes, offset, v)
                            } else {
                                ResourceLookup.getString(context, r)
                            }
                            // The view action clears the scheme, so hosts in a later element
                            // cannot attach to the previous element's scheme.
                            if ("android.intent.action.VIEW" == name) {
                                scheme = null
                            }
                        }
                    }
                }
                // end tag
                1048835 -> {
                    // End-tag records are skipped as 24 bytes. Any token that is neither a start
                    // tag nor an end tag ends the walk.
                    flagOffset += 24
                }
                else -> break@loop
            }
        }
        // A host still parked when the walk ends belongs to no scheme and is dropped.
        current.remove("0")
        valueMap.put(current, "uri_scheme")
        valueMap.put(app, "app_links")
    } catch (e: GraphException) {
        e.printStackTrace()
    }
    return valueMap
}


/**
 * Returns the first declared permission in order: the preferred one on Android S and later, then
 * fine location, then coarse location below Q. Null means none applies. A null list is passed, so
 * only the manifest is consulted.
 */
fun resolveLocationPermission(
    applicationContext: Context?,
    preferredPermission: String
): String? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && applicationContext.isPermissionDeclared(
        null,
        preferredPermission
    ) -> preferredPermission

    applicationContext.isPermissionDeclared(
        null,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) -> Manifest.permission.ACCESS_FINE_LOCATION

    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && applicationContext.isPermissionDeclared(
        null,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) -> Manifest.permission.ACCESS_COARSE_LOCATION

    else -> null
}

/**
 * Returns 0 for a null context or below Android M, since no runtime check is done there. Otherwise
 * it returns 4 or 0 based on the shouldShowRationale result and a stored flag.
 */
fun checkPermissionStatus(
    mainAppContext: WebHostContext?,
    permission: String
): Int {
    if (mainAppContext == null) {
        return 0
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return 0
    }
    // The flag lives in a SharedPreferences file named after the permission, so each permission
    // keeps its own denial history.
    val wasDeniedBefore = mainAppContext.getSharedPreferences(permission, 0)
        .getBoolean("sp_permission_handler_permission_was_denied_before", false)
    var rationale = PermissionHelper.shouldShowRationale(mainAppContext, permission)
    if (wasDeniedBefore) {
        // Once a denial has been recorded, the rationale result is inverted. From then on, a false
        // shouldShowRationale is what leads to 4.
        rationale = !rationale
    }
    // First sighting: no stored flag but shouldShowRationale is true. The flag is stored and 0 is
    // returned. On a later call, if shouldShowRationale is false, the inverted value is true and
    // the function returns 4.
    if (!wasDeniedBefore && rationale) {
        mainAppContext.getSharedPreferences(permission, 0).edit()
            .putBoolean("sp_permission_handler_permission_was_denied_before", true)
            .apply()
    }
    return if (wasDeniedBefore && rationale) 4 else 0
}

/**
 * Only errorCode -1 reaches the stored-state check. Every other code returns 1 without touching
 * preferences.
 */
fun getPermissionStatusForCode(
    mainAppContext: WebHostContext?,
    permission: String,
    errorCode: Int
): Int {
    return if (errorCode == -1) {
        checkPermissionStatus(
            mainAppContext,
            permission
        )
    } else {
        1
    }
}

/**
 * Structural equality for reflective types, so distinct Type objects that describe the same type
 * compare equal. Types of different kinds return false, except the class-versus-generic-array
 * case.
 */
fun equalsType(a: Type?, b: Type?): Boolean {
    if (a === b) {
        return true
    } else if (a is Class<*>) {
        // An array Class equals a GenericArrayType with an equal component. For example, String[]
        // matches a generic array of String. A non-array class has a null component and returns
        // false.
        return if (b is GenericArrayType) {
            equalsType(a.componentType, b.genericComponentType)
        } else {
            a == b
        }
    } else if (a is ParameterizedType) {
        if (b !is ParameterizedType) {
            return false
        }

        val pa: ParameterizedType = a
        val pb: ParameterizedType = b
        // ParameterizedTypeImpl instances are read through their typeArguments property, and other
        // implementations through actualTypeArguments.
        val aTypeArguments = if (pa is ParameterizedTypeImpl) pa.typeArguments else pa.actualTypeArguments
        val bTypeArguments = if (pb is ParameterizedTypeImpl) pb.typeArguments else pb.actualTypeArguments

        // Owner types are compared recursively, but type arguments are compared with
        // Arrays.equals, which uses each element's own equals and not equalsType.
        return equalsType(pa.ownerType, pb.ownerType)
                && pa.rawType == pb.rawType
                && Arrays.equals(aTypeArguments, bTypeArguments)
    } else if (a is GenericArrayType) {
        if (b is Class<*>) {
            // Arguments are swapped so the same Class-versus-generic-array rule applies whichever
            // side is the class.
            return equalsType(b.componentType, a.genericComponentType)
        } else if (b !is GenericArrayType) {
            return false
        } else {
            return equalsType(a.genericComponentType, b.genericComponentType)
        }
    } else if (a is WildcardType) {
        if (b !is WildcardType) {
            return false
        }

        // Wildcards are equal only when both the upper and lower bound arrays match element by
        // element.
        return (Arrays.equals(a.upperBounds, b.upperBounds)
                && Arrays.equals(a.lowerBounds, b.lowerBounds))
    } else if (a is TypeVariable<*>) {
        if (b !is TypeVariable<*>) {
            return false
        }
        // Type variables match by identity of the declaring element plus name, so two variables
        // named T on different classes differ.
        return (a.genericDeclaration === b.genericDeclaration && a.name == b.name)
    } else {
        return false
    }
}

/**
 * Parses the string as "&"-separated key=value pairs without URL decoding. Pieces with no "=" are
 * ignored, and if a key repeats, the last value wins through toMap.
 */
fun parseChannelKey(linkUri: String): AuthRequest? {
    val pairs = ArrayList<Pair<String, String>>()
    // Split the string by "&", then each piece by "="
    for (piece in linkUri.split("&")) {
        var pair: Pair<String, String>? = null
        if (piece.contains("=")) {
            // The limit of 2 splits only at the first "=". For example, "channelKey=a=b" yields
            // the value "a=b".
            val keyValue = piece.split("=", limit = 2)
            pair = Pair(keyValue[0], keyValue[1])
        }
        if (pair != null) {
            pairs.add(pair)
        }
    }
    val channelKey = pairs.toMap()["channelKey"]
    if (channelKey == null) {
        // This only reads the property and does not log anything. A missing key returns null.
        ConversationLogTag.level
        return null
    }
    return AuthRequest(channelKey)
}


/**
 * Maps a group code to the permissions from that group that the manifest declares, in the order
 * they are checked. Null is returned for codes 6, 11 and 20, and for 18 and 19 below Q. Code 10
 * and codes with no case return an empty list.
 */
fun getPermissionNames(
    applicationContext: Context?,
    value: Int
): ArrayList<String>? {
    val permissionNames: ArrayList<String> = ArrayList()
    when (value) {
        0 -> {
                // permissionNames is passed as the known list, so isPermissionDeclared first
                // checks names already added and then the manifest.
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.WRITE_CALENDAR)) {
                    permissionNames.add(Manifest.permission.WRITE_CALENDAR)
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.READ_CALENDAR)) {
                    permissionNames.add(Manifest.permission.READ_CALENDAR)
                }
                return permissionNames
            }
        1 -> {
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.CAMERA)) {
                    permissionNames.add(Manifest.permission.CAMERA)
                }
                return permissionNames
            }
        2 -> {
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.READ_CONTACTS)) {
                    permissionNames.add(Manifest.permission.READ_CONTACTS)
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.WRITE_CONTACTS)) {
                    permissionNames.add(Manifest.permission.WRITE_CONTACTS)
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.GET_ACCOUNTS)) {
                    permissionNames.add(Manifest.permission.GET_ACCOUNTS)
                }
                return permissionNames
            }
        3 -> {
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    permissionNames.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    permissionNames.add(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                return permissionNames
            }
        4 -> {
                // On Q and later, this code yields only background location. Earlier releases fall
                // back to coarse and fine location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (applicationContext.isPermissionDeclared(permissionNames,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        permissionNames.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    }
                    return permissionNames
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    permissionNames.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    permissionNames.add(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                return permissionNames
            }
        5 -> {
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    permissionNames.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    permissionNames.add(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                return permissionNames
            }
        // Returns null, not an empty list.
        6 -> return null
        7 -> {
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.RECORD_AUDIO)) {
                    permissionNames.add(Manifest.permission.RECORD_AUDIO)
                }
                return permissionNames
            }
        8 -> {
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.READ_PHONE_STATE)) {
                    permissionNames.add(Manifest.permission.READ_PHONE_STATE)
                }
                // The check is strictly greater than Q, so phone numbers are included only from
                // Android R onward.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (applicationContext.isPermissionDeclared(permissionNames,
                            Manifest.permission.READ_PHONE_NUMBERS)) {
                        permissionNames.add(Manifest.permission.READ_PHONE_NUMBERS)
                    }
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.CALL_PHONE)) {
                    permissionNames.add(Manifest.permission.CALL_PHONE)
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.READ_CALL_LOG)) {
                    permissionNames.add(Manifest.permission.READ_CALL_LOG)
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.WRITE_CALL_LOG)) {
                    permissionNames.add(Manifest.permission.WRITE_CALL_LOG)
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        "com.android.voicemail.permission.ADD_VOICEMAIL")) {
                    permissionNames.add("com.android.voicemail.permission.ADD_VOICEMAIL")
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.USE_SIP)) {
                    permissionNames.add(Manifest.permission.USE_SIP)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (applicationContext.isPermissionDeclared(permissionNames,
                            Manifest.permission.ANSWER_PHONE_CALLS)) {
                        permissionNames.add(Manifest.permission.ANSWER_PHONE_CALLS)
                    }
                }
                return permissionNames
            }
        9 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (applicationContext.isPermissionDeclared(permissionNames,
                            Manifest.permission.READ_MEDIA_IMAGES)) {
                        permissionNames.add(Manifest.permission.READ_MEDIA_IMAGES)
                    }
                }
                return permissionNames
            }
        10 -> return permissionNames
        11 -> return null
        12 -> {
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.BODY_SENSORS)) {
                    permissionNames.add(Manifest.permission.BODY_SENSORS)
                }
                return permissionNames
            }
        13 -> {
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.SEND_SMS)) {
                    permissionNames.add(Manifest.permission.SEND_SMS)
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.RECEIVE_SMS)) {
                    permissionNames.add(Manifest.permission.RECEIVE_SMS)
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.READ_SMS)) {
                    permissionNames.add(Manifest.permission.READ_SMS)
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.RECEIVE_WAP_PUSH)) {
                    permissionNames.add(Manifest.permission.RECEIVE_WAP_PUSH)
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.RECEIVE_MMS)) {
                    permissionNames.add(Manifest.permission.RECEIVE_MMS)
                }
                return permissionNames
            }
        14 -> {
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.RECORD_AUDIO)) {
                    permissionNames.add(Manifest.permission.RECORD_AUDIO)
                }
                return permissionNames
            }
        15 -> {
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    permissionNames.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Q and later, write access is skipped unless the device is exactly Q with
                    // legacy external storage. In that case, write is also added when declared.
                    if (!(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && Environment.isExternalStorageLegacy())) {
                        return permissionNames
                    }
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionNames.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                return permissionNames
            }
        16 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (applicationContext.isPermissionDeclared(permissionNames,
                            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
                        permissionNames.add(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    }
                }
                return permissionNames
            }
        17 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (applicationContext.isPermissionDeclared(permissionNames,
                            Manifest.permission.POST_NOTIFICATIONS)) {
                        permissionNames.add(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
                return permissionNames
            }
        18 -> {
                // Below Q, this code returns null instead of an empty list.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    return null
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.ACCESS_MEDIA_LOCATION)) {
                    permissionNames.add(Manifest.permission.ACCESS_MEDIA_LOCATION)
                }
                return permissionNames
            }
        19 -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    return null
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.ACTIVITY_RECOGNITION)) {
                    permissionNames.add(Manifest.permission.ACTIVITY_RECOGNITION)
                }
                return permissionNames
            }
        20 -> return null
        21 -> {
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.BLUETOOTH)) {
                    permissionNames.add(Manifest.permission.BLUETOOTH)
                }
                return permissionNames
            }
        22 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (applicationContext.isPermissionDeclared(permissionNames,
                            Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                        permissionNames.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    }
                }
                return permissionNames
            }
        23 -> {
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    permissionNames.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                }
                return permissionNames
            }
        24 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (applicationContext.isPermissionDeclared(permissionNames,
                            Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                        permissionNames.add(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    }
                }
                return permissionNames
            }
        27 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (applicationContext.isPermissionDeclared(permissionNames,
                            Manifest.permission.ACCESS_NOTIFICATION_POLICY)) {
                        permissionNames.add(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
                    }
                }
                return permissionNames
            }
        28 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // On S and later, adds the Bluetooth permission if declared. Otherwise it
                    // falls back to fine location if that is declared, and adds nothing if neither
                    // applies.
                    resolveLocationPermission(applicationContext, Manifest.permission.BLUETOOTH_SCAN)?.let { permissionNames.add(it) }
                }
                return permissionNames
            }
        29 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    resolveLocationPermission(applicationContext, Manifest.permission.BLUETOOTH_ADVERTISE)?.let { permissionNames.add(it) }
                }
                return permissionNames
            }
        30 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    resolveLocationPermission(applicationContext, Manifest.permission.BLUETOOTH_CONNECT)?.let { permissionNames.add(it) }
                }
                return permissionNames
            }
        31 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (applicationContext.isPermissionDeclared(permissionNames,
                            Manifest.permission.NEARBY_WIFI_DEVICES)) {
                        permissionNames.add(Manifest.permission.NEARBY_WIFI_DEVICES)
                    }
                }
                return permissionNames
            }
        32 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (applicationContext.isPermissionDeclared(permissionNames,
                            Manifest.permission.READ_MEDIA_VIDEO)) {
                        permissionNames.add(Manifest.permission.READ_MEDIA_VIDEO)
                    }
                }
                return permissionNames
            }
        33 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (applicationContext.isPermissionDeclared(permissionNames,
                            Manifest.permission.READ_MEDIA_AUDIO)) {
                        permissionNames.add(Manifest.permission.READ_MEDIA_AUDIO)
                    }
                }
                return permissionNames
            }
        34 -> {
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.SCHEDULE_EXACT_ALARM)) {
                    permissionNames.add(Manifest.permission.SCHEDULE_EXACT_ALARM)
                }
                return permissionNames
            }
        35 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (applicationContext.isPermissionDeclared(permissionNames,
                            Manifest.permission.BODY_SENSORS_BACKGROUND)) {
                        permissionNames.add(Manifest.permission.BODY_SENSORS_BACKGROUND)
                    }
                }
                return permissionNames
            }
        36 -> {
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.WRITE_CALENDAR)) {
                    permissionNames.add(Manifest.permission.WRITE_CALENDAR)
                }
                return permissionNames
            }
        37 -> {
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.WRITE_CALENDAR)) {
                    permissionNames.add(Manifest.permission.WRITE_CALENDAR)
                }
                if (applicationContext.isPermissionDeclared(permissionNames,
                        Manifest.permission.READ_CALENDAR)) {
                    permissionNames.add(Manifest.permission.READ_CALENDAR)
                }
                return permissionNames
            }
        else -> return permissionNames
    }
}

/**
 * Converts link data into a map with "link", "utmParameters" and "android" entries. A null
 * receiver returns null.
 */
@Suppress("DEPRECATION")
fun DynamicLinkData?.toDynamicLinkMap(): HashMap<String, Any?>? {
    if (this == null) {
        return null
    }

    val linkDataMap = HashMap<String, Any?>()
    val info = linkInfo
    val deepLink = info?.deepLink
    // "link" is null when there is no link info or deep link. Otherwise the parsed Uri is turned
    // back into a string.
    val link = if (deepLink != null) Uri.parse(deepLink) else null
    linkDataMap["link"] = link?.toString()

    val utmParameters = HashMap<String, String>()
    val params = utmParams
    // UTM values are copied out of a fresh Bundle, with each value stored via toString. A null
    // value in the bundle makes the !! throw.
    for (key in (if (params == null) Bundle() else Bundle(params.bundle)).keySet()) {
        utmParameters[key] = (if (params == null) Bundle() else Bundle(params.bundle)).get(key)!!.toString()
    }
    linkDataMap["utmParameters"] = utmParameters

    val androidDataMap = HashMap<String, Any>()
    // A missing timestamp or minimum version defaults to 0, so these two keys are always present.
    androidDataMap["clickTimestamp"] = info?.clickTimestamp ?: 0L
    androidDataMap["minimumVersion"] = info?.minimumVersion ?: 0
    linkDataMap["android"] = androidDataMap

    return linkDataMap
}

/**
 * Interprets d as epoch seconds with a fraction and converts it to local time in the device's
 * default zone. Null gives null.
 */
fun toLocalDateTime2(d: Double?): LocalDateTime? {
    val utc = ZoneId.systemDefault()

    return if (d != null) {
        // The fraction is truncated to whole milliseconds. For example, 1.2345 becomes 1234 ms,
        // and negative values truncate toward zero.
        val milli = (d * 1000).toLong()
        val instant = Instant.ofEpochMilli(milli)
        instant?.let {
            val zoned = it.atZone(utc)
            zoned?.toLocalDateTime()
        }
    } else {
        null
    }
}

/**
 * The reverse of toLocalDateTime2, using the same default zone, so a round trip returns whole
 * milliseconds. For a local time inside a daylight-saving overlap, java.time uses the earlier
 * offset.
 */
val LocalDateTime.timestampMillis: Long
    get() {
        return this.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

/**
 * Returns the erased class for a Type. Null and unknown Type kinds throw IllegalArgumentException.
 */
fun getRawClass(type: Type?): Class<*> {
    if (type is Class<*>) {
        return type
    } else if (type is ParameterizedType) {
        return type.rawType as Class<*>
    } else if (type is GenericArrayType) {
        // A generic array is turned into a real array class by building a zero-length array of the
        // erased component. For example, List<String>[] becomes List[].
        return java.lang.reflect.Array.newInstance(
            getRawClass(type.genericComponentType),
            0
        ).javaClass
    } else if (type is TypeVariable<*>) {
        return Any::class.java
    } else if (type is WildcardType) {
        // A wildcard erases to its first upper bound. For example, "? extends Number" gives
        // Number, while "? super Integer" has the upper bound Object.
        return getRawClass(type.upperBounds[0])
    } else {
        val className = if (type == null) "null" else type.javaClass.name
        throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type $className")
    }
}

/**
 * Returns true if permissionName is in the given list or among the permissions the app requests in
 * its manifest. Any failure along the way gives false.
 */
fun Context?.isPermissionDeclared(
    currentPermissions: ArrayList<String>?,
    permissionName: String
): Boolean {
    try {
        // The list check comes first, so names already collected return true without querying the
        // package manager.
        currentPermissions?.forEach { permission ->
            if (permission == permissionName) {
                return true
            }
        }

        // Check the current Activity or App Context.
        val context = this
        if (context == null) {
            Log.d("permissions_handler", "Unable to detect current Activity or App Context.")
            return false
        }

        val packageManager: PackageManager = context.packageManager
        // From Android Tiramisu, the flags come from PackageFlags.permissionsFlags(). Earlier
        // releases pass GET_PERMISSIONS.
        val packageInfo: PackageInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(context.packageName, PackageFlags.permissionsFlags())
        } else {
            packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        }
        val manifestPackageInfo = packageInfo
            ?: run {
                Log.d(
                    "permissions_handler",
                    "Unable to get Package info, will not be able to determine permissions to request."
                )
                return false
            }

        // If the app requests no permissions, this array may be null. The resulting exception is
        // caught below and the answer is false.
        val rawManifestPermissions = manifestPackageInfo.requestedPermissions
        val manifestPermissions = ArrayList(Arrays.asList(*rawManifestPermissions))
        manifestPermissions.forEach { permission ->
            if (permission == permissionName) {
                return true
            }
        }
    } catch (exception: Exception) {
        // Any exception, including a failed package lookup, is logged and treated as not declared.
        Log.d("permissions_handler", "Unable to check manifest for permission: ", exception)
    }

    return false
}

/**
 * Builds a parameterized type with no owner. At least one type argument is required, and the
 * arguments are copied into a new array.
 */
fun newParameterizedType(
    rawType: Class<*>,
    vararg typeArguments: Type
): ParameterizedTypeImpl {
    require(typeArguments.isNotEmpty()) { "Missing type arguments for $rawType" }
    return ParameterizedTypeImpl(null, rawType, arrayOf(*typeArguments))
}

/**
 * Builds Headers from alternating names and values. An odd count fails before any other work.
 */
@Suppress("UNCHECKED_CAST")
fun headersOf(vararg namesAndValues: String): Headers {
    require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

    // The clone keeps the trimming below from changing the caller's array. The cast allows the
    // null check for Java callers that pass nulls.
    val namesAndValues = namesAndValues.clone() as Array<String?>
    for (i in namesAndValues.indices) {
        val element = namesAndValues[i]
        require(element != null) { "Headers cannot be null" }
        // Trimming happens before validation, so " X-A " is stored and checked as "X-A".
        namesAndValues[i] = element.trim()
    }

    // Names sit at even indexes and values at odd indexes. The size was checked as even, so i + 1
    // is always in range.
    for (i in 0 until namesAndValues.size step 2) {
        val name = namesAndValues[i]!!
        val value = namesAndValues[i + 1]!!
        checkHeaderName(name)
        checkHeaderValue(value, name)
    }

    return Headers(namesAndValues)
}

fun prepareInputConnection(outAttrs: EditorInfo, ic: InputConnection?, text: TextView) {
    if (ic != null && outAttrs.hintText == null) {
        // Walks up the view hierarchy; nothing is collected on the way.
        var parent: ViewParent? = text.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}


/**
 * Picks by fixed priority 4, 2, 0, 3, and returns 1 when none of those is present, including for
 * an empty set. For example, {0, 3} gives 0 and {1, 5} gives 1. It never returns null.
 */
fun selectPreferredValue(set: HashSet<Int>): Int? = when {
    set.contains(4) -> 4
    set.contains(2) -> 2
    set.contains(0) -> 0
    set.contains(3) -> 3
    else -> 1
}

/**
 * An empty list becomes the shared empty list and a single element becomes a one-item list. Larger
 * lists are copied and then wrapped unmodifiable, so later changes to the receiver do not show
 * through.
 */
fun <T> List<T>.optimizeReadOnlyList(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> listOf(first())
        else -> Collections.unmodifiableList(ArrayList(this))
    }
}

/**
 * Same sizing as optimizeReadOnlyList. LinkedHashMap keeps the receiver's iteration order in the
 * copy.
 */
fun <K, V> Map<out K, V>.optimizeReadOnlyMap(): Map<K, V> {
    return when (size) {
        0 -> emptyMap()
        // A single entry becomes an immutable singleton map holding the same key and value.
        1 -> entries.first().let { entry -> Collections.singletonMap(entry.key, entry.value) }
        else -> Collections.unmodifiableMap(LinkedHashMap(this))
    }
}
