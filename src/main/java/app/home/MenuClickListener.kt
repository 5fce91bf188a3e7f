/*
 * Routes a click on a home menu entry to a destination chosen by the integer type fixed at
 * construction. Types 0 and 1 open the pot screen with modes 2 and 1, type 2 opens the wallet, and
 * any other value switches a tab inside the host activity.
 */
package app.home

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import com.w2p.ludo.R
import com.w2p.ludo.activity.ActivityPot
import com.w2p.ludo.activity.ActivityWallet
import com.w2p.ludo.activity.MainActivity

class MenuClickListener(val fragment: HomeFragment, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val intent = Intent(fragment.activity, ActivityPot::class.java)
                intent.putExtra("mode", 2)
                fragment.startActivity(intent)
            }
            1 -> {
                val intent2 = Intent(fragment.activity, ActivityPot::class.java)
                intent2.putExtra("mode", 1)
                fragment.startActivity(intent2)
            }
            2 -> {
                val intent3 = Intent(fragment.activity, ActivityWallet::class.java)
                fragment.requireContext().startActivity(intent3)
            }
            else -> {
                // Every type other than 0, 1 or 2 lands here, so the host activity must be
                // MainActivity or this cast throws ClassCastException.
                val mainActivity = fragment.activity as MainActivity
                mainActivity.binding.viewPager.currentItem = 3
                // Multiplying by white tints the center icon while page 3 is shown.
                mainActivity.binding.centerIcon.colorFilter = PorterDuffColorFilter(
                    mainActivity.resources.getColor(R.color.white),
                    PorterDuff.Mode.MULTIPLY
                )
            }
        }
    }
}
