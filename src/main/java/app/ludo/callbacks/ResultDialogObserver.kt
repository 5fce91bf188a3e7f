/*
 * Handles three unrelated LiveData results, picked by kind: an AadharOTPResponse on the profile
 * screen, a GeneralResponse after a UPI id is linked on the withdraw screen, and a GeneralResponse
 * for a spin reward on the main screen. payload and owner are untyped and are cast per kind: to
 * BottomSheetDialog and ActivityProfile, to String? and ActivityWithdraw, or to Dialog and
 * MainActivity. A mismatched pairing therefore throws ClassCastException when the first value
 * arrives. Kinds 0 and 1 show the server message on failure, while the spin branch does nothing on
 * failure.
 */
package app.ludo.callbacks

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.ludo.util.AppUtils
import app.ui.binding.LottieMessageBinding
import session.SessionUtils
import common.ToastUtils
import com.w2p.ludo.R
import com.w2p.ludo.activity.ActivityProfile
import com.w2p.ludo.activity.ActivityWithdraw
import com.w2p.ludo.activity.MainActivity
import com.w2p.ludo.ludo.LudoModel.GeneralResponse
import com.w2p.ludo.model.AadharOTPResponse
import com.google.android.material.bottomsheet.BottomSheetDialog

class ResultDialogObserver(
    private val payload: Any?,
    private val owner: BaseActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {

            0 -> {
                val dialogAddAmountCheatBinding = payload as BottomSheetDialog
                val activityProfile = owner as ActivityProfile
                // A null value returns without touching the dialog.
                val response = (value as AadharOTPResponse?) ?: return
                if (response.success) {
                    dialogAddAmountCheatBinding.dismiss()
                    ToastUtils.showToast(activityProfile, response.message)
                    // On success the profile is fetched again and observed by a new
                    // ProfileResultHandler with kind 0, bound to the profile activity's lifecycle.
                    // Nothing is fetched when amountViewModel is null.
                    activityProfile.amountViewModel?.getProfileData(activityProfile)?.observe(activityProfile, ProfileResultHandler(activityProfile, 0))
                } else if (response.errorType == 404) {
                    SessionUtils.handleSessionExpired(activityProfile)
                } else {
                    ToastUtils.showToast(activityProfile, response.message)
                }
            }

            1 -> {
                val upiId = payload as String?
                val activityWithdraw = owner as ActivityWithdraw
                // Unlike kind 0, there is no null check, so a null value throws at this cast.
                val generalResponse = value as GeneralResponse
                if (generalResponse.isSuccess) {
                    val appUtils = AppUtils.getInstance()
                    // The trimmed id is what is saved under upi_id, while the sheet below shows
                    // upiId as passed in. A null upiId is passed to putStringPref as null.
                    val trimmed: String? = upiId?.trim()
                    AppUtils.putStringPref("upi_id", trimmed)
                    val upiDialog = u4.g_2(activityWithdraw)
                    val inflate = activityWithdraw.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val view = inflate.inflate(R.layout.bottomsheet_upi_link_success, null, false)
                    upiDialog.setContentView(view)

                    // Each !! throws if the inflated layout lacks that view. Close uses
                    // BottomSheetClickListener with kind 10, and proceed uses kind 11.
                    val imgClose = view.findViewById<ImageView>(R.id.img_close)!!
                    val btnProceed = view.findViewById<Button>(R.id.btnProceed)!!
                    val upi = view.findViewById<TextView>(R.id.upi)!!
                    imgClose.setOnClickListener(BottomSheetClickListener(upiDialog, 10))
                    btnProceed.setOnClickListener(BottomSheetClickListener(upiDialog, 11))
                    upi.setText(upiId)
                    // The withdraw screen switches to the linked layout, and isInstant is set,
                    // only on success.
                    activityWithdraw.binding.btnLink.setVisibility(View.GONE)
                    activityWithdraw.binding.radioUpi.setVisibility(View.VISIBLE)
                    activityWithdraw.binding.upiInfo.setVisibility(View.VISIBLE)
                    activityWithdraw.isInstant = true
                    upiDialog.show()

                } else {
                    ToastUtils.showToast(activityWithdraw, generalResponse.message)
                }
            }

            else -> {
                val dialogSpinResultBinding = payload as Dialog
                val activityMain = owner as MainActivity
                val response = value as GeneralResponse
                // Both conditions must hold. A failed response, or one without data, leaves the
                // spin dialog open and shows nothing.
                if (response.data != null && response.isSuccess) {
                    dialogSpinResultBinding.dismiss()
                    // The spin data is fetched again before the result dialog appears.
                    activityMain.fetchSpinData()
                    val title = response.data.type
                    val amount = response.data.amount
                    val dialog = Dialog(activityMain, R.style.DialogTheme)
                    val inflate = activityMain.getLayoutInflater()
                    val binding = DataBindingUtil.inflate<LottieMessageBinding>(
                            inflate,
                            R.layout.dialog_spin_win,
                            null,
                            false
                        )
                    dialog.setContentView(binding.getRoot())
                    // For example, type Cash and amount 10 give "You have won <font
                    // color='#FFFF00'>Cash ₹10</font> in this spin". Html.fromHtml then renders
                    // the title and amount in that font colour.
                    val msg = "You have won " + StringBuilder("<font color='#FFFF00'>").append(
                                title
                            ).append(" \u20b9").append(amount).append("</font>").toString() + " in this spin"
                    binding.messageText.setText(Html.fromHtml(msg))
                    // Tapping the animation closes the dialog through DismissDialogClickListener
                    // with kind 1.
                    binding.animationView.setOnClickListener(
                            DismissDialogClickListener(
                                dialog,
                                1
                            )
                        )
                    dialog.show()
                }
            }
        }
    }
}
