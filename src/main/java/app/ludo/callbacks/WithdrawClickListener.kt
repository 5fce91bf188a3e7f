/*
 * Handles taps on the withdraw screen, with the constructor's action number choosing the behaviour
 * for the tapped view. Action 0 closes the screen and 1 opens a sheet for linking a UPI id.
 * Actions 2, 3 and 4 each check one payout radio (bank, instant, UPI) and clear the other two. Any
 * other action validates the entered amount and the KYC status, then either shows the withdraw
 * confirmation or explains, by toast, what is missing.
 */
package app.ludo.callbacks

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.z_2
import com.w2p.ludo.R
import com.w2p.ludo.activity.AcitivtyKyc
import com.w2p.ludo.activity.ActivityWithdraw
import com.w2p.ludo.model.KycStatusResponse
import common.ToastUtils
import ludo.util.StringChecks
import u4.g_2

/**
 * Click handler for the withdraw screen; [action] selects which view it serves.
 */
class WithdrawClickListener(
    val activity: ActivityWithdraw,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // Each tap builds a new dialog and inflates a fresh sheet view, so no state
                // carries over from a previous opening.
                val dialog = g_2(activity)
                val sheetView = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.bottomsheet_upi_link, null, false)
                dialog.setContentView(sheetView)
                val imgClose = sheetView.findViewById<ImageView>(R.id.img_close)!!
                val edtUpi = sheetView.findViewById<EditText>(R.id.edt_upi)!!
                val txtAlert = sheetView.findViewById<TextView>(R.id.txt_alert)!!
                val btnProceed = sheetView.findViewById<Button>(R.id.btnProceed)!!

                // The watcher receives the proceed button and alert text, so typing in the UPI
                // field can update both.
                edtUpi.addTextChangedListener(UpiIdWatcher(activity, btnProceed, txtAlert))
                // The proceed listener gets the dialog and the field itself, so it can read the
                // typed id when tapped.
                btnProceed.setOnClickListener(DialogClickListener(dialog, activity, edtUpi))
                imgClose.setOnClickListener(BottomSheetClickListener(dialog, 9))
                dialog.show()
            }
            2 -> {
                // Keeping exactly one radio checked lets the final branch's checks on radioUpi,
                // radioBank and radioInstant act as the selected mode.
                activity.binding.radioInstant.isChecked = false
                activity.binding.radioUpi.isChecked = false
                activity.binding.radioBank.isChecked = true
                // The proceed button is enabled only when an amount is present, so picking a mode
                // first leaves it as it was.
                if (activity.binding.edtAmount.text.isNotEmpty()) {
                    activity.enableProceedButton()
                }
            }
            3 -> {
                activity.binding.radioInstant.isChecked = true
                activity.binding.radioBank.isChecked = false
                activity.binding.radioUpi.isChecked = false
                if (activity.binding.edtAmount.text.isNotEmpty()) {
                    activity.enableProceedButton()
                }
            }
            4 -> {
                // UPI can be selected only once a UPI id is linked; otherwise the click leaves the
                // selection unchanged.
                if (activity.isInstant) {
                    activity.binding.radioInstant.isChecked = false
                    activity.binding.radioBank.isChecked = false
                    activity.binding.radioUpi.isChecked = true
                    if (activity.binding.edtAmount.text.isNotEmpty()) {
                        activity.enableProceedButton()
                    }
                }
            }
            else -> {
                if (!TextUtils.isEmpty(activity.binding.edtAmount.text)) {
                    // The minimum depends on the mode: 10 for UPI, 150 otherwise. For example, 100
                    // entered with UPI checked passes on to the KYC check, while 100 with bank
                    // checked fails and gets the 150rs toast.
                    if ((!activity.binding.radioUpi.isChecked && activity.binding.edtAmount.text.toString()
                            .toDouble() >= 150)
                        || (activity.binding.radioUpi.isChecked && activity.binding.edtAmount.text.toString()
                            .toDouble() >= 10)
                    ) {

                        if (activity.binding.radioUpi.isChecked) {
                            // UPI needs only Aadhaar and PAN verified, read from the KYC response
                            // in the activity's glideManager; a null at any step of that chain
                            // fails the check.
                            if (StringChecks.isTrue(((activity.glideManager?.c as z_2<*>?)?.d() as KycStatusResponse?)?.data?.aadharVerified) &&
                                StringChecks.isTrue(((activity.glideManager?.c as z_2<*>?)?.d() as KycStatusResponse?)?.data?.panVerified)
                            ) {
                                activity.showWithdrawConfirmSheet()
                            } else {
                                // A failed KYC check both opens the KYC screen and shows a toast;
                                // no withdrawal sheet appears.
                                activity.startActivity(Intent(activity, AcitivtyKyc::class.java))
                                ToastUtils.showToast(activity, "Please complete kyc to withdraw")
                            }
                        } else {
                            if (activity.binding.radioBank.isChecked || activity.binding.radioInstant.isChecked) {
                                // Bank and instant withdrawals also need bank verification on top
                                // of Aadhaar and PAN.
                                if (StringChecks.isTrue(((activity.glideManager?.c as z_2<*>?)?.d() as KycStatusResponse?)?.data?.aadharVerified) &&
                                    StringChecks.isTrue(((activity.glideManager?.c as z_2<*>?)?.d() as KycStatusResponse?)?.data?.panVerified) &&
                                    StringChecks.isTrue(((activity.glideManager?.c as z_2<*>?)?.d() as KycStatusResponse?)?.data?.bankVerified)
                                ) {
                                  activity.showWithdrawConfirmSheet()
                                } else {
                                    activity.startActivity(Intent(activity, AcitivtyKyc::class.java))
                                    ToastUtils.showToast(activity, "Please complete kyc to withdraw")
                                }
                            } else {
                                // Reached only when no radio is checked, since UPI was ruled out
                                // above.
                                ToastUtils.showToast(activity, "Please select mode of withdrawal")
                            }
                        }
                    } else {
                        val amountToast =
                            if (activity.binding.radioUpi.isChecked) "Minimum amount is 10rs" else "Minimum amount is 150rs"
                        ToastUtils.showToast(activity, amountToast)
                    }
                } else {
                    ToastUtils.showToast(activity, "Please enter amount")
                }
            }
        }
    }
}
