package listeners;

import android.view.View;

import com.w2p.ludo.activity.MainActivity;

/**
 * Click handler whose kind fixes the target type: 5 is the main screen's centre button, which shows
 * the home page (page 1).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5:
                ((MainActivity) target).getBinding().viewPager.setCurrentItem(1);
                return;
            default:
        }
    }
}
