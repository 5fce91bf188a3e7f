/*
 * Shows a withdrawal screen built from the WalletResponse passed in the "wallet_response" intent
 * extra, taking 30% of net winnings (winning plus totalWithdrawal minus totalDeposit minus
 * taxPaidAmount) when that sum is positive. onCreate must run first: it sets binding and
 * walletResponse, which updateWithdrawAmounts reads when an entered amount is recomputed. The
 * stored "upi_id" preference picks the UPI or link layout. KYC flags read through glideManager
 * pick a warning and the state given to WithdrawRunnable. Clicks are routed by integer codes to
 * WithdrawClickListener, BottomSheetClickListener and ActionClickListener.
 */
package com.w2p.ludo.activity

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.v2_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.z_2
import com.bumptech.glide.i_2
import com.w2p.ludo.R
import com.w2p.ludo.model.KycStatusResponse
import com.w2p.ludo.model.WalletResponse
import app.ludo.tasks.ViewModelFactory
import app.ludo.callbacks.BaseActivity
import app.ludo.callbacks.BottomSheetClickListener
import app.ludo.callbacks.WithdrawClickListener
import app.ludo.callbacks.WithdrawRunnable
import app.ludo.ui.ActionClickListener
import app.ludo.util.AppUtils
import app.ui.binding.WithdrawBaseBinding
import ludo.util.StringChecks
import u4.g_2
import viewmodel2.AmountViewModel

class ActivityWithdraw : BaseActivity() {
    lateinit var binding: WithdrawBaseBinding
    lateinit var viewModel: AmountViewModel
    /**
     * Set in onCreate from the intent; every computation dereferences it with !!, so it must be
     * non-null before any of them run.
     */
    var walletResponse: WalletResponse? = null
    var  glideManager: i_2? = null
    /**
     * True only when a usable "upi_id" preference was found in onCreate.
     */
    var isInstant:Boolean=false;
    companion object {
        const val DEFAULT_STATE = 0
        /**
         * Has the same value as DEFAULT_STATE.
         */
        const val REQUEST_CODE = 0

        // Recomputes the 30% TDS on net winnings for the entered amount and the amount left after it
        @JvmStatic
        fun updateWithdrawAmounts(activity: ActivityWithdraw, viewString: String) {
            // Reads binding and walletResponse, so this needs onCreate to have finished;
            // viewString must parse as a number.
            val binding= activity.binding
            val amount = viewString.toDouble()
            // Net is positive only when amount exceeds totalDeposit plus taxPaidAmount minus
            // totalWithdrawal; for example amount 500, withdrawal 200, deposit 500, tax paid 100
            // gives net 100 and tax 30.00.
            val tdsDeductionAmount = if((amount + activity.walletResponse!!.data.totalWithdrawal.toDouble() - activity.walletResponse!!.data.totalDeposit.toDouble()) - activity.walletResponse!!.data.taxPaidAmount.toDouble()>0.00) ((amount + activity.walletResponse!!.data.totalWithdrawal.toDouble() - activity.walletResponse!!.data.totalDeposit.toDouble()) - activity.walletResponse!!.data.taxPaidAmount.toDouble()) * 0.30 else 0.00
            val newWithdrawalAmount = "%.2f".format(tdsDeductionAmount)
            // newWithdrawalTv receives the tax figure, not the remaining amount.
            binding.newWithdrawalTv.setText(newWithdrawalAmount)

            // Uses the same net test as above; with net at or below zero nothing is deducted and
            // tdsDeductionTv shows the full amount.
            if ((amount + activity.walletResponse!!.data.totalWithdrawal.toDouble() - activity.walletResponse!!.data.totalDeposit.toDouble()) - activity.walletResponse!!.data.taxPaidAmount.toDouble() > 0.00) {
                val tdsAmount = ((amount + activity.walletResponse!!.data.totalWithdrawal.toDouble() - activity.walletResponse!!.data.totalDeposit.toDouble()) - activity.walletResponse!!.data.taxPaidAmount.toDouble()) * 0.30
                val withdrawAmount = amount - tdsAmount
                // With the example above this shows 470.0, unformatted, unlike the two-decimal tax
                // text.
                binding.tdsDeductionTv.setText(withdrawAmount.toString())
            } else {
                binding.tdsDeductionTv.setText(amount.toString())
            }
        }
    }
    fun enableProceedButton() {
        binding.btnSave.setBackgroundResource(R.drawable.common_button)
        binding.btnSave.isEnabled = true
    }
    fun showWithdrawConfirmSheet() {
        // The sheet is built fresh on each call, so its listeners are bound to this dialog
        // instance.
        val bottomSheetDialog = g_2(this)
        val sheetView = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.bottomsheet_withdraw_confirm, null ,false
        )
        bottomSheetDialog.setContentView(sheetView)
        val cancelButton = sheetView.findViewById<Button>(R.id.btnCancel)!!
        val proceedButton = sheetView.findViewById<Button>(R.id.btnProceed)!!
        val crossIcon = sheetView.findViewById<ImageView>(R.id.img_close)!!
        val withdrawText = sheetView.findViewById<TextView>(R.id.txt_withdraw)!!

        // Reads the amount field at the moment the sheet opens; later edits do not change this
        // text.
        withdrawText.text = " You are about to withdraw \u20b9" + binding.edtAmount.text

        crossIcon.setOnClickListener(BottomSheetClickListener(bottomSheetDialog,7))
        cancelButton.setOnClickListener(BottomSheetClickListener(bottomSheetDialog,8))
        // Proceeding is handled by ActionClickListener with code 6 and this dialog, while the
        // close and cancel views pass codes 7 and 8 to BottomSheetClickListener.
        proceedButton.setOnClickListener(ActionClickListener(this,6,bottomSheetDialog))

        bottomSheetDialog.show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw)
        glideManager= i_2.g(application)
        viewModel = ViewModelFactory(this).get(AmountViewModel::class.java) as AmountViewModel
        // The cast yields null when the extra is missing; the !! below then fails.
        walletResponse = intent.getSerializableExtra("wallet_response") as WalletResponse?

        val htmlText = "As per new TDS Policy by Govt., 30% tax will be applicable on \u2018Net Winnings\u2019. <u><font color='#1D0AF2'>Know more</font></u>"

        val spannedText: Spanned = Html.fromHtml(htmlText)

        binding.txtInfo.setText(spannedText)


        val bundle = walletResponse!!.data
        binding.txtWinning.setText(bundle.winning)

        // Example: winning 1000, withdrawal 200, deposit 500, tax paid 100 gives net 600,
        // deduction 180, available 820.00. Non-positive winning or negative net leaves winning
        // unchanged.
        val withdrawableAmount = if (bundle.winning.toDouble()>0) {
            if(bundle.winning.toDouble()+ bundle.totalWithdrawal.toDouble() - bundle.totalDeposit.toDouble() - bundle.taxPaidAmount.toDouble()>=0.00) {
                bundle.winning.toDouble() - ((bundle.winning.toDouble() + bundle.totalWithdrawal.toDouble() - bundle.totalDeposit.toDouble() - bundle.taxPaidAmount.toDouble())*0.30)
            }

            else

                bundle.winning.toDouble()
        }
        else {
            bundle.winning.toDouble()
        }
        val formattedAmount = String.format("%.2f",withdrawableAmount)
        binding.txtWithdrawAv.setText(formattedAmount)
        binding.totalDepositTv.setText(walletResponse!!.data.totalDeposit.toString())

        // The preference counts as linked only when it is neither "0" nor empty; only then is UPI
        // shown and isInstant set.
        if(!AppUtils.getStringPref("upi_id").equals("0") && AppUtils.getStringPref("upi_id").isNotEmpty()) {
            binding.btnLink.visibility= View.GONE
            binding.radioUpi.visibility=View.VISIBLE
            binding.upiInfo.visibility=View.VISIBLE
            isInstant=true

        }

        else{
            binding.btnLink.visibility= View.VISIBLE
            binding.radioUpi.visibility=View.GONE
            isInstant=false
            binding.upiInfo.visibility=View.GONE
        }

        // The KYC warning stays visible unless both aadharVerified and panVerified pass
        // StringChecks.isTrue; a null response or data also keeps it visible.
        if( !StringChecks.isTrue(((glideManager?.c as z_2<*>?)?.d() as KycStatusResponse?)?.data?.aadharVerified)) {
            binding.upiKyc.visibility = View.VISIBLE
        } else if (!StringChecks.isTrue(((glideManager?.c as z_2<*>?)?.d() as KycStatusResponse?)?.data?.panVerified)) {
            binding.upiKyc.visibility = View.VISIBLE
        } else {
            binding.upiKyc.visibility = View.GONE
        }

        // DEFAULT_STATE is passed only when Aadhaar, PAN and bank are all verified; any missing
        // flag passes 1. Since onCreate runs on the UI thread, runOnUiThread executes the runnable
        // at once.
        if (StringChecks.isTrue(((glideManager?.c as z_2<*>?)?.d() as KycStatusResponse?)?.data?.aadharVerified)) {
            if (StringChecks.isTrue(((glideManager?.c as z_2<*>?)?.d() as KycStatusResponse?)?.data?.panVerified)) {
                if (StringChecks.isTrue(((glideManager?.c as z_2<*>?)?.d() as KycStatusResponse?)?.data?.bankVerified)) {
                    runOnUiThread(WithdrawRunnable(this,DEFAULT_STATE))
                } else {
                    runOnUiThread(WithdrawRunnable(this,1))
                }
            } else {
                runOnUiThread(WithdrawRunnable(this,1))
            }
        } else {
            runOnUiThread(WithdrawRunnable(this,1))
        }
        // Codes 0 to 5 tell WithdrawClickListener which view was tapped.
        binding.imgback.setOnClickListener(WithdrawClickListener(this,0))
        binding.btnLink.setOnClickListener(WithdrawClickListener(this,1))
        // Edits to the amount go to v2_2 with code 4 and this activity.
        binding.edtAmount.addTextChangedListener(v2_2(4, this))
        binding.lnrBank.setOnClickListener(WithdrawClickListener(this,2))
        binding.lnrInstant.setOnClickListener(WithdrawClickListener(this,3))
        binding.lnrUpi.setOnClickListener(WithdrawClickListener(this,4))
        binding.btnSave.setOnClickListener(WithdrawClickListener(this,5))

    }
}
