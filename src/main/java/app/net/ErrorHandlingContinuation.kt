/*
 * Reports a failed request to the handler, then runs errorResponseBody on the IO dispatcher.
 */
package app.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response

suspend fun handleError(handler: ResponseHandler, url: String, response: Response) {
    handler.onFailure(url)
    withContext(Dispatchers.IO) {
        errorResponseBody(response)
    }
}
