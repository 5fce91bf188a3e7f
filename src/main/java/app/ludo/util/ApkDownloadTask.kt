/*
 * Downloads the file at downloadUrl into filesDir/winz2play/update.apk on a background thread
 * while driving the splash activity's sheet as a progress display. onPreExecute switches the sheet
 * to its progress panel, doInBackground streams the body in 4096-byte chunks and publishes whole
 * percentages as strings, onProgressUpdate shows them, and onPostExecute either starts the install
 * or shows both panels again. The returned string is the only outcome signal: "success", "404", a
 * server message, an exception's text, or null on cancellation.
 */
package app.ludo.util

import android.os.AsyncTask
import android.util.Log
import android.view.View
import com.w2p.ludo.ludo.SplashActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class ApkDownloadTask(
    val activity: SplashActivity,
    val downloadUrl: String
) : AsyncTask<String, String, String?>() {

    override fun onPreExecute() {
        super.onPreExecute()
        activity.sheetBinding.consTop.visibility = View.GONE
        activity.sheetBinding.consBottom.visibility = View.VISIBLE
        activity.sheetBinding.txtTitle.text = "Downloading..."
        activity.sheetBinding.itemProgress.clearAnimation()
        activity.sheetBinding.itemProgress.progress = 0
    }

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg aurl: String?): String? {
        Log.d("carrom", "Downloading apk")
        var input: InputStream? = null
        var output: FileOutputStream? = null
        var connection: HttpURLConnection? = null
        // The try block is the return value, so "success" is produced only when the read loop
        // reaches end of stream.
        return try {
            val dir = activity.filesDir
            val url = URL(downloadUrl)
            connection = url.openConnection() as HttpURLConnection
            connection.connect()
            Log.d("downloading_url", downloadUrl)
            // 404 gets its own short code, and every other non-200 status becomes a readable
            // message.
            if (connection.responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                return "404"
            }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                val errorMsg = "Server returned HTTP " + connection.responseCode + " " + connection.responseMessage
                return errorMsg
            }
            // contentLength is -1 when the server sends no length, and the fileLength > 0 check
            // then skips progress updates while still saving the bytes.
            val fileLength = connection.contentLength
            input = connection.inputStream
            val apkFile = File("$dir/winz2play/", "update.apk")
            if (apkFile.exists()) {
                Log.d("TAG_TEST_APK_EXIST", "file exist")
            } else {
                apkFile.parentFile.mkdirs()
                apkFile.createNewFile()
                Log.d("TAG_TEST_APK_EXIST", "Not able to create file: ")
            }
            // FileOutputStream opens without append, so an existing update.apk is overwritten from
            // the start.
            output = FileOutputStream(apkFile)
            val data = ByteArray(4096)
            var total: Long = 0
            var count: Int
            while (input.read(data).also { count = it } != -1) {
                // Cancellation is checked once per chunk, and the finally block still closes the
                // streams and disconnects after this early return.
                if (isCancelled) {
                    Log.d("apk_async_cancel", isCancelled.toString())
                    input.close()
                    return null
                }
                total += count.toLong()
                if (fileLength > 0) {
                    // Multiplying in Long before dividing keeps precision, for example 2048000 of
                    // 4096000 bytes gives 2048000*100/4096000 = 50, published as "50".
                    publishProgress((total * 100 / fileLength).toInt().toString())
                }
                output.write(data, 0, count)
            }
            "success"
        } catch (e: Exception) {
            // Any exception, including a malformed URL, becomes the result text, so onPostExecute
            // takes the non-success branch.
            e.toString()
        } finally {
            // Close failures are swallowed so that disconnect below still runs.
            try {
                output?.close()
                input?.close()
            } catch (ignored: IOException) {
            }
            connection?.disconnect()
        }
    }

    override fun onProgressUpdate(vararg progress: String?) {
        // Values come only from publishProgress above, so they are numeric strings.
        activity.sheetBinding.itemProgress.progress = progress[0]!!.toInt()
        activity.sheetBinding.txtTitles.text = progress[0]!!.toInt().toString() + "%"
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(result: String?) {
        if (result == "success") {
            activity.sheetBinding.consTop.visibility = View.VISIBLE
            activity.sheetBinding.consBottom.visibility = View.GONE
            activity.isUpdateRequested = true
            activity.installDownloadedApk()
        } else {
            activity.sheetBinding.consTop.visibility = View.VISIBLE
            activity.sheetBinding.consBottom.visibility = View.VISIBLE
        }
    }
}
