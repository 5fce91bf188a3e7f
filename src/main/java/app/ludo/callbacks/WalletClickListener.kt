/*
 * Handles taps on the wallet screen, with kind fixed at construction choosing the action. Kind 0
 * closes the screen, 1 shows an info sheet, 2 opens a web view titled TDS, 3 opens transactions, 4
 * opens withdrawal, and any other kind opens the add money dialog.
 */
package app.ludo.callbacks

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.w2p.ludo.R
import com.w2p.ludo.activity.ActivityTransactions
import com.w2p.ludo.activity.ActivityWallet
import com.w2p.ludo.activity.ActivityWithdraw
import com.w2p.ludo.activity.WebViewActivity
import app.wallet.AddMoneyDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

class WalletClickListener(
    private val wallet: ActivityWallet,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> wallet.finish()

            1 -> {
                // A new info sheet is inflated on each tap, and no listeners are attached to its
                // content here.
                val infoDialog = BottomSheetDialog(wallet)
                val inflater = wallet.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout = inflater.inflate(R.layout.dialog_wallet_info, null, false)
                infoDialog.setContentView(layout)
                infoDialog.show()
            }

            2 -> {
                val intent = Intent(wallet, WebViewActivity::class.java)
                intent.putExtra("url_for_webview", "https://games-portal.example/tds-mo.html")
                intent.putExtra("title", "TDS")
                wallet.startActivity(intent)
            }

            3 -> {
                val intent = Intent(wallet, ActivityTransactions::class.java)
                wallet.startActivity(intent)
            }

            4 -> {
                val intent1 = Intent(wallet, ActivityWithdraw::class.java)
                // walletResponse is set by WalletObserver with kind 0 when wallet data arrives,
                // and it is passed on to the withdraw screen as the wallet_response extra.
                intent1.putExtra("wallet_response", wallet.walletResponse)
                wallet.startActivity(intent1)
            }

            else -> {
                // Every kind outside 0 to 4 lands here and builds an AddMoneyDialog for this
                // activity.
                AddMoneyDialog(wallet, "").setUpDialog()
            }
        }
    }
}
