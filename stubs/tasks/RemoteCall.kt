// Stands in for Play services' RemoteCall: a call to a Play services API client.
package tasks

interface RemoteCall {
    fun accept(request: ApiClient, callback: TaskCompletion)
}
