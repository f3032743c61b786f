// Stands in for a Play services API client (the client a remote call runs on).
package tasks

open class ApiClient
