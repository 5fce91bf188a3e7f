/*
 * Shows the user's profile picture, name and email from a ProfileResponse.Data passed in the
 * intent, and replaces the picture with a camera shot. onCreate binds the layout, creates the
 * AmountViewModel, loads the saved picture and sets which fields can be edited. The camera path
 * runs through openCamera, then onRequestPermissionsResult when permission is missing, then
 * onActivityResult, and all three are keyed on cameraRequestCode. onActivityResult saves the shot
 * to MediaStore, resolves its file path, previews it and hands the Base64 text to
 * uploadProfileImage, which sends it through the repository's ApiInterface. An upload needs
 * viewModel, so nothing is sent before onCreate has run.
 */
package com.w2p.ludo.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.z_2
import api.ErrorAlertCallback
import app.ludo.callbacks.BaseActivity
import app.ludo.callbacks.EditProfileClickListener
import app.ludo.callbacks.EditProfileResponseObserver
import app.ludo.callbacks.EmptyTextWatcher
import app.ludo.tasks.ViewModelFactory
import app.ludo.ui.ActionClickListener
import app.ludo.util.AppUtils
import app.ui.binding.ProfileBaseBinding2
import com.bumptech.glide.i_2
import com.w2p.ludo.ApiInterface
import com.w2p.ludo.R
import com.w2p.ludo.ludo.LudoModel.GeneralResponse
import com.w2p.ludo.model.ProfileResponse
import common.ToastUtils
import compat.Defaults
import compat.RationaleHelper
import contracts.GameStateListener
import handlers.ResultDispatcher
import platform.BuildVersions
import viewmodel2.AmountViewModel
import java.io.ByteArrayOutputStream

class ActivityEditProfile : BaseActivity() {
    /**
     * Null until onCreate, and uploadProfileImage returns without sending while it is null.
     */
    var viewModel: AmountViewModel? = null
    /**
     * onCreate reads this with !!, so the launching intent must carry a "profile_data" extra.
     */
    var profileData: ProfileResponse.Data? = null
    lateinit var binding: ProfileBaseBinding2
    val galleryRequestCode = 3002
    /**
     * Used both for the permission request and for the capture intent, so
     * onRequestPermissionsResult and onActivityResult each match on this one value.
     */
    val cameraRequestCode = 3004

    /**
     * With camera permission, this starts the capture app and the photo arrives in
     * onActivityResult. Without it, this asks for the permission, and onRequestPermissionsResult
     * calls back here once it is granted.
     */
    fun openCamera() {
        val permissionCheck = Defaults.checkSelfPermission(applicationContext, Manifest.permission.CAMERA)
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(intent, cameraRequestCode)
        } else {
            // The notification permission never shows a rationale on older versions
            val showRationale =
                if (!BuildVersions.isAtLeastT() && TextUtils.equals(
                        "android.permission.POST_NOTIFICATIONS",
                        Manifest.permission.CAMERA
                    )
                ) false else RationaleHelper.shouldShowRationale(this, Manifest.permission.CAMERA)
            if (showRationale) {
                Defaults.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA), cameraRequestCode
                )
            } else {
                Defaults.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA), cameraRequestCode
                )
            }
        }

    }


    /**
     * Encodes the image bytes with Base64.DEFAULT, then strips leading and trailing characters
     * with code <= 32, as String.trim() would. DEFAULT breaks lines every 76 chars and adds a
     * final newline: "QUJD\n" becomes "QUJD", but inner line breaks stay. Any exception shows a
     * toast and returns "", which uploadProfileImage does not send.
     */
    fun encodeTrimmedBase64(imagePath: String): String {
        return try {
            val imageBytes = com.bumptech.glide.e_2.e(imagePath)
            val base64Encoded = Base64.encodeToString(imageBytes, Base64.DEFAULT)
            var start = 0
            var end = base64Encoded.length - 1
            var trimStart = false
            // Trace for "QUJD\n": start stays 0 at 'Q', which sets trimStart. end then drops from
            // 4 past '\n' to 3 and stops at 'D', giving subSequence(0, 4). An all-whitespace
            // string ends with start past end and yields an empty string.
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
     * Needs a uri that resolves to at least one row. An empty cursor makes getString throw, since
     * the result of moveToFirst is not checked. A missing DATA column or a null path gives an empty
     * string. managedQuery leaves the cursor to the activity.
     */
    fun getRealPathFromUri(selectedImage: Uri?): String {
        val uri = selectedImage
        val projection = arrayOf<String?>(MediaStore.Images.Media.DATA)

        @SuppressLint("Recycle") val cursor: Cursor = this.managedQuery(uri, projection, null, null, null)
        val column_index: Int = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
        if (column_index < 0) return ""
        cursor.moveToFirst()
        return cursor.getString(column_index) ?: ""
    }

    /**
     * Sends the Base64 image text. An empty string, which is what a failed encode returns, ends
     * the call before any progress is shown.
     */
    fun uploadProfileImage(imageCode: String) {
        if (imageCode.isEmpty()) return
        // This early return is what lets the next line use !!.
        viewModel ?: return
        val repository = viewModel!!.repository
        AppUtils.getInstance()
        AppUtils.showProgress(this)
        // A new liveData per upload is given both to the callback and, with this activity, to
        // EditProfileResponseObserver, tying this response to that observer.
        val liveData = z_2<ProfileResponse>()

        (repository.b as ApiInterface).uploadImage(i_2.l, i_2.m, imageCode)
            .enqueue(ErrorAlertCallback(repository, liveData, this, 0) as retrofit2.Callback<GeneralResponse>)
        liveData.e(this, EditProfileResponseObserver(this, 0))

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        val PICK_IMAGE = 1
        // The gallery branch needs both request code 1 and RESULT_OK. The preview loads from the
        // uri, while the upload reads the file path behind it.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            val selectedImage: Uri? = data?.data
            val image = this.getRealPathFromUri(selectedImage)
            com.bumptech.glide.Glide.with(this).load(selectedImage).into(binding.imgProfile)
            uploadProfileImage(encodeTrimmedBase64(image))
        }
        // The camera branch goes by whether data is null rather than by resultCode, and with no
        // data it only shows a toast.
        if (requestCode == cameraRequestCode) {
            if (data != null) {
                val extras = data.extras
                // ACTION_IMAGE_CAPTURE without an output uri returns a small bitmap in the "data"
                // extra.
                val bitmap = extras?.get("data") as Bitmap
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                val resolver = applicationContext.contentResolver
                // insertImage stores the bitmap in MediaStore and returns a content uri string.
                // getRealPathFromUri turns that into the file path that encodeTrimmedBase64 reads.
                val path = MediaStore.Images.Media.insertImage(resolver, bitmap, "Title", null)
                val uri = Uri.parse(path)
                val image = getRealPathFromUri(uri)
                com.bumptech.glide.Glide.with(this).load(uri).into(binding.imgProfile)
                uploadProfileImage(encodeTrimmedBase64(image))
            } else ToastUtils.showToast(this, "Unable to load image")

        }
    }


    /**
     * binding is set first because every later step writes to views through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_edit_profile
        )
        viewModel = ViewModelFactory(this).get(AmountViewModel::class.java) as AmountViewModel
        profileData = intent.getSerializableExtra("profile_data") as ProfileResponse.Data?
        AppUtils.getInstance()
        // The picture comes from the "userImage" preference, with a dummy drawable shown until it
        // loads.
        val image = AppUtils.getStringPref("userImage")
        val requestManager = com.bumptech.glide.Glide.with(this)
        requestManager.load(image)
            .placeholder(R.drawable.user_profile_pic_dummy)
            .into(binding.imgProfile)
        // txtMobileNumber gets the name and etReferral the email. Once the name has been updated the
        // field is locked. Otherwise it is cleared and focused for a new entry.
        binding.txtMobileNumber.setText(profileData!!.name)
        if (profileData!!.isNameUpdate) binding.txtMobileNumber.isEnabled =
            false else {
            binding.txtMobileNumber.isEnabled = true
            binding.txtMobileNumber.setText("")
            binding.txtMobileNumber.requestFocus()
        }
        binding.etReferral.setText(profileData!!.email)
        // A verified email locks etReferral and marks txtSave with the star and a green
        // "Verified".
        if (profileData!!.isEmailVerified) {
            binding.txtSave.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.verified_star,
                0
            )
            binding.txtSave.text = "Verified"
            val color = resources.getColor(R.color.greenText)
            binding.txtSave.setTextColor(color)
            binding.etReferral.isEnabled = false
        } else binding.etReferral.isEnabled = true
        val results = GameStateListener()
        // registerResult is passed only to the ActionClickListener on lnrReferral. The other four
        // views share EditProfileClickListener with indexes 0 to 3.
        val registerResult = r(ResultDispatcher(27, this), results)
        binding.imgUpdate.setOnClickListener(EditProfileClickListener(this, 0))
        binding.lnrMobile.setOnClickListener(EditProfileClickListener(this, 1))
        binding.lnrReferral.setOnClickListener(
            ActionClickListener(
                this,
                4,
                registerResult
            )
        )
        binding.lnrFirst.setOnClickListener(EditProfileClickListener(this, 2))
        binding.txtMobileNumber.addTextChangedListener(EmptyTextWatcher())
        binding.btnSwitchSide.setOnClickListener(EditProfileClickListener(this, 3))
    }

    /**
     * Only cameraRequestCode is handled here. A grant re-checks the permission and calls
     * openCamera, which then starts the capture. A denial, or a cancelled request whose arrays are
     * empty, shows a toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraRequestCode) {   // Note: If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // permission is granted, you can perform your operation here
                if (Defaults.checkSelfPermission(this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED
                ) openCamera()
            } else Toast.makeText(
                this, "Permission Denied", Toast.LENGTH_SHORT
            ).show()
        }

    }

    companion object {
        const val PLACEHOLDER_ZERO = 0
    }
}
