// Stand-in (stubs/): the shrunk name of material's MaterialDatePicker for a date range. Q(args) = setArguments (the picker's
// own argument keys), x0 = positive-button listeners, u0/v0 = dismissed/shown-by-me flags. Added to a fragment manager, it
// opens the real range picker built from its arguments and removes itself.
package com.google.android.material.datepicker;

import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashSet;

/**
 * Unlike material's MaterialDatePicker, this is a plain Fragment, not a dialog.
 */
public final class s_2<S> extends Fragment {
    public final LinkedHashSet<Object> x0 = new LinkedHashSet<>();
    public boolean u0;
    public boolean v0;

    public void Q(Bundle args) {
        setArguments(args);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        int theme = args.getInt("OVERRIDE_THEME_RES_ID");
        if (theme != 0) {
            builder.setTheme(theme);
        }
        builder.setTitleText(args.getCharSequence("TITLE_TEXT_KEY"));
        c0_2 selector = args.getParcelable("DATE_SELECTOR_KEY");
        if (selector != null && (selector.n != null || selector.o != null)) {
            builder.setSelection(new Pair<>(selector.n, selector.o));
        }
        c_2 constraints = args.getParcelable("CALENDAR_CONSTRAINTS_KEY");
        if (constraints != null) {
            CalendarConstraints.Builder limits = new CalendarConstraints.Builder()
                    .setStart(constraints.m.timeInMillis)
                    .setEnd(constraints.n.timeInMillis);
            if (constraints.p != null) {
                limits.setOpenAt(constraints.p.timeInMillis);
            }
            if (constraints.validator != null) {
                limits.setValidator(DateValidatorPointBackward.before(constraints.validator.point));
            }
            builder.setCalendarConstraints(limits.build());
        }
        MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
        // Only the listeners in x0 at this point reach the shown picker, so they must be added
        // before onCreate runs.
        for (Object listener : x0) {
            picker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<? super Pair<Long, Long>>) listener);
        }
        FragmentManager manager = getParentFragmentManager();
        picker.show(manager, getTag());
        // Removing itself right after show leaves the real picker as the only fragment left under
        // this tag.
        manager.beginTransaction().remove(this).commit();
    }
}
