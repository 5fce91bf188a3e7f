/*
 * Updates the wallet screen from two LiveData sources chosen by kind. Kind 0 receives a
 * WalletResponse, stores it on the activity and copies its amounts into five text views. Any other
 * kind receives an Int payment status and shows a result bottom sheet built for that status.
 * WalletClickListener later hands the stored walletResponse to the withdraw screen. The payment
 * sheet is skipped while the activity's paymentSheetShown flag is true; this observer reads the
 * flag but never sets it.
 */
package app.ludo.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import androidx.lifecycle.Observer
import com.w2p.ludo.R
import com.w2p.ludo.activity.ActivityWallet
import com.w2p.ludo.model.WalletResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ludo.ui.ActionClickListener

class WalletObserver(
    private val wallet: ActivityWallet,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        when (kind) {
            0 -> {
                // A null response returns and leaves both the stored response and the text views
                // unchanged.
                val walletResponse = (response as WalletResponse?) ?: return

                wallet.walletResponse = walletResponse
                val walletData = walletResponse.data
                // The amounts are assigned to the views as they are, with no formatting added
                // here.
                wallet.getBinding().valueText3.text = walletData.total
                wallet.getBinding().valueText4.text = walletData.winning
                wallet.getBinding().valueText2.text = walletData.deposit
                wallet.getBinding().titleText.text = walletData.bonus
                wallet.getBinding().valueText1.text = walletData.cashback
            }

            else -> {
                val status = response as Int?

                if (wallet.paymentSheetShown) {
                    return
                }
                val layoutInflater = wallet.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val paymentResultDialog = BottomSheetDialog(wallet)
                val sheetView = layoutInflater.inflate(
                            R.layout.payment_bottomsheet,
                            null,
                            false
                        )
                // The sheet starts out cancellable; only the success case turns that off.
                paymentResultDialog.setCancelable(true)
                paymentResultDialog.setContentView(sheetView)

                val tvTitle = sheetView.findViewById<TextView>(R.id.txt_title)!!
                val tvDesc = sheetView.findViewById<TextView>(R.id.txt_desc)!!

                val btnOk = sheetView.findViewById<TextView>(R.id.btn_ok)!!
                val btnRetry = sheetView.findViewById<TextView>(R.id.btn_retry)!!
                val animationView = sheetView.findViewById<LottieAnimationView>(R.id.animationView)!!


                // 2 is a successful payment; anything other than 1 or 2 is a failure
                when (status!!) {
                    // Status 1 keeps the layout's own title, text and animation, and shows only
                    // OK, bound to BottomSheetClickListener with kind 4.
                    1 -> {
                        btnOk.visibility = View.VISIBLE
                        btnRetry.visibility = View.GONE
                        btnOk.setOnClickListener(
                            BottomSheetClickListener(
                                paymentResultDialog,
                                4
                            )
                        )
                    }

                    2 -> {
                        btnOk.visibility = View.VISIBLE
                        btnRetry.visibility = View.GONE

                        // The success sheet cannot be closed by back press or outside touch, so it
                        // closes through OK, which uses BottomSheetClickListener with kind 5.
                        paymentResultDialog.setCancelable(false)
                        animationView.setAnimation(R.raw.tr_success)
                        tvTitle.setText("Transaction Successful")
                        tvDesc.setText("Your payment has succeeded through payment gateway")
                        btnOk.setOnClickListener(BottomSheetClickListener(paymentResultDialog, 5))
                    }

                    else -> {
                        // Statuses such as 0 or 3 land here and show both buttons. Retry goes to
                        // ActionClickListener with kind 5 and the wallet activity.
                        tvTitle.setText("Transaction Failed")
                        tvDesc.setText("Your payment has failed through payment gateway. Please try again")
                        animationView.setAnimation(R.raw.tr_failed)
                        btnOk.visibility = View.VISIBLE
                        btnRetry.visibility = View.VISIBLE

                        btnOk.setOnClickListener(
                            BottomSheetClickListener(
                                paymentResultDialog,
                                6
                            )
                        )
                        btnRetry.setOnClickListener(ActionClickListener(paymentResultDialog, 5, wallet))
                    }
                }
                // The sheet is shown only after its text, animation and buttons are set for the
                // status.
                paymentResultDialog.show()
            }
        }
    }
}
