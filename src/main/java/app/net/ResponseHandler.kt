package app.net

import okhttp3.Response

/** Told how a request ended: [onFailure] with the URL, or [onResponse] with the HTTP code and the URL. */
interface ResponseHandler {
    fun onFailure(url: String)

    fun onResponse(code: Int, url: String)
}

/** Reads a failed response's body to its end and closes it; null when it has no body. */
fun errorResponseBody(response: Response): String? = response.body?.use { it.string() }

/** Reads the retried response's body to its end and closes it; null when it has no body. */
fun retryResponseBody(response: Response): String? = response.body?.use { it.string() }
