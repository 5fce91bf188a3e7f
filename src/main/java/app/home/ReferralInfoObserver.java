/*
 * Handles a referral-info reply for a ReferFragment. On success it refills the fragment's two
 * lists from the same reply, filters each one with ReferralTypeFilter and shows a bottom sheet
 * with one RecyclerView per list. A null reply does nothing. A failed reply acts only when its
 * error type is 404, and then it passes the activity to SessionUtils.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.a0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import session.SessionUtils;
import app.ludo.ui.MultiTypeListAdapter;
import com.w2p.ludo.R;
import com.w2p.ludo.model.ReferalInfoResponse;

import java.util.ArrayList;

public final class ReferralInfoObserver implements a0_2
{
    public final ReferFragment owner;
    public ReferralInfoObserver(ReferFragment referFragment) {
        this.owner = referFragment;
    }

    @Override
    public final void a(Object ob)
    {
        ReferalInfoResponse r = (ReferalInfoResponse) ob;
        if (r != null)
        {
            if (r.isSuccess())
            {
                // Both lists are cleared before they are filled, so a repeated reply replaces the
                // earlier entries instead of adding to them.
                owner.youGetList.clear();
                ArrayList<ReferalInfoResponse.Referal> list = r.getData().getList();
                ArrayList arrayList = owner.youGetList;
                arrayList.addAll(list);
                // Filter 0 drops entries of type 2 and filter 1 drops entries of type 1; for a
                // reply with types [1, 2, 1], youGetList keeps two entries and friendGetList keeps
                // one.
                arrayList.removeIf(new ReferralTypeFilter(0));

                ArrayList arrayList2 = owner.friendGetList;
                arrayList2.clear();
                arrayList2.addAll(r.getData().getList());
                arrayList2.removeIf(new ReferralTypeFilter(1));
                FragmentActivity activity = owner.j();
                u4.g_2 bottomSheetDialog = new u4.g_2(activity);
                // The dialog layout is inflated without a parent because the bottom sheet takes it
                // as its content view.
                View inflate = ((LayoutInflater) owner.j().getSystemService(FragmentActivity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_refer_get, null, false);
                bottomSheetDialog.setContentView(inflate);

                RecyclerView recyclerView2 = (RecyclerView) inflate.findViewById(R.id.rc_you_get);
                RecyclerView recyclerView3 = (RecyclerView) inflate.findViewById(R.id.rc_friend_get);

                // Both adapters get the same second argument, 3, and differ only in the list they
                // receive.
                MultiTypeListAdapter listAdapter = new MultiTypeListAdapter(arrayList, 3);
                MultiTypeListAdapter listAdapter1 = new MultiTypeListAdapter(arrayList2, 3);
                owner.j();
                recyclerView2.setLayoutManager(new LinearLayoutManager(owner.j(), 1, false));
                owner.j();
                recyclerView3.setLayoutManager(new LinearLayoutManager(owner.j(), 1, false));
                recyclerView2.setAdapter(listAdapter);
                recyclerView3.setAdapter(listAdapter1);
                bottomSheetDialog.show();
                return;
            }
            if (r.getErrorType() == 404) {
                SessionUtils.handleErrorResponse(owner.j());
            }
        }
    }
}
