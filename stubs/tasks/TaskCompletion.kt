// Stands in for Play services' TaskCompletionSource: the task, once a result or failure is set.
package tasks

class TaskCompletion {
    @JvmField
    var task: PendingTask? = null

    /**
     * A second set replaces the task, while Play services throws on a second completion.
     */
    fun setResult(result: Any?) {
        task = PendingTask(result, null)
    }

    fun setException(exception: Exception) {
        task = PendingTask(null, exception)
    }
}
