// Stands in for the Facebook SDK's FacebookRequestErrorClassification: which Graph error codes are
// transient, which need a login again and which are other errors.
package appconfig

class ErrorClassification(
    @JvmField val otherErrors: Map<Int, Set<Int>?>?,
    @JvmField val transientErrors: Map<Int, Set<Int>?>?,
    @JvmField val loginRecoverableErrors: Map<Int, Set<Int>?>?,
) {
    companion object {
        @JvmStatic
        fun defaultClassification(): ErrorClassification = ErrorClassification(
            null,
            mapOf(2 to null, 4 to null, 9 to null, 17 to null, 341 to null),
            mapOf(102 to null, 190 to null, 412 to null),
        )
    }
}
