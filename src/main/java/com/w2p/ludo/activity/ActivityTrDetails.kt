/*
 * Shows the details of one wallet transaction that the launching screen passes in its intent.
 * onCreate inflates the layout and reads the transaction first, since every later step reads the
 * `binding` and `data` fields. It then labels the breakdown rows as credit or debit sources and
 * fills type-specific rows in one `when`. Next it fills the fields common to every type and
 * formats the creation time. The headline amount comes from `calculateTotal` in the companion,
 * which adds up the transaction's wallet parts.
 */
package com.w2p.ludo.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ludo.callbacks.BaseActivity
import app.ludo.util.AppUtils
import app.ui.binding.GameStatsBaseBinding
import com.w2p.ludo.R
import com.w2p.ludo.model.TransactionResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ActivityTrDetails : BaseActivity() {
    /**
     * Assigned at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GameStatsBaseBinding
    lateinit var data: TransactionResponse.Data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast to GameStatsBaseBinding throws ClassCastException if the binding generated for
        // this layout is of another class.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_tr_details) as GameStatsBaseBinding
        // The caller must put a TransactionResponse.Data under the key "data"; a missing extra
        // casts null to a non-null type and throws.
        data = intent.getSerializableExtra("data") as TransactionResponse.Data
        binding.rightIcon.setOnClickListener{ v-> finish() }

        // Types 1, 2, 4, 5, 6 and 9 are treated as credits and name the plain sources. Every other
        // value, including 3, 7, 8, 10 and unknown types, gets the "debited from" labels.
        if (data.getType() == 1 || data.getType() == 2 || data.getType() == 4 || data.getType() == 5 || data.getType() == 6 || data.getType() == 9){

            binding.labelText10.setText(resources.getString(R.string.bonus))
            binding.labelText11.setText(resources.getString(R.string.cashback))
            binding.labelText12.setText(resources.getString(R.string.deposit))
            binding.labelText15.setText(resources.getString(R.string.winnings))
        }else{
            binding.labelText10.setText(resources.getString(R.string.debited_from_bonus))
            binding.labelText11.setText(resources.getString(R.string.debited_from_cashback))
            binding.labelText12.setText(resources.getString(R.string.debited_from_deposit))
            binding.labelText15.setText("Debited from Winning")
        }

        // Branches set the icon (leftIcon), title (labelText5), signed total (labelText9), status
        // line (labelText13) and category (labelText14), but not all of them set every view. An
        // unknown type keeps the layout defaults for these views, while the common fields below
        // are still filled.
        when (data.getType()) {
            1 -> {
                binding.leftIcon.setImageResource(R.drawable.earn_on_deposit_icon)
                binding.labelText5.setText("Deposit")
                binding.labelText9.setText("+₹" + calculateTotal(data))
                // Status 1 is pending, 2 success and 3 failed; any other status leaves labelText13
                // at its layout default.
                if (data.getStatus() == 1) {
                    binding.labelText13.setText("Pending: ₹" + data.getAfterBalance())
                } else if (data.getStatus() == 2) {
                    binding.labelText13.setText("Success: ₹" + data.getAfterBalance())
                } else if (data.getStatus() == 3) {
                    binding.labelText13.setText("Failed: ₹" + data.getAfterBalance())
                }
                binding.labelText14.setText("Deposit")

                // Deposits hide the content section, as do withdrawals, bonus and cashback.
                binding.contentLayout.setVisibility(View.GONE)
            }

            2 -> {
                binding.leftIcon.setImageResource(R.drawable.tr_winiing)
                binding.labelText9.setText("+₹" + calculateTotal(data))
                // Subtypes 1, 2 and 3 name the game mode; any other subtype leaves the title at
                // its layout default.
                if (data.getSubType() == 1) {
                    binding.labelText5.setText("Multiplayer")
                } else if (data.getSubType() == 2) {
                    binding.labelText5.setText("1v1")
                } else if (data.getSubType() == 3) {
                    binding.labelText5.setText("Solo")
                }
                binding.labelText13.setText("Success: ₹" + data.getAfterBalance())
                binding.labelText14.setText("Winning")
            }

            3 -> {
                binding.leftIcon.setImageResource(R.drawable.tr_entry)
                binding.labelText9.setText("-₹" + calculateTotal(data))
                binding.labelText5.setText("Withdraw")
                if (data.getStatus() == 1) {
                    binding.labelText13.setText("Pending: ₹" + data.getAfterBalance())
                } else if (data.getStatus() == 2) {
                    binding.labelText13.setText("Success: ₹" + data.getAfterBalance())
                } else if (data.getStatus() == 3) {
                    binding.labelText13.setText("Failed: ₹" + data.getAfterBalance())
                }
                binding.labelText14.setText("Withdraw")
                binding.contentLayout.setVisibility(View.GONE)
            }

            4 -> {
                binding.leftIcon.setImageResource(R.drawable.earn_on_deposit_icon)
                binding.labelText9.setText("+₹" + calculateTotal(data))
                binding.labelText5.setText("Refund")
                binding.labelText13.setText("Success: ₹" + data.getAfterBalance())
                binding.labelText14.setText("Refund")
            }

            5 -> {
                binding.leftIcon.setImageResource(R.drawable.bonus_img)
                binding.labelText9.setText("+₹" + calculateTotal(data))
                binding.labelText5.setText("Bonus")
                binding.contentLayout.setVisibility(View.GONE)
                // Subtype 3 shows a fixed welcome line in place of the resulting balance.
                if (data.getSubType() == 3) {
                    binding.labelText13.setText("Welcome to Example Games")
                    binding.labelText14.setText("Bonus")
                } else {
                    binding.labelText13.setText("Success: ₹" + data.getAfterBalance())
                    binding.labelText14.setText("Bonus")
                }
            }

            6 -> {
                binding.leftIcon.setImageResource(R.drawable.earn_on_deposit_icon)
                binding.labelText5.setText("Cashback")
                binding.labelText9.setText("+₹" + calculateTotal(data))
                binding.labelText13.setText("Success: ₹" + data.getAfterBalance())
                binding.labelText14.setText("Cashback")
                binding.contentLayout.setVisibility(View.GONE)
            }

            7 -> {
                binding.leftIcon.setImageResource(R.drawable.tr_entry)
                binding.labelText9.setText("-₹" + calculateTotal(data))
                if (data.getSubType() == 1) {
                    binding.labelText5.setText("Multiplayer")
                } else if (data.getSubType() == 2) {
                    binding.labelText5.setText("1v1")
                } else if (data.getSubType() == 3) {
                    binding.labelText5.setText("Solo")
                }
                // With a prize pool of 500, subtype 1 gives "Multiplayer:  ₹500 Prize Pool" with
                // two spaces, because " ₹" adds its own space. Subtype 3 gives " ₹500 Prize Pool"
                // with a leading space.
                binding.labelText13.setText((if (data.getSubType() == 1) "Multiplayer: " else if (data.getSubType() == 2) "Tournament: " else "") + " ₹" + data.getPrizePool() + " Prize Pool")
                binding.labelText14.setText("Entry Fee")
            }

            8 -> {
                binding.leftIcon.setImageResource(R.drawable.tr_entry)
                binding.labelText9.setText("-₹" + calculateTotal(data))
                // Every subtype other than 1 is shown as "Tournament".
                binding.labelText5.setText(if (data.getSubType() == 1) "Online Multiplayer" else "Tournament")
                binding.labelText13.setText("Success: ₹" + data.getAfterBalance())
                binding.labelText14.setText("TDS")
            }

            9 -> {
                // Referral sets no icon or title. It reveals the header and divider and shows the
                // influencer amount in labelText7.
                binding.headerLayout.setVisibility(View.VISIBLE)
                binding.labelText9.setText("+₹" + calculateTotal(data))
                binding.divider.setVisibility(View.VISIBLE)
                binding.labelText7.setText("₹" + data.getInfluencer())
                binding.labelText14.setText("Referral")
                binding.labelText13.setText("Success: ₹" + data.getAfterBalance())
            }

            10 -> {
                binding.leftIcon.setImageResource(R.drawable.tr_entry)
                binding.labelText9.setText("-₹" + calculateTotal(data))
                binding.labelText13.setText("GST Deduction")
                // GST rows hide the title view entirely.
                binding.labelText5.setVisibility(View.GONE)
            }

            else -> {}
        }
        // These fields are filled for every type, after the type-specific branch.
        binding.labelText6.setText(data.getId().toString() + "")
        binding.labelText1.setText("₹" + data.getBonus())
        binding.labelText2.setText("₹" + data.getCashback())
        binding.labelText4.setText("₹" + data.getDeposit())
        binding.labelText8.setText("₹" + data.getWinning())

        try {
            // Output is day, abbreviated month, year, then 12-hour time with AM/PM after a hyphen.
            // Locale.ENGLISH keeps month names and AM/PM in English whatever the device locale.
            val sdf = SimpleDateFormat("dd MMM, yyyy -hh:mm a", Locale.ENGLISH)
            // The stored date string is parsed with the shared AppUtils formatter. The `!!` throws
            // NullPointerException if parse returns null.
            val date = AppUtils.getInstance().dateTimeFormat.parse(
                data.getCreatedDate()
            )!!
            val date1 = sdf.format(date)
            binding.labelText3.setText(date1)
        } catch (e: ParseException) {
            // A ParseException is wrapped as an unchecked exception, so an unparseable date ends
            // onCreate with that exception.
            throw RuntimeException(e)
        }
    }

    companion object {
        // Sum of all wallet parts of the transaction.
        @JvmStatic
        fun calculateTotal(data: TransactionResponse.Data): String {
            // The five parts are summed as decimals and shown as a double, so the text always has a
            // decimal point. For example, winning 10, bonus 5, cashback 0, deposit 85 and
            // influencer 0 give "100.0", shown as "+₹100.0".
            return (data.getWinning().toDouble().toBigDecimal() + data.getBonus().toDouble().toBigDecimal() + data.getCashback()
                .toDouble().toBigDecimal() + data.getDeposit().toDouble().toBigDecimal() + data.getInfluencer().toBigDecimal()).toDouble().toString()
        }
    }
}
