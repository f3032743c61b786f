/*
 * Turns the bar pattern a subclass produces into a one-row-high barcode image, and its companion
 * object holds unrelated static helpers. These cover reflection lookups that log failures and
 * return null, path-string parsing into PathNode arrays and Path objects, motion easing read from
 * theme attributes, media-type parsing, dependency-cycle checking, recursive deletion, tooltips,
 * and small list and random utilities. In encode, the contents go through the abstract toBits, and
 * each bit is widened into a full-height column of a BitMatrix. resolveMotionEasing builds on
 * isFunctionCall, parseControlPoint and createPath, which calls parsePathCommands and then
 * copyOfFloats, and createSdkInfo depends on readKeyFields. The only shared state the helpers
 * touch is KeyMapping.entries(), the TooltipHelper handlers and the public mutable noValue field.
 */
package app.barcode

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.EditText
import app.adapters.AdapterFactoryList
import app.attributes.AppContextHolder
import app.auth.AuthRequest
import app.barcode.api.BarcodeWriter
import app.barcode.api.EncodeHint
import app.barcode.matrix.BitMatrix
import app.components.Component
import app.components.ComponentNode
import app.components.DependencyCycleException
import app.components.NodeKey
import okio.ByteString.Companion.decodeBase64
import app.errors.ExceptionLogger
import app.filesystem.FilePath
import app.filesystem.FileSystem
import app.graph.GraphResponse
import app.http.MediaType
import app.info.AppInfo
import app.json.Moshi
import app.keymapping.KeyMapping
import app.motion.MotionEasing
import app.pathdata.PathNode
import app.settings.NotFoundException
import app.strings.StringFormat
import app.support2.TooltipCompat
import app.support2.TooltipHelper
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import java.util.EnumMap
import java.util.Locale
import kotlin.random.Random
import zendesk.android.internal.ChannelKeyFields
import zendesk.conversationkit.android.model.Message

/**
 * Subclasses supply only toBits and may override getDefaultMargin; encode does all scaling and
 * drawing, so every writer gets the same minimum size and centring.
 */
abstract class BarcodeWriterBase : BarcodeWriter {

    /**
     * @param contents The contents to encode in the barcode
     * @return [BitMatrix] representing encoded barcode image
     * @throws IllegalArgumentException If the contents is empty
     */
    override fun encode(contents: String, format: Int, hints: EnumMap<EncodeHint, *>): BitMatrix {
        // Rejected before toBits runs, so subclasses never see an empty string from this path.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }

        // Try to get the user-specified left/right quiet zone
        var quietZone = getDefaultMargin()
        if (hints.containsKey(EncodeHint.MARGIN)) {
            // The hint value is turned into text and then into an Int, so anything that does not
            // print as a whole number, including a null value, ends in NumberFormatException.
            quietZone = hints[EncodeHint.MARGIN].toString().toInt()
        }
        val code = toBits(contents)

        val inputWidth = code.size
        // The quiet zone is counted once, not once per side, and the width never drops below
        // MIN_WIDTH.
        val outputWidth = maxOf(MIN_WIDTH, quietZone + inputWidth)
        // The height comes out as 200 whatever MIN_HEIGHT holds, because max(1, 200) is 200.
        val outputHeight = maxOf(MIN_HEIGHT, 0 + 200)

        // Integer division gives the whole-pixel width of one bar module. For 95 bits and a margin
        // of 10, outputWidth is max(200, 105) = 200 and multiple is 200 / 105 = 1.
        val multiple = outputWidth / (quietZone + inputWidth)
        // Centres the drawn bars and splits the leftover space between both sides. With the
        // numbers above, (200 - 95 * 1) / 2 = 52.
        val leftPadding = (outputWidth - inputWidth * multiple) / 2

        val output = BitMatrix(outputWidth, outputHeight)
        var inputX = 0
        var outputX = leftPadding
        // Only true bits are painted, each as a column multiple pixels wide and the full height
        // tall, and outputX advances for white bits too so the gaps keep their width.
        while (inputX < inputWidth) {
            if (code[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight)
            }
            inputX += 1
            outputX += multiple
        }
        return output
    }

    /**
     * Override point for formats that need a different quiet zone when no MARGIN hint is given.
     */
    open fun getDefaultMargin(): Int = DEFAULT_MARGIN

    /**
     * @param contents The contents to encode in the barcode
     * @return [boolean[]] of horizontal pixels (false = white, true = black)
     */
    abstract fun toBits(contents: String): BooleanArray

    companion object {
        private val MIN_HEIGHT = 1
        private val MIN_WIDTH = 200
        private val DEFAULT_MARGIN = 10

        /**
         * A public var, so any caller can change it for every user of the companion.
         */
        var noValue = "bnc_no_value"

        fun findClass(name: String): Class<*>? {
            // Skips the lookup entirely while ExceptionLogger reports this class as crashing. The
            // same guard starts each reflection helper below.
            if (ExceptionLogger.isCrashing(BarcodeWriterBase::class.java)) return null
            return try {
                Class.forName(name)
            } catch (ignore: ClassNotFoundException) {
                null
            } catch (e: Throwable) {
                ExceptionLogger.handleThrowable(e, BarcodeWriterBase::class.java)
                null
            }

        }

        fun findDeclaredMethod(clazz: Class<*>?, name: String, vararg parameterTypes: Class<*>): Method? {
            if (ExceptionLogger.isCrashing(BarcodeWriterBase::class.java)) return null
            return try {
                // A null clazz throws at the !!, and the catch-all below logs that and returns
                // null.
                clazz!!.getDeclaredMethod(name, *parameterTypes)
            } catch (ignore: NoSuchMethodException) {
                null
            } catch (e: Throwable) {
                ExceptionLogger.handleThrowable(e, BarcodeWriterBase::class.java)
                null
            }

        }

        fun findPublicMethod(clazz: Class<*>?, name: String, vararg parameterTypes: Class<*>): Method? {
            if (ExceptionLogger.isCrashing(BarcodeWriterBase::class.java)) return null
            return try {
                // Unlike findDeclaredMethod, getMethod also finds inherited methods, but only
                // public ones.
                clazz!!.getMethod(name, *parameterTypes)
            } catch (ignore: NoSuchMethodException) {
                null
            } catch (e: Throwable) {
                ExceptionLogger.handleThrowable(e, BarcodeWriterBase::class.java)
                null
            }

        }

        fun invokeMethod(clazz: Class<*>, `object`: Any?, method: Method, vararg args: Any?): Any? {
            if (ExceptionLogger.isCrashing(BarcodeWriterBase::class.java)) return null
            return try {
                // A wrong-typed object makes cast throw ClassCastException, which the outer catch
                // logs before returning null.
                val obj = if (`object` != null) clazz.cast(`object`) else `object`
                try {
                    method.invoke(obj, *args)
                } catch (e: IllegalAccessException) {
                    // Access and target exceptions give null without logging, so callers cannot
                    // tell them apart from a method that returned null.
                    null
                } catch (e: InvocationTargetException) {
                    null
                }

            } catch (e: Throwable) {
                ExceptionLogger.handleThrowable(e, BarcodeWriterBase::class.java)
                null
            }

        }

        fun copyOfFloats(original: FloatArray, newLength: Int): FloatArray {
            // A negative length is rejected. A shorter length truncates the array, and a longer
            // one pads with 0f.
            if (newLength < 0) {
                throw IllegalArgumentException()
            } else {
                val n = original.size
                if (n < 0) {
                    throw ArrayIndexOutOfBoundsException()
                } else {
                    // Copies only the overlap, so the rest of result stays at its zero default.
                    val max = kotlin.math.min(n, newLength)
                    val result = FloatArray(newLength)
                    System.arraycopy(original, 0, result, 0, max)
                    return result
                }
            }
        }

        fun parsePathCommands(pathData: String): Array<PathNode> {
            // Starting at 1 treats the first character as the current command letter, and the scan
            // looks for the next one.
            var start = 1
            var end = 0
            val nodes = ArrayList<PathNode>()
            while (start < pathData.length) {
                // Advance to the next command letter; 'e' and 'E' belong to exponents
                while (start < pathData.length) {
                    val c = pathData[start]
                    // The products are at most zero only when c lies in A..Z or a..z. e and E are
                    // excluded because they appear inside exponents such as 1e-3.
                    if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') break
                    start++
                }
                // Takes everything from one command letter up to the next. For M1,2L3,4Z the first
                // pass yields M1,2, with end = 0 and start = 4.
                val trim = pathData.substring(end, start).trim { it <= ' ' }

                if (trim.isNotEmpty()) {
                    val valuesOfCommand: FloatArray
                    // Close commands carry no numbers, so their values are not parsed.
                    valuesOfCommand = if (trim[0] == 'z' || trim[0] == 'Z') {
                        FloatArray(0)
                    } else {
                        try {
                            // Sized to the text length as an upper bound, because no command can
                            // hold more numbers than characters, and copyOfFloats trims it to
                            // count afterwards.
                            val values = FloatArray(trim.length)
                            var count = 0
                            // Index 0 is the command letter, so number parsing starts at 1.
                            var firstIndex = 1
                            val endIndex = trim.length
                            while (firstIndex < endIndex) {
                                var currentIndex = firstIndex
                                var isExponent = false
                                var seenDot = false
                                var foundSeparator = false
                                var endsWithNegOrDot = false
                                // Scans one number and stops at a space or comma, at a minus sign
                                // that does not follow an exponent, or at a second dot. For
                                // L1-2.5.5 it yields 1, -2.5 and .5.
                                while (currentIndex < trim.length) {
                                    val currentChar = trim[currentIndex]
                                    if (currentChar == ' ') {
                                        isExponent = false
                                        foundSeparator = true
                                    } else if (currentChar == 'E' || currentChar == 'e') {
                                        isExponent = true
                                    } else if (currentChar == ',') {
                                        isExponent = false
                                        foundSeparator = true
                                    } else if (currentChar == '-') {
                                        // A minus sign starts a new number unless it follows an exponent
                                        if (currentIndex != firstIndex && !isExponent) {
                                            foundSeparator = true
                                            endsWithNegOrDot = true
                                        }
                                        isExponent = false
                                    } else if (currentChar == '.') {
                                        // A second dot starts a new number
                                        if (!seenDot) {
                                            seenDot = true
                                        } else {
                                            foundSeparator = true
                                            endsWithNegOrDot = true
                                        }
                                        isExponent = false
                                    } else {
                                        isExponent = false
                                    }
                                    if (foundSeparator) {
                                        break
                                    }
                                    currentIndex++
                                }
                                // Separators that follow each other produce an empty span, and
                                // that span is skipped instead of being passed to parseFloat.
                                if (firstIndex < currentIndex) {
                                    values[count++] = java.lang.Float.parseFloat(trim.substring(firstIndex, currentIndex))
                                }
                                // A minus sign or dot belongs to the next number, so parsing
                                // resumes on it. A space or comma is skipped.
                                firstIndex = if (endsWithNegOrDot) currentIndex else currentIndex + 1
                            }
                            copyOfFloats(values, count)
                        } catch (e: NumberFormatException) {
                            // Wraps the failure with the offending command text so that callers
                            // see which segment broke.
                            throw RuntimeException(
                                StringFormat.concat(
                                    "error in parsing \"",
                                    trim,
                                    "\""
                                ), e
                            )
                        }

                    }
                    nodes.add(PathNode(trim[0], valuesOfCommand))
                }
                // The letter at start becomes the head of the next segment, and scanning resumes
                // just after it.
                end = start
                start++
            }
            // Handles a final command letter with nothing after it, as in the trailing Z of
            // M1,2L3,4Z, which the loop never reaches as a segment. It is added with an empty
            // parameter list.
            if (start - end == 1 && end < pathData.length) {
                nodes.add(PathNode(pathData[end], FloatArray(0)))
            }
            return nodes.toTypedArray()
        }

        fun parseControlPoint(index: Int, points: Array<String>): Float {
            val pointF = java.lang.Float.parseFloat(points[index])

            // Control points are limited to 0..1 inclusive, and a string that is not a number
            // fails earlier inside parseFloat.
            if (pointF < 0.0f || pointF > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $pointF")
            }

            return pointF
        }

        fun isFunctionCall(value: String, functionName: String): Boolean {
            // Checks only the name( prefix and the ) suffix, so callers strip those exact lengths
            // to get the argument text.
            return value.startsWith("$functionName(") && value.endsWith(")")
        }

        // Writes runs of alternating colors starting at pos and returns the total width written
        fun fillAlternatingRuns(
            result: BooleanArray,
            start: Int,
            widths: IntArray,
            isBlack: Boolean
        ): Int {
            // Colours alternate after each width. For widths [1, 2, 1] with isBlack true, this
            // writes T F F T from start and returns 4.
            var isBlack = isBlack
            var pos = start
            var total = 0
            for (width in widths) {
                for (i in 0 until width) {
                    // No bounds check is done here, so the caller must size result to hold start
                    // plus the sum of widths, or an ArrayIndexOutOfBoundsException is thrown.
                    result[pos] = isBlack
                    pos++
                }
                total += width
                isBlack = !isBlack
            }

            return total
        }

        fun setTooltip(view: View, tooltipText: CharSequence?) {
            // From API 26 the platform handles tooltips through TooltipCompat. Older versions
            // manage the TooltipHelper state by hand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TooltipCompat.setTooltipText(view, tooltipText)
            } else {
                val pending = TooltipHelper.pendingHandler
                // Clears a pending handler only when it belongs to this view, so another view's
                // pending tooltip is untouched.
                if (pending != null && pending.anchor === view) {
                    TooltipHelper.setPendingHandler(null)
                }
                // Empty or null text hides this view's active tooltip and removes the long-click
                // and hover listeners.
                if (TextUtils.isEmpty(tooltipText)) {
                    val active = TooltipHelper.activeHandler
                    if (active != null && active.anchor === view) {
                        active.hide()
                    }
                    view.setOnLongClickListener(null)
                    view.isLongClickable = false
                    view.setOnHoverListener(null)
                } else {
                    // The constructed helper is not kept here.
                    TooltipHelper(view, tooltipText)
                }
            }
        }

        fun hasSameCommandTypes(nodesFrom: Array<PathNode>?, nodesTo: Array<PathNode>?): Boolean {
            // Null on either side and differing lengths both count as a mismatch.
            if (nodesFrom == null || nodesTo == null) {
                return false
            } else if (nodesFrom.size != nodesTo.size) {
                return false
            } else {
                nodesFrom.indices.forEach {
                    val nodeTo = nodesTo[it]
                    val nodeFrom = nodesFrom[it]

                    // Nodes must match pairwise on command letter and on parameter count, but the
                    // parameter values may differ.
                    if (nodeFrom.type != nodeTo.type || nodeFrom.params.size != nodeTo.params.size) {
                        return false
                    }
                }

                return true
            }
        }

        fun deepCopyPathCommands(nodesSource: Array<PathNode>): Array<PathNode> {
            // Builds a new array with a new PathNode constructed from each source node, in the
            // same order.
            return Array<PathNode>(nodesSource.size, { i -> PathNode(nodesSource[i]) })
        }

        fun createPath(pathData: String): Path {
            val path = Path()
            // Parsing runs outside the try, so errors from parsePathCommands come out unwrapped.
            // Only failures inside nodesToPath gain the full path text.
            val nodes = parsePathCommands(pathData)

            try {
                PathNode.nodesToPath(nodes, path)
                return path
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing $pathData", e)
            }
        }

        fun getIntAttribute(context: Context, attribute: Int, defaultValue: Int): Int {
            val value = AppContextHolder.resolveAttribute(context, attribute)
            // Only decimal integer attributes are accepted, so hex integers, other types and
            // unresolved attributes all return defaultValue.
            return if (value != null && value.type == TypedValue.TYPE_INT_DEC) value.data else defaultValue
        }

        fun hasInputType(editText: EditText): Boolean {
            // Returns true for any non-zero input type, and 0 means no input type is set.
            return editText.inputType != 0
        }

        fun deleteRecursively(fileSystem: FileSystem, directory: FilePath) {
            // A missing directory counts as already deleted and returns quietly.
            val contents = try {
                fileSystem.list(directory)
            } catch (e: FileNotFoundException) {
                return
            }

            var ioe: IOException? = null
            for (path in contents) {
                try {
                    // Depth first, so a subdirectory is emptied before it is deleted. The
                    // directory passed in keeps its place and only its entries are removed.
                    if (fileSystem.metadata(path).isDirectory) {
                        deleteRecursively(fileSystem, path)
                    }
                    fileSystem.delete(path)
                } catch (e: IOException) {
                    // Keeps only the first IOException, keeps deleting the remaining entries and
                    // rethrows that exception after the loop.
                    if (ioe == null) {
                        ioe = e
                    }
                }
            }
            if (ioe != null) {
                throw ioe
            }
        }

        fun sortDependencies(components: ArrayList<Component>) {
            // Kahn-style check: nodes that nothing depends on are peeled off repeatedly, and any
            // nodes left over form a cycle.
            val componentsWithNoDeps = HashSet<ComponentNode>()
            val depsByKey = HashMap<NodeKey, HashSet<ComponentNode>>(components.size)
            val nodes = HashSet<ComponentNode>()

            var resolved = 0

            for (component in components) {
                val node = ComponentNode(component)
                for (anInterface in component.providedInterfaces) {
                    val isValue = component.type == 0
                    // Type 0 components are keyed as single values, and all others as set
                    // contributions under a separate key for the same interface.
                    val key = NodeKey(anInterface, !isValue)

                    if (!depsByKey.containsKey(key)) {
                        depsByKey[key] = HashSet()
                    }

                    val set = depsByKey[key]!!
                    // A value key may have only one provider. Set keys collect any number of
                    // providers.
                    if (!set.isEmpty() && isValue) {
                        throw IllegalArgumentException("Multiple components provide $anInterface.")
                    }
                    set.add(node)
                }
            }

            for (nodeSet in depsByKey.values) {
                for (node in nodeSet) {
                    for (dependency in node.component.dependencies) {
                        // Only dependencies with injection 0 are linked. A dependency whose
                        // interface no component provides is skipped by the continue.
                        if (dependency.injection == 0) {
                            // Type 2 dependencies look up the set key, and all others look up the
                            // value key.
                            val isSet = dependency.type == 2
                            val otherNodes = depsByKey[NodeKey(dependency.anInterface, isSet)] ?: continue
                            for (otherNode in otherNodes) {
                                node.dependencies.add(otherNode)
                                otherNode.dependents.add(node)
                            }
                        }
                    }
                }
            }

            for (nodeSet in depsByKey.values) {
                // A component that provides several interfaces appears in several sets, and the
                // HashSet keeps a single node for it.
                nodes.addAll(nodeSet)
            }
            for (node in nodes) {
                if (node.dependents.isEmpty()) {
                    componentsWithNoDeps.add(node)
                }
            }

            while (!componentsWithNoDeps.isEmpty()) {
                // Each removal detaches the candidate from its dependencies. A dependency left
                // with no dependents becomes a new candidate.
                val candidate = componentsWithNoDeps.iterator().next()
                componentsWithNoDeps.remove(candidate)
                resolved++
                for (dep in candidate.dependencies) {
                    dep.dependents.remove(candidate)
                    if (dep.dependents.isEmpty()) {
                        componentsWithNoDeps.add(dep)
                    }
                }
            }

            // The list is only read, so the method either returns normally or throws.
            if (resolved != components.size) {
                val cyclePath = ArrayList<Component>()
                for (currentNode in nodes) {
                    // Nodes still holding both edges after peeling are reported as the cycle.
                    if (!currentNode.dependents.isEmpty() && !currentNode.dependencies.isEmpty()) {
                        cyclePath.add(currentNode.component)
                    }
                }
                val cyclePathStr = cyclePath.toTypedArray().contentToString()
                throw DependencyCycleException("Dependency cycle detected: $cyclePathStr")
            }
        }

        /**
         * Returns a [MediaType] for this string.
         *
         * @throws IllegalArgumentException If the string is not a well-formed media type.
         */
        fun parseMediaType(string: String): MediaType {
            val typeSubtypeMatcher = MediaType.TYPE_SUBTYPE.matcher(string)
            // lookingAt anchors the type/subtype pattern at the start without requiring it to
            // cover the whole string, and parameters are parsed from where it ends.
            if (!typeSubtypeMatcher.lookingAt()) throw IllegalArgumentException("No subtype found for: \"$string\"")
            val type = typeSubtypeMatcher.group(1).lowercase(Locale.US)
            val subtype = typeSubtypeMatcher.group(2).lowercase(Locale.US)

            val parameterNamesAndValues = ArrayList<String>()
            var s = typeSubtypeMatcher.end()
            val parameterMatcher = MediaType.PARAMETER.matcher(string)

            while (s < string.length) {
                parameterMatcher.region(s, string.length)

                if (!parameterMatcher.lookingAt()) {
                    throw IllegalArgumentException("Parameter is not formatted correctly: \"" + string.substring(s)
                        + "\" for: \"" + string + "\"")
                }

                val name = parameterMatcher.group(1)
                // A parameter match without a name advances s without recording anything.
                if (name == null) {
                    s = parameterMatcher.end()
                    continue
                }

                var token = parameterMatcher.group(2)
                // Falls back to group 3 when group 2 is absent. A single-quoted token longer than
                // the two quotes has them stripped.
                if (token == null) {
                    token = parameterMatcher.group(3)

                } else if (token.startsWith("'") && token.endsWith("'") && token.length > 2) {
                    token = token.substring(1, token.length - 1) // Strip single quotes.
                }

                // Names and values are stored flat and alternating, as name, value, name, value.
                parameterNamesAndValues.add(name)
                parameterNamesAndValues.add(token)
                s = parameterMatcher.end()
            }
            return MediaType(string, type, parameterNamesAndValues.toTypedArray())
        }

        /**
         * Turns every IllegalArgumentException from parseMediaType into null, the malformed-input
         * cases included.
         */
        fun parseMediaTypeOrNull(string: String): MediaType? {
            try {
                return parseMediaType(string)
            } catch (ignore: IllegalArgumentException) {
                return null
            }

        }

        fun closeWithSuppression(closeable: Closeable?, throwable: Throwable?) {
            if (closeable != null) {
                // Without a primary failure, an exception from close propagates normally. With
                // one, the close failure is attached to it as suppressed, so the original is not
                // replaced.
                if (throwable == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()

                    } catch (t: Throwable) {
                        throwable.addSuppressed(t)
                    }

                }
            }
        }

        fun loadKeyValueSet(graphResponse: GraphResponse) {
            for (key in graphResponse.keys()) {
                val keyObject = graphResponse.optObject(key) ?: continue
                val rawKey = keyObject.optString("k", "")
                val possibleValue = keyObject.optString("v", "")

                // Entries with a missing or empty k are skipped. k is split on commas into several
                // raw keys that share one value v.
                if (rawKey.isEmpty()) {
                    continue
                }

                KeyMapping.entries().add(KeyMapping(key, rawKey.split(","), possibleValue))
            }
        }

        fun resolveMotionEasing(context: Context?, attrResId: Int, fallbackInterpolator: Interpolator?): TimeInterpolator? {
            val typedValue = TypedValue()
            // A null context throws here. An attribute the theme does not define returns the
            // fallback.
            if (!context!!.theme.resolveAttribute(attrResId, typedValue, true)) {
                return fallbackInterpolator
            }

            // Any resolved type other than a string is rejected.
            if (typedValue.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }

            val interpolatorName = typedValue.string.toString()

            if (isFunctionCall(interpolatorName, "cubic-bezier") || isFunctionCall(interpolatorName, "path")) {
                return if (isFunctionCall(interpolatorName, "cubic-bezier")) {
                    // Strips cubic-bezier( and the closing bracket, then splits on commas.
                    // cubic-bezier(0.4,0,0.2,1) gives four points, each checked to lie in 0..1.
                    val controlPoints = interpolatorName.substring(
                        "cubic-bezier".length + 1,
                        interpolatorName.length - 1
                    ).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    if (controlPoints.size != 4) {
                        throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.size)
                    }

                    MotionEasing.fromControlPoints(
                        parseControlPoint(0, controlPoints),
                        parseControlPoint(1, controlPoints),
                        parseControlPoint(2, controlPoints),
                        parseControlPoint(3, controlPoints)
                    )
                } else if (isFunctionCall(interpolatorName, "path")) {
                    // The text between path( and ) goes through createPath, so its parse errors
                    // surface as RuntimeException.
                    MotionEasing.fromPath(
                        createPath(
                            interpolatorName.substring(
                                "path".length + 1,
                                interpolatorName.length - 1
                            )
                        )
                    )
                } else {
                    throw IllegalArgumentException("Invalid motion easing type: $interpolatorName")
                }
            } else {
                // Any other string is loaded as an interpolator resource through the resolved
                // resource id.
                return AnimationUtils.loadInterpolator(context, typedValue.resourceId)
            }
        }

        @JvmStatic fun <T> listOf(element: T): List<T> {
            // The list is fixed at one element, and attempts to modify it throw
            // UnsupportedOperationException.
            return Collections.singletonList(element)
        }

        fun replaceMatchingWith(
            messageList: List<Message>, message: Message, matcher: (Message) -> Boolean
        ): List<Message> {
            // An empty list gets the message appended. Otherwise every element the matcher accepts
            // is replaced by the same message, and the message is appended only when none matches.
            if (messageList.isEmpty()) {
                return messageList + message
            }

            return if (messageList.any { matcher(it) }) {
                messageList.map { if (matcher(it)) message else it }
            } else {
                messageList + message
            }
        }

        @Throws(NotFoundException::class)
        fun createSdkInfo(authRequest: AuthRequest): AppInfo {
            val factory = Moshi(AdapterFactoryList(2))
            // Unreadable or missing key fields become NotFoundException.
            val clientKeyFields = readKeyFields(authRequest, factory) ?: throw NotFoundException.INSTANCE
            val parsedClientKey = Uri.parse(clientKeyFields.settingsUrl)
            val hostName = parsedClientKey.encodedAuthority
            val protocol = parsedClientKey.scheme
            val zendeskUrl = Uri.Builder().scheme(protocol).encodedAuthority(hostName).build().toString()

            // A null release string is replaced by an empty string.
            return AppInfo(authRequest, zendeskUrl, Build.VERSION.RELEASE ?: "")
        }

        fun readKeyFields(authRequest: AuthRequest?, moshi: Moshi): ChannelKeyFields? {
            // runCatching turns every failure into null: a null request at the !!, text that does
            // not decode, and JSON the adapter rejects.
            return runCatching {
                val decodedToken = authRequest!!.a.decodeBase64()

                if (decodedToken == null) {
                    throw NotFoundException.INSTANCE
                } else {
                    moshi.adapter(ChannelKeyFields::class.java).fromJson(decodedToken.utf8())
                }
            }.getOrNull()
        }

        fun Random.nextIntInRange(range: IntRange): Int {
            return when {
                // Treats the range as inclusive and throws for an empty range such as 5..4.
                range.isEmpty() -> throw IllegalArgumentException(
                    "Cannot get random in empty range: $range"
                )

                // nextInt excludes its upper bound, so last + 1 is passed, which is only possible
                // while last is below Int.MAX_VALUE.
                range.last < kotlin.Int.MAX_VALUE -> nextInt(range.first, range.last + 1)
                // Shifts the range down one to avoid overflow and adds 1 back, so 1..Int.MAX_VALUE
                // draws nextInt(0, MAX_VALUE) + 1.
                range.first > kotlin.Int.MIN_VALUE -> nextInt(range.first - 1, range.last) + 1
                else -> nextInt()
            }
        }
    }
}
