// Stands in for Play services' Task; L2.t_2 holds its members.
package tasks

open class PendingTask(result: Any?, exception: Exception?) : L2.t_2(result, exception)
