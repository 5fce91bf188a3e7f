/*
 * Handles the result of a PAN lookup or an Aadhar OTP request. On success it replaces the
 * triggering bottom sheet with a confirmation sheet that shows the returned name and number. kind
 * picks the response type and also the concrete type the passed binding is cast to:
 * PinEntryBaseBinding2 for kind 0 and BankDetailsBaseBinding for any other kind. The binding is
 * not changed here; it is handed on to the confirmation sheet's listeners. Failures with errorType
 * 404 go to SessionUtils.handleSessionExpired, and others show the server message.
 */
package app.ludo.callbacks

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ludo.ui.ActionClickListener
import binding.AadharDetailsBottomsheetBinding
import app.ui.binding.BankDetailsBaseBinding
import app.ui.binding.PinEntryBaseBinding2
import session.SessionUtils
import common.ToastUtils
import com.w2p.ludo.R
import com.w2p.ludo.activity.AcitivtyKyc
import com.w2p.ludo.model.AadharOTPResponse
import com.w2p.ludo.model.PanCardResponse
import com.google.android.material.bottomsheet.BottomSheetDialog

class KycVerifyObserver(
    private val dialog: BottomSheetDialog,
    private val activity: AcitivtyKyc,
    private val binding: ViewDataBinding,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The binding cast runs before the null check, so a binding of the wrong type
                // throws even when the emitted value is null.
                val panBinding = binding as PinEntryBaseBinding2
                val panResponse = (value as PanCardResponse?) ?: return

                if (panResponse.success) {

                    // dialog is still the field here. The local sheet declared just below shadows
                    // it for the rest of this branch.
                    dialog.dismiss()
                    val aadhar_inflate = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val aadharDialog = DataBindingUtil.inflate<AadharDetailsBottomsheetBinding>(aadhar_inflate, R.layout.aadhar_details_bottomsheet, null, false)
                    val dialog = u4.g_2(activity)
                    dialog.setContentView(aadharDialog.root)
                    // Back press and outside touches do not close the confirmation sheet. Close
                    // uses BottomSheetClickListener with kind 0, and confirm uses
                    // PanSheetClickListener with the PIN entry binding and this sheet.
                    dialog.setCancelable(false)
                    dialog.show()
                    aadharDialog.closeButton.setOnClickListener(BottomSheetClickListener(dialog, 0))
                    aadharDialog.titleText.text = "PAN Confirmation"
                    aadharDialog.nameText.text = panResponse.data.panName
                    aadharDialog.numberText.text = "PAN: " + panResponse.data.panNumber
                    aadharDialog.confirmButton.setOnClickListener(
                        PanSheetClickListener(
                            activity,
                            panBinding,
                            dialog
                        )
                    )
                } else {
                    if (panResponse.errorType == 404) {
                        SessionUtils.handleSessionExpired(activity)
                    } else if (panResponse.errorType == 4) {
                        ToastUtils.showToast(activity, panResponse.message)
                        Handler().postDelayed(FinishActivityRunnable(activity, 0), 2000)
                    } else {
                        ToastUtils.showToast(activity, panResponse.message)
                    }
                }
            }

            else -> {
                val aadharOTPResponse = binding as BankDetailsBaseBinding
                val response =  (value as AadharOTPResponse?) ?: return
                if (response.success) {
                    // As in the PAN branch, the triggering sheet is dismissed before the new one
                    // is built.
                    dialog.dismiss()
                    val dialog = BottomSheetDialog(activity)
                    val aadhar_inflate = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val aadharDialog =
                        DataBindingUtil.inflate<AadharDetailsBottomsheetBinding>(
                            aadhar_inflate,
                            R.layout.aadhar_details_bottomsheet,
                            null,
                            false
                        )
                    dialog.setContentView(aadharDialog.root)
                    dialog.show()
                    // setCancelable(false) comes after show(). From then on the sheet ignores back
                    // press and outside touches.
                    dialog.setCancelable(false)

                    aadharDialog.nameText.setText(response.data.aadharName)
                    aadharDialog.numberText.setText("Aadhar No: " + response.data.aadharNumber)

                    // Close passes the BankDetailsBaseBinding, kind 3 and the sheet to
                    // ActionClickListener. Confirm passes the activity, the same binding and the
                    // sheet to AadharOtpClickListener.
                    aadharDialog.closeButton.setOnClickListener(
                        ActionClickListener(
                            aadharOTPResponse,
                            3,
                            dialog
                        )
                    )

                    aadharDialog.confirmButton.setOnClickListener(
                        AadharOtpClickListener(
                            activity,
                            aadharOTPResponse,
                            dialog
                        )
                    )
                } else if (response.errorType == 404) {
                    SessionUtils.handleSessionExpired(activity)
                } else {
                    ToastUtils.showToast(activity, response.message)
                }
            }
        }
    }
}
