/*
 * Reports response's status code to the handler, then runs retryResponseBody on retryResponse on
 * the IO dispatcher.
 */
package app.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response

suspend fun handleResponse(handler: ResponseHandler, response: Response, url: String, retryResponse: Response) {
    handler.onResponse(response.code, url)
    withContext(Dispatchers.IO) {
        retryResponseBody(retryResponse)
    }
}
