/*
 * Turns KYC verification results delivered through LiveData into the next bottom sheet: a bank
 * account confirmation, an Aadhar success sheet, a bank success sheet or a PAN success sheet,
 * chosen by the kind fixed at construction. The dialog passed in is the sheet that made the
 * request. On success it is dismissed and a new sheet is inflated and shown, with click listeners
 * that carry the activity and the new sheet onward. Each branch casts the emitted value to the
 * response type its kind expects, so the observer must be attached only to a source of that type.
 * Failures with errorType 404 go to SessionUtils.handleSessionExpired, and other failures show the
 * server message.
 */
package app.ludo.callbacks

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import binding.AadharDetailsBottomsheetBinding
import app.ui.binding.PanVerifiedBaseBinding
import callbacks.KycClickListener
import session.SessionUtils
import common.ToastUtils
import com.w2p.ludo.R
import com.w2p.ludo.activity.AcitivtyKyc
import com.w2p.ludo.model.AadharOTPResponse
import com.w2p.ludo.model.BankDetailsResponse
import com.w2p.ludo.model.PanCardResponse
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * kind selects the branch in onChanged: 0 and 2 expect a BankDetailsResponse, 1 expects an
 * AadharOTPResponse, and any other value, negatives included, falls to the PanCardResponse branch.
 */
class KycResultObserver(
    private val dialog: BottomSheetDialog,
    private val activity: AcitivtyKyc,
    private val kind: Int
) : Observer<Any?> {

    // Always handles the bank details verification result (kind 2)
    constructor(activity: AcitivtyKyc, dialog: BottomSheetDialog) : this(dialog, activity, 2)

    /**
     * A null value returns before any UI change, and a value of another type throws
     * ClassCastException at the cast. Nothing is retried here; failures only end the session or
     * show a message.
     */
    override fun onChanged(value: Any?) {
        when (kind) {

            0 -> {
                val bankDetails = (value as BankDetailsResponse?) ?: return

                if (bankDetails.success) {
                    // dialog still means the triggering sheet here, because the local of the same
                    // name is declared further down and only shadows the field from that point on.
                    dialog.dismiss()
                    val aadhar_inflate = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val aadharDetailBinding = DataBindingUtil.inflate<AadharDetailsBottomsheetBinding>(
                            aadhar_inflate,
                            R.layout.aadhar_details_bottomsheet,
                            null,
                            false
                        )
                    // From here on, dialog is the new confirmation sheet, so DialogClickListener
                    // receives this sheet together with the full bank response for the confirm
                    // step.
                    val dialog = BottomSheetDialog(activity)
                    dialog.setContentView(aadharDetailBinding.root)
                    dialog.show()
                    aadharDetailBinding.titleText.text = "Bank Details"
                    aadharDetailBinding.nameText.text = bankDetails.data.accountName
                    aadharDetailBinding.numberText.text =
                        "Account No: " + bankDetails.data.accountNumber
                    aadharDetailBinding.confirmButton.setOnClickListener(
                        DialogClickListener(
                            dialog,
                            activity,
                            bankDetails
                        )
                    )
                } else {
                    // errorType 404 ends the session through SessionUtils. errorType 4 shows the
                    // message and then runs FinishActivityRunnable with kind 2 after 2000 ms, on
                    // the thread that created the Handler. Any other code only shows the message.
                    if (bankDetails.errorType == 404) {
                        SessionUtils.handleSessionExpired(activity)
                    } else if (bankDetails.errorType == 4) {
                        ToastUtils.showToast(activity, bankDetails.message)
                        Handler().postDelayed(FinishActivityRunnable(activity, 2), 2000)
                    } else {
                        ToastUtils.showToast(activity, bankDetails.message)
                    }
                }
            }

            1 -> {
                val response = (value as AadharOTPResponse?) ?: return

                if (response.success) {
                    dialog.dismiss()
                    // The ?. skips the reset when amountViewModel is null; otherwise the reset
                    // happens before the success sheet is built.
                    activity.amountViewModel?.reset(activity)

                    val kycInflate = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val successDialogBinding = DataBindingUtil.inflate<PanVerifiedBaseBinding>(
                            kycInflate,
                            R.layout.aadhar_verification_success_bottomsheet,
                            null,
                            false
                        )
                    val dialog = u4.g_2(activity)
                    dialog.setContentView(successDialogBinding.root)
                    successDialogBinding.animationView.setAnimation(R.raw.tr_success)
                    dialog.show()
                    // Back press and outside touches do not close the success sheet, so the user
                    // leaves it through its primary or close button.
                    dialog.setCancelable(false)
                    activity.kycViewModel?.loadWallet(activity, false)
                    // kycData!! throws NullPointerException if the activity holds no KYC data.
                    // When emailAccountVerified is true the primary button is relabelled;
                    // otherwise it keeps the layout's text. In both cases it gets KycClickListener
                    // with kind 10.
                    if (activity.kycData!!.emailAccountVerified) {
                        successDialogBinding.primaryButton.setText("Verify PAN")
                    }

                    successDialogBinding.primaryButton.setOnClickListener(
                        KycClickListener(
                            activity,
                            10
                        )
                    )
                    successDialogBinding.closeButton.setOnClickListener(
                        BottomSheetClickListener(
                            dialog,
                            1
                        )
                    )
                } else if (response.errorType == 404) {
                    SessionUtils.handleSessionExpired(activity)
                } else {
                    ToastUtils.showToast(activity, response.message)
                }
            }

            2 -> {
                val response = (value as BankDetailsResponse?) ?: return
                // Unlike the other branches, this one dismisses the triggering sheet only after
                // the success sheet is shown. It also dismisses it on a non-404 failure, while on
                // 404 the sheet stays open and the session is handled.
                if (response.success) {
                    activity.amountViewModel?.reset(activity)
                    val inflate = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val successDialogBinding = DataBindingUtil.inflate<PanVerifiedBaseBinding>(
                            inflate,
                            R.layout.aadhar_verification_success_bottomsheet,
                            null,
                            false
                        )
                    // The local dialog shadows the field from here on, which is why the triggering
                    // sheet is reached below as this.dialog.
                    val dialog = u4.g_2(activity)
                    dialog.setContentView(successDialogBinding.root)
                    successDialogBinding.animationView.setAnimation(R.raw.tr_success)
                    dialog.show()
                    successDialogBinding.descriptionText.setText("You can now enjoy fast withdrawals and claim tax credit on winnings.")
                    successDialogBinding.primaryButton.setText("Withdraw Cash")
                    // Both buttons get a BottomSheetClickListener on the new sheet, with kind 2
                    // for the primary button and kind 3 for close.
                    successDialogBinding.primaryButton.setOnClickListener(
                        BottomSheetClickListener(
                            dialog,
                            2
                        )
                    )
                    successDialogBinding.closeButton.setOnClickListener(
                        BottomSheetClickListener(
                            dialog,
                            3
                        )
                    )
                    this.dialog.dismiss()
                } else if (response.errorType == 404) {
                    SessionUtils.handleSessionExpired(activity)
                } else {
                    this.dialog.dismiss()
                    ToastUtils.showToast(activity, response.message)
                }
            }

            else -> {
                // Reached for every kind other than 0, 1 and 2.
                val response = (value as PanCardResponse?) ?: return

                if (response.success) {
                    dialog.dismiss()
                    activity.amountViewModel?.reset(activity)
                    val inflate = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val successDialogBinding = DataBindingUtil.inflate<PanVerifiedBaseBinding>(
                            inflate,
                            R.layout.aadhar_verification_success_bottomsheet,
                            null,
                            false
                        )
                    val dialog = BottomSheetDialog(activity)
                    dialog.setContentView(successDialogBinding.root)
                    successDialogBinding.animationView.setAnimation(R.raw.tr_success)
                    dialog.show()
                    successDialogBinding.descriptionText.setText("You can now enjoy fast withdrawals and claim tax credit on winnings.")
                    successDialogBinding.primaryButton.setText("Bank Details")
                    // The two KycSheetClickListener instances are built with the activity and the
                    // new sheet in opposite order: activity first for the primary button, sheet
                    // first for close.
                    successDialogBinding.primaryButton.setOnClickListener(
                        KycSheetClickListener(
                            activity,
                            dialog
                        )
                    )
                    successDialogBinding.closeButton.setOnClickListener(
                        KycSheetClickListener(
                            dialog,
                            activity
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
