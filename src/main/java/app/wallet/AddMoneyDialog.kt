/*
 * Builds and shows a bottom sheet for adding money, with the current total balance, five preset
 * amount views, an amount field, payment option rows and cancel and confirm buttons. `setUpDialog`
 * inflates the layout, stores the GST-related views in fields and hands this dialog to the click
 * listeners and the text watcher. `updateSummary` reads the shared `amount`, `gstPercent`,
 * `cashbackPercent` and `paymentType` fields, splits the GST-inclusive amount into a base part and
 * a GST part, and writes the results into those stored views. `setUpDialog` must therefore run
 * before `updateSummary` is called with `gstEnabled` set, or its `!!` dereferences throw.
 */
package app.wallet

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import app.callbacks.CallbackDispatcher
import app.ludo.tasks.ViewModelFactory
import app.ludo.ui.ActionClickListener
import app.ludo.util.BottomSheetShowListener
import app.ludo.util.AppUtils
import com.w2p.ludo.R
import viewmodel2.AmountViewModel
import viewmodel2.BalanceViewModel
import java.math.BigDecimal
import java.math.RoundingMode

class AddMoneyDialog {
    val requestManager: com.bumptech.glide.i_2?
    lateinit var mBottomsheetPayment: u4.g_2
    val activity: Activity
    val presetAmount10 = "10"
    val presetAmount20 = "20"
    val presetAmount50 = "50"
    val presetAmount75 = "75"
    val presetAmount150 = "150"
    /**
     * GST-inclusive amount as a decimal string that `BigDecimal` parses in `updateSummary`, so a
     * non-numeric or empty value there throws `NumberFormatException`.
     */
    var amount = "0"
    var baseAmount = ""
    var gstEnabled = false
    /**
     * `paymentType` 2 selects the cashback layout and figures in `updateSummary`; every other
     * value hides the discount line.
     */
    var gstPercent = 0; var paymentType = 0; var cashbackPercent = 0
    var gstAmount = 0f; var gstCashback = 0f
    /**
     * These view references stay null until `setUpDialog` looks them up.
     */
    var gstInfoLayout: ConstraintLayout? = null
    var subTotalText: TextView? = null
    var netText: TextView? = null
    var gstText: TextView? = null
    var gstHeaderText: TextView? = null
    var bearText: TextView? = null
    var gstDiscountText: TextView? = null
    var amountPayableLayout: RelativeLayout? = null
    var gstGroup: Group? = null

    /**
     * A non-empty value pre-fills the amount field and clears the preset highlights.
     */
    val bannerAmount: String

    constructor(activity: Activity, amountFromBanner: String) {
        this.activity = activity; this.bannerAmount = amountFromBanner
        requestManager = com.bumptech.glide.i_2.g(activity.application)
    }

    /**
     * Does nothing unless `gstEnabled` is set; `gstGroupGone` only matters in the cashback branch.
     */
    fun updateSummary(gstGroupGone: Boolean) {
        if (gstEnabled) {
            gstInfoLayout!!.visibility = View.VISIBLE
            if (paymentType != 2) {
                gstDiscountText!!.visibility = View.GONE
            } else {
                gstHeaderText!!.text = "GST"
                gstDiscountText!!.visibility = View.VISIBLE
                bearText!!.text = "$cashbackPercent% GST bared by us."
                if (gstGroupGone) gstGroup!!.visibility = View.GONE
                amountPayableLayout!!.setOnClickListener(DialogClickListener(this,2))
            }
            // The entered amount includes GST; split it into the base amount and the GST part
            val gstFactor = BigDecimal("100").add(BigDecimal.valueOf(gstPercent.toLong())).divide(BigDecimal("100")).setScale(2, 3).toFloat()
            // The factor is floored to two places (legacy rounding mode 3) and the division rounds
            // half-even, e.g. `gstPercent` 28 and `amount` "100" give factor 1.28 and 100 / 1.28 =
            // 78.125, which becomes `baseAmount` "78.12".
            baseAmount = BigDecimal(amount).divide(BigDecimal(gstFactor.toString()), 2, RoundingMode.HALF_EVEN).toFloat().toString()
            // Taking GST as the remainder makes base plus GST equal `amount` exactly: 100 − 78.12
            // = 21.88 (mode 6 is half-even).
            gstAmount = BigDecimal(amount).subtract(BigDecimal(baseAmount)).setScale(2, 6).toFloat()
            if (paymentType == 2) {
                // With 21.88 GST and `cashbackPercent` 10, this gives 21.88 × 0.1 = 2.188, which
                // rounds to 2.19; dividing an integer by 100 always terminates, so `divide` cannot
                // throw here.
                gstCashback = BigDecimal(gstAmount.toDouble()).multiply(BigDecimal(cashbackPercent).divide(BigDecimal("100"))).setScale(2, 6).toFloat()
                gstDiscountText!!.text = "On payment you get GST Cashback " + activity.resources.getString(R.string.Rs) + gstCashback
                // The net shown is the base plus the cashback, e.g. 78.12 + 2.19 = 80.31.
                val netAmount = BigDecimal(baseAmount).add(BigDecimal(gstCashback.toDouble())).setScale(2, 6).toFloat()
                netText!!.text = activity.resources.getString(R.string.Rs) + netAmount
            } else {
                netText!!.text = activity.resources.getString(R.string.Rs) + baseAmount
            }
            subTotalText!!.text = activity.resources.getString(R.string.Rs) + amount
            gstText!!.text = activity.resources.getString(R.string.Rs) + gstAmount
        }
    }

    fun setUpDialog() {
        // The activity must be a ViewModelStoreOwner, a FragmentActivity and a LifecycleOwner, or
        // these casts throw ClassCastException.
        val baseActivity = activity as ViewModelStoreOwner
        // Both view models come from the activity, so they live in the activity's scope rather
        // than the dialog's.
        val balanceViewModel = ViewModelFactory(baseActivity).get(BalanceViewModel::class.java)
        val amountViewModel = ViewModelFactory(activity as FragmentActivity).get(AmountViewModel::class.java)
        mBottomsheetPayment = u4.g_2(activity)
        // Inflated with no parent, because the bottom sheet becomes its container through
        // `setContentView`.
        val dialogView = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_add_money, null, false)
        dialogView.apply {
            mBottomsheetPayment.setContentView(this)
            val txtTotalBal = this.findViewById<TextView>(R.id.txt_total_bal)!!
            val txtOne = this.findViewById<TextView>(R.id.txt_150)!!
            val txtTwo = this.findViewById<TextView>(R.id.txt_500)!!
            val txtThree = this.findViewById<TextView>(R.id.txt_1000)!!
            val txtFour = this.findViewById<TextView>(R.id.txt_2500)!!
            val txtFive = this.findViewById<TextView>(R.id.txt_5000)!!
            val edtAmount = this.findViewById<EditText>(R.id.edt_amount)!!
            val txtCancel = this.findViewById<Button>(R.id.btn_cancel)!!
            val txtConfirm = this.findViewById<Button>(R.id.btn_confirm)!!
            val rlUpi = this.findViewById<RelativeLayout>(R.id.rl_upi)!!
            val rlOther = this.findViewById<RelativeLayout>(R.id.rl_other)!!

            val viewPg = this.findViewById<View>(R.id.view_pg)!!
            val radioUpi = this.findViewById<RadioButton>(R.id.radio_upi)!!
            val radioOwn = this.findViewById<RadioButton>(R.id.radio)!!
            val btnBack = this.findViewById<ImageView>(R.id.imgback)!!

            gstInfoLayout = this.findViewById<ConstraintLayout>(R.id.cons_gst_info)
            subTotalText = this.findViewById<TextView>(R.id.txt_sub_total)
            netText = this.findViewById<TextView>(R.id.txt_net)
            gstText = this.findViewById<TextView>(R.id.txt_gst)
            gstHeaderText = this.findViewById<TextView>(R.id.txt_gst_h)
            bearText = this.findViewById<TextView>(R.id.txt_bear)
            amountPayableLayout = this.findViewById<RelativeLayout>(R.id.rl_amount_payable)
            gstGroup = this.findViewById<Group>(R.id.group)
            gstDiscountText = this.findViewById<TextView>(R.id.txt_gst_discount)

            // The balance text is read from the stored `totalAmount` preference each time the
            // dialog is built.
            txtTotalBal.text = "₹" + AppUtils.getStringPref("totalAmount")

            btnBack.setOnClickListener(DialogClickListener(this@AddMoneyDialog,0))
            // A banner amount replaces the default `amount` and shows every preset view as
            // unselected, since it may not match any of them.
            if (bannerAmount.length != 0) {
                amount = bannerAmount; edtAmount.setText(bannerAmount)
                txtOne.setBackgroundResource(R.drawable.background_un_select_add_money); txtOne.setTextColor(activity.getColor(R.color.black))
                txtTwo.setBackgroundResource(R.drawable.background_un_select_add_money); txtTwo.setTextColor(activity.getColor(R.color.black))
                txtThree.setBackgroundResource(R.drawable.background_un_select_add_money); txtThree.setTextColor(activity.getColor(R.color.black))
                txtFour.setBackgroundResource(R.drawable.background_un_select_add_money); txtFour.setTextColor(activity.getColor(R.color.black))
                txtFive.setBackgroundResource(R.drawable.background_un_select_add_money); txtFive.setTextColor(activity.getColor(R.color.black))
            }
            // Added after the banner `setText`, so the pre-filled value does not fire this
            // watcher.
            edtAmount.addTextChangedListener(AmountTextWatcher(edtAmount,this@AddMoneyDialog))

            requestManager!!.e(activity).e(activity as LifecycleOwner, CallbackDispatcher(11,this@AddMoneyDialog))
            mBottomsheetPayment.setOnShowListener(BottomSheetShowListener())

            // Both payment rows and `view_pg` start hidden, but their listeners are still attached
            // below, so the rows respond once something makes them visible.
            rlUpi.visibility = View.GONE; rlOther.visibility = View.GONE
            viewPg.visibility = View.GONE
            // The trailing 0 or 1 tells the shared listener type which row was tapped; both get
            // the same pair of radio buttons.
            rlUpi.setOnClickListener(PaymentOptionListener(radioUpi,radioOwn,0))
            rlOther.setOnClickListener(PaymentOptionListener(radioUpi,radioOwn,1))

            // Each preset listener gets its own view, the other four views and an index; the
            // second preset uses a different constructor with no index, taking its own view first
            // among the five.
            txtOne.setOnClickListener(PresetAmountListener(txtOne,this@AddMoneyDialog,edtAmount,txtTwo,txtThree,txtFour,txtFive,0))
            txtTwo.setOnClickListener(PresetAmountListener(this@AddMoneyDialog,edtAmount,txtTwo,txtOne,txtThree,txtFour,txtFive))
            txtThree.setOnClickListener(PresetAmountListener(txtThree,this@AddMoneyDialog,edtAmount,txtOne,txtTwo,txtFour,txtFive,2))
            txtFour.setOnClickListener(PresetAmountListener(txtFour,this@AddMoneyDialog,edtAmount,txtOne,txtTwo,txtThree,txtFive,3))
            txtFive.setOnClickListener(PresetAmountListener(txtFive,this@AddMoneyDialog,edtAmount,txtOne,txtTwo,txtThree,txtFour,4))
            txtCancel.setOnClickListener(DialogClickListener(this@AddMoneyDialog,1))
            // Confirm passes the amount field and code 15 to `ActionClickListener`, so the entered
            // text is read when the button is tapped.
            txtConfirm.setOnClickListener(ActionClickListener(edtAmount,15,this@AddMoneyDialog))
            // Shown only after every view lookup and listener is wired.
            mBottomsheetPayment.show()
        }
    }
}
