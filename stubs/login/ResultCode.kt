// Stands in for the Facebook SDK's LoginClient.Result.Code.
package login

enum class ResultCode { SUCCESS, CANCEL, ERROR }
