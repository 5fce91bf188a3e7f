// Stand-in (stubs/): androidx Fragment under the shrinker's name; its renamed lifecycle members are handed on to the real ones.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class v_2 extends Fragment {
    /** Set by the renamed lifecycle overrides in place of the library's own "called" flag. */
    public boolean P;
    /** The arguments bundle (getArguments()). */
    public Bundle s;
    /** The root view while it exists (getView()). */
    public View R;

    /** onCreate. */
    public void y(Bundle savedInstanceState) {
    }

    /** onCreateView. */
    public View z(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onViewCreated. */
    public void J(View view) {
    }

    /** onDestroy. */
    public void A() {
    }

    /** onPause. */
    public void E() {
    }

    /** onResume. */
    public void F() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        s = getArguments();
        y(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        s = getArguments();
        return z(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        R = view;
        J(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        F();
    }

    @Override
    public void onPause() {
        super.onPause();
        E();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        R = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        A();
    }

    /** getActivity. */
    public final FragmentActivity j() {
        return getActivity();
    }

    /** requireActivity. */
    public final FragmentActivity M() {
        return requireActivity();
    }

    /** getContext. */
    public final Context m() {
        return getContext();
    }

    /** requireContext. */
    public final Context N() {
        return requireContext();
    }

    /** getChildFragmentManager. */
    public final FragmentManager l() {
        return getChildFragmentManager();
    }

    /** setArguments. */
    public final void Q(Bundle args) {
        setArguments(args);
        s = args;
    }

    /** startActivity. */
    public final void S(Intent intent) {
        startActivity(intent);
    }

    /** isAdded. */
    public final boolean s() {
        return isAdded();
    }

    /** isHidden. */
    public final boolean t() {
        return isHidden();
    }
}
