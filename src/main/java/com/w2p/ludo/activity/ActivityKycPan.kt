/*
 * Drives the PAN step of KYC: onCreate reads a KycResponse.Data from the "data" extra and uses its
 * attempt and panVerified values to fill the form, lock it or leave it open, and set the status
 * text under it. Photo selection runs through onRequestPermissionsResult, which starts a gallery
 * pick or a camera capture under the PICK_IMAGE or CAMERA code. It then goes through
 * onActivityResult, which previews the image in photoLayout and stores its Base64 text in
 * encodedImage. encodedImage is the state both result paths share, and each new image replaces the
 * last.
 */
package com.w2p.ludo.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import app.ludo.callbacks.BaseActivity
import app.ludo.callbacks.KycPanClickListener
import app.ludo.tasks.ViewModelFactory
import app.ludo.util.ActivityResultHandler
import app.ui.binding.PanKycBinding
import com.w2p.ludo.R
import com.w2p.ludo.model.KycResponse
import common.ToastUtils
import compat.Defaults
import contracts.GameStateListener
import viewmodel2.AmountViewModel
import java.io.ByteArrayOutputStream

class ActivityKycPan : BaseActivity() {
    lateinit var binding: PanKycBinding
    var viewModel: AmountViewModel? = null
    lateinit var kycData: KycResponse.Data
    /**
     * Copy of kycData.panVerified. onCreate handles 1, 2 and 3, and any non-zero value prefills
     * the form.
     */
    var panVerified = 0
    /**
     * Matches five capital letters, four digits and one capital letter, such as "ABCDE1234F".
     * Without anchors, a find would also hit such a run inside a longer string.
     */
    val pattern = Regex("[A-Z]{5}[0-9]{4}[A-Z]{1}")
    var pickImageLauncher: ActivityResultLauncher<*>? = null
    val PICK_IMAGE = 3003
    /**
     * PICK_IMAGE and CAMERA each serve as both the permission request code and the started
     * activity's request code, so both callbacks branch on them.
     */
    val CAMERA = 3006
    /**
     * Empty until an image is chosen, and again after a failed gallery encode. The camera path
     * stores the raw Base64.DEFAULT output with its line breaks, while the gallery path stores the
     * trimmed form.
     */
    var encodedImage = ""

    /**
     * Reads the file bytes, encodes them with Base64.DEFAULT and trims characters with code up to
     * 32 from both ends, so "\nQUJD\n" gives "QUJD". On any exception it shows a toast and returns
     * an empty string.
     */
    fun encodeTrimmedBase64(imagePath: String): String {
        return try {
            val imageBytes = com.bumptech.glide.e_2.e(imagePath)
            val base64Encoded = Base64.encodeToString(imageBytes, Base64.DEFAULT)
            var start = 0
            var end = base64Encoded.length - 1
            // trimStart is false while scanning from the front. The first visible character sets
            // it, and the scan then moves in from the end until it meets another visible one.
            var trimStart = false
            while (start <= end) {
                val char = base64Encoded[if (trimStart) end else start]
                if (char.code <= 32) {
                    if (trimStart) end-- else start++
                } else {
                    if (trimStart) break
                    trimStart = true
                }
            }
            base64Encoded.subSequence(start, end + 1).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(this, "Image is not valid")
            ""
        }
    }

    /**
     * Locks the three inputs and the cancel and upload buttons, and hides proceedButton. Nothing
     * in this class enables them again.
     */
    fun disableFields() {
        binding.panInput.isEnabled = false
        binding.descriptionInput.isEnabled = false
        binding.cancelButton.isEnabled = false
        binding.uploadButton.isEnabled = false
        binding.emailInput.isEnabled = false
        binding.proceedButton.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_kyc_pan
        )
        viewModel = ViewModelFactory(this).get(AmountViewModel::class.java) as AmountViewModel
        binding.photoImage.setOnClickListener(KycPanClickListener(this, 0))
        kycData = intent.getSerializableExtra("data") as KycResponse.Data
        panVerified = kycData.panVerified
        // Exactly 4 attempts overrides every panVerified state: the form stays empty and locked,
        // with a red message.
        if (kycData.attempt == 4) {
            disableFields()
            binding.emailHint.setTextColor(getColor(R.color.red))
            binding.emailHint.text = "Attempt exceeded.Please contact support."
            binding.imageLayout.visibility = View.VISIBLE
        } else {
            // Any non-zero status prefills panName and panNumber, and also dob when it is present
            // and non-empty.
            if (kycData.panVerified != 0) {
                binding.panInput.setText(kycData.panName)
                binding.descriptionInput.setText(kycData.panNumber)
                if (kycData.dob != null && kycData.dob!!.length != 0) binding.emailInput.setText(
                    kycData.dob
                )
            }
            // The values are exclusive: 1 locks the form in review, 3 shows panReason in red but
            // keeps the fields editable, and 2 locks the form and sets the verified star.
            if (kycData.panVerified == 1) {
                disableFields()
                binding.emailHint.text = "Kyc is in review"
                val color = getColor(R.color.black)
                binding.emailHint.setTextColor(color)
                binding.imageLayout.visibility = View.VISIBLE
            }
            if (kycData.panVerified == 3) {
                val reason = kycData.panReason
                binding.emailHint.setTextColor(getColor(R.color.red))
                binding.imageLayout.visibility = View.VISIBLE
                binding.emailHint.text = reason
            }
            if (kycData.panVerified == 2) {
                disableFields()
                binding.emailHint.text = "Kyc is completed"
                val color = getColor(R.color.green)
                binding.emailHint.setTextColor(color)
                binding.imageLayout.visibility = View.VISIBLE
                binding.uploadPhotoImage.setImageResource(R.drawable.verified_star)
            }
        }
        val callback = GameStateListener()
        pickImageLauncher = r(ActivityResultHandler(this), callback)
        // The click listeners are attached after the state checks on every path, with indexes 0 to
        // 4.
        binding.emailInput.setOnClickListener(KycPanClickListener(this, 1))
        binding.proceedButton.setOnClickListener(KycPanClickListener(this, 2))
        binding.cancelButton.setOnClickListener(KycPanClickListener(this, 3))
        binding.uploadButton.setOnClickListener(KycPanClickListener(this, 4))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A granted gallery request opens an image picker under the same code, so its result lands
        // in onActivityResult's PICK_IMAGE branch.
        if (requestCode == PICK_IMAGE) {   // Note: If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission is granted, you can perform your operation here
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, requestCode, null)
            } else Toast.makeText(
                this, "Please give permission to upload your photo", Toast.LENGTH_SHORT
            ).show()
        }
        if (requestCode == CAMERA) {   // Note: If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) // permission is granted, you can perform your operation here
                // After a grant the permission is checked again. If it is still missing it is
                // requested once more with the same code; otherwise the capture starts under
                // CAMERA.
                if (Defaults.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                ) Defaults.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA), requestCode
                ) else {
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode)
            } else Toast.makeText(
                this, "Please give permission to upload your photo", Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Needs a uri with at least one row, or this throws; the moveToFirst result is not checked.
     * A missing DATA column or a null path gives an empty string.
     */
    fun getRealPathFromUri(selectedImage: Uri?): String {
        val uri = selectedImage
        val projection = arrayOf<String?>(MediaStore.Images.Media.DATA)

        @SuppressLint("Recycle") val cursor = this.managedQuery(uri, projection, null, null, null)
        val column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
        if (column_index < 0) return ""
        cursor.moveToFirst()
        return cursor.getString(column_index) ?: ""
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches act only on RESULT_OK, so a cancelled pick keeps the previous preview and
        // encodedImage.
        if (requestCode == CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                // Clearing photoLayout first keeps a single preview in it.
                binding.photoLayout.removeAllViews()
                val extras = data?.extras
                val bitmap = extras!!["data"] as Bitmap?
                val imageView = ImageView(this)
                imageView.setImageBitmap(bitmap)
                binding.photoLayout.addView(imageView)
                val baos = ByteArrayOutputStream()
                // PNG is lossless, so the quality of 50 is ignored.
                bitmap!!.compress(Bitmap.CompressFormat.PNG, 50, baos)
                val b = baos.toByteArray()
                encodedImage = Base64.encodeToString(b, Base64.DEFAULT)
                binding.noPhotoText.visibility = View.GONE
            }
        }
        if (requestCode == PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                binding.photoLayout.removeAllViews()
                val selectedImage = data?.data
                val imageView = ImageView(this)
                com.bumptech.glide.Glide.with(this).load(selectedImage).into(imageView)
                binding.photoLayout.addView(imageView)
                // encodedImage briefly holds the file path, then its Base64 text, or an empty
                // string if encoding fails.
                encodedImage = getRealPathFromUri(selectedImage)
                encodedImage = encodeTrimmedBase64(encodedImage)
                binding.noPhotoText.visibility = View.GONE
            }
        }
    }

    companion object {
        const val PLACEHOLDER_ZERO = 0
    }
}
