/*
 * Wraps a request outcome: Success carries data, Error a message and optional data, Loading
 * neither.
 */
package at.melvotec.oevlwandroid.data.api

sealed class NetworkResult<T>(
    val data: T?,
    val message: String?
) {
    class Success<T>(data: T): NetworkResult<T>(data, null)
    class Error<T>(message: String, data: T? = null): NetworkResult<T>(data, message)
    class Loading<T>(): NetworkResult<T>(null, null)
}
