/*
 * One RecyclerView adapter serves four list kinds, chosen by the viewType fixed at construction: 0
 * pot cards, 1 transaction rows, 2 plain text lines, and any other value referral amounts. The
 * per-row type argument that RecyclerView passes is ignored, because every switch keys on the
 * field, so one instance only ever creates and binds one holder kind. onCreateViewHolder inflates
 * the matching layout and stores the parent's Context, and onBindViewHolder later reads it through
 * getContext for colour lookups. Binding therefore relies on creation having run first, except for
 * the SplashActivity constructor, which sets the context directly. Items sit in a raw ArrayList
 * and are cast at bind time.
 */
package app.ludo.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.SplashActivity;
import com.w2p.ludo.ludo.model.LudoPot;
import com.w2p.ludo.model.ReferalInfoResponse;
import com.w2p.ludo.model.TransactionResponse;

import checks.NullChecks;
import colorutil.ContextColors;
import compat.Defaults;
import db.PotHolder;
import holders.ReferralViewHolder;
import holders.UpdateFeaturesViewHolder;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.ludo.util.AppUtils;
import app.ui.binding.DetailRowBaseBinding;
import app.ui.binding.TextBaseBinding;
import app.ui.binding.ThreeTextBinding;
import app.ui.binding.TransactionBinding;

public final class MultiTypeListAdapter extends RecyclerView.Adapter {
    /**
     * Decides layout, holder class, item type and count rule for the whole adapter's life; it is
     * final, so one adapter cannot switch list kinds.
     */
    public final int viewType;
    /**
     * Stays null until an onCreateViewHolder branch or the SplashActivity constructor assigns it;
     * getContext throws while it is null.
     */
    public Context mContext;
    /**
     * The caller's list is kept by reference, not copied. Its elements must match viewType:
     * LudoPot for 0, TransactionResponse.Data for 1, a CharSequence for 2, and
     * ReferalInfoResponse.Referal otherwise. A mismatched element fails with ClassCastException
     * only when its row is bound.
     */
    public final ArrayList object;

    /**
     * A null list throws before any field is used, and the parameter name in the message differs
     * only by viewType. The context is left unset here and is filled in when the first holder is
     * created.
     */
    public MultiTypeListAdapter(ArrayList object, int viewType) {
        this.viewType = viewType;
        if (viewType == 1 || viewType == 3) {
            NullChecks.requireNonNullParam("dataList", object);
        } else {
            NullChecks.requireNonNullParam("listPot", object);
        }
        this.object = object;
    }

    // Sum of all wallet parts of a transaction, as text
    public static String computeTotal(TransactionResponse.Data data) {
        String winning = data.getWinning();
        NullChecks.requireNotNullMessage("data.winning", winning);
        double winningAmount = Double.parseDouble(winning);
        String bonus = data.getBonus();
        NullChecks.requireNotNullMessage("data.bonus", bonus);
        BigDecimal withBonus = BigDecimal.valueOf(Double.parseDouble(bonus)).add(BigDecimal.valueOf(winningAmount));
        String cashback = data.getCashback();
        NullChecks.requireNotNullMessage("data.cashback", cashback);
        BigDecimal withCashback = BigDecimal.valueOf(Double.parseDouble(cashback)).add(withBonus);
        String deposit = data.getDeposit();
        NullChecks.requireNotNullMessage("data.deposit", deposit);
        BigDecimal withDeposit = BigDecimal.valueOf(Double.parseDouble(deposit)).add(withCashback);
        return String.valueOf(BigDecimal.valueOf(data.getInfluencer()).add(withDeposit).doubleValue());
    }

    @Override
    public final int getItemCount() {
        // Only the pot list is capped; every other viewType shows the whole list, and an empty
        // list gives zero rows.
        switch (this.viewType) {
            case 0:
                // The home screen shows at most two pots
                return this.object.size() <= 2 ? this.object.size() : 2;
            default:
                return this.object.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) {
        // Each branch inflates its layout and casts the generic ViewDataBinding to that layout's
        // generated binding class, so pairing a layout with the wrong class throws
        // ClassCastException at creation.
        switch (this.viewType) {
            case 0: {
                NullChecks.requireNonNullParam("parent", parent);
                ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adpater_pot_home, parent, false);
                NullChecks.requireNotNullMessage("inflate(\n            Lay…, parent, false\n        )", inflated);
                DetailRowBaseBinding detailRowBaseBinding = (DetailRowBaseBinding) inflated;
                Context context = parent.getContext();
                NullChecks.requireNotNullMessage("parent.context", context);
                // Storing the parent's context here is what lets the bind code call getContext;
                // the latest created holder's context overwrites any earlier one.
                setContext(context);
                return new SimpleViewHolder(detailRowBaseBinding);
            }
            case 1: {
                NullChecks.requireNonNullParam("parent", parent);
                ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_transaction, parent, false);
                NullChecks.requireNotNullMessage("inflate(\n            Lay…, parent, false\n        )", inflated);
                TransactionBinding transactionBinding = (TransactionBinding) inflated;
                Context context = parent.getContext();
                NullChecks.requireNotNullMessage("parent.context", context);
                setContext(context);
                return new TransactionViewHolder(transactionBinding);
            }
            case 2: {
                // Only the inflater is needed in this branch. Its bind path never calls
                // getContext, so no context is stored here and the list can run with whatever
                // context the constructor set.
                ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_app_update_features, parent, false);
                TextBaseBinding textBaseBinding = (TextBaseBinding) inflated;
                return new UpdateFeaturesViewHolder(textBaseBinding);
            }
            // Covers every viewType other than 0, 1 and 2, so any unexpected value is treated as a
            // referral list.
            default: {
                NullChecks.requireNonNullParam("parent", parent);
                ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_refer_amount, parent, false);
                NullChecks.requireNotNullMessage("inflate(\n            Lay…, parent, false\n        )", inflated);
                ThreeTextBinding threeTextBinding = (ThreeTextBinding) inflated;
                Context context = parent.getContext();
                NullChecks.requireNotNullMessage("parent.context", context);
                setContext(context);
                return new ReferralViewHolder(threeTextBinding);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Like creation, binding switches on the adapter's viewType, so the holder cast in each
        // branch matches what onCreateViewHolder produced for the same instance.
        switch (this.viewType) {
            case 0: {
                SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
                // The pot is wrapped in a PotHolder so the click listener receives the same item
                // that is being rendered. A fresh listener is set on every bind, so a recycled row
                // never keeps the previous pot.
                final PotHolder potHolder = new PotHolder();
                Object item = this.object.get(position);
                NullChecks.requireNotNullMessage("listPot.get(position)", item);
                potHolder.pot = item;
                DetailRowBaseBinding detailRowBaseBinding = simpleViewHolder.binding;
                detailRowBaseBinding.detailsLayout.setOnClickListener(new ActionClickListener(this, 1, potHolder));
                String baseamount = ((LudoPot) potHolder.pot).getBaseamount();
                NullChecks.requireNotNullMessage("potData.baseamount", baseamount);
                // A base amount that parses to exactly zero shows "Free", for example "0.00"
                // becomes 0.0f. Anything else shows the raw string behind the rupee sign, so "10"
                // shows "₹10". Non-numeric text throws NumberFormatException.
                boolean isFree = Float.parseFloat(baseamount) == 0.0f;
                TextView textView = detailRowBaseBinding.subtitleText;
                if (isFree) {
                    textView.setText("Free");
                } else {
                    textView.setText("\u20B9" + ((LudoPot) potHolder.pot).getBaseamount());
                }
                // Players and winners are drawn as short tags: four max users and one winner
                // render "P4" and "1W".
                detailRowBaseBinding.amountText.setText("P" + ((LudoPot) potHolder.pot).getMaxUsers());
                detailRowBaseBinding.dateText.setText(((LudoPot) potHolder.pot).getNoOfWinners() + "W");
                detailRowBaseBinding.statusText.setText("\u20B9" + ((LudoPot) potHolder.pot).getWinAmount());
                String bonus = ((LudoPot) potHolder.pot).getBonus();
                NullChecks.requireNotNullMessage("potData.getBonus()", bonus);
                // bonus must be an integer string, since "5.0" would throw NumberFormatException.
                // A positive value shows the bonus block (0 is View.VISIBLE), and otherwise it is
                // made INVISIBLE (4), which keeps its space. Both branches set visibility, so a
                // recycled row never carries the previous pot's state.
                if (Integer.parseInt(bonus) > 0) {
                    detailRowBaseBinding.rootLayout.setVisibility(0);
                    detailRowBaseBinding.titleText.setText("\u20B9" + ((LudoPot) potHolder.pot).getBonus());
                } else {
                    detailRowBaseBinding.rootLayout.setVisibility(4);
                }
                // A null gameMode, or any value other than 1, falls through to the speed icon.
                Integer gameMode = ((LudoPot) potHolder.pot).getGameMode();
                if (gameMode != null) {
                    if (gameMode.intValue() == 1) {
                        detailRowBaseBinding.iconImage.setImageResource(R.drawable.classic_game_icon);
                        return;
                    }
                }
                detailRowBaseBinding.iconImage.setImageResource(R.drawable.speed_game_icon);
                return;
            }
            case 1: {
                final TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
                Object item = this.object.get(position);
                NullChecks.requireNotNullMessage("dataList[position]", item);
                final TransactionResponse.Data data = (TransactionResponse.Data) item;
                TransactionBinding transactionBinding = transactionViewHolder.binding;
                // The listener gets action code 2 and the row's data object, replacing any
                // listener left from a previous bind of this row.
                transactionBinding.rootLayout.setOnClickListener(new ActionClickListener(this, 2, data));
                try {
                    // createdDate is parsed with the shared AppUtils dateTimeFormat and rewritten
                    // as two-digit day, English short month and four-digit year. A string that
                    // does not parse is rethrown as RuntimeException, which aborts the bind.
                    Date parse = AppUtils.getInstance().dateTimeFormat.parse(data.getCreatedDate());
                    NullChecks.requireNotNullMessage("get().dateFormat.parse(data.createdDate)", parse);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
                    transactionBinding.dateText.setText(simpleDateFormat.format(parse));
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                // The tint is cleared before the type switch so a recycled row does not keep the
                // last colour. Types 3, 7 and 10, Bonus rows whose subtype is not 3, and status
                // values outside 1 to 3 therefore show the untinted background.
                transactionBinding.statusText.getBackground().clearColorFilter();
                // The type picks icon, title, amount sign and status. Types 1, 2, 4, 5, 6 and 9
                // show "+", and types 3, 7, 8 and 10 show "-". An unknown type returns after the
                // date, leaving icon, title, amount and status as the recycled row last showed
                // them.
                switch (data.getType()) {
                    case 1:
                        transactionBinding.iconImage.setImageResource(R.drawable.earn_on_deposit_icon);
                        transactionBinding.titleText.setText("Deposit");
                        transactionBinding.amountText.setText("+\u20B9" + computeTotal(data));
                        // Status 1, 2 and 3 map to Pending, Success and Failed, tinted yellow,
                        // green and red. Any other status leaves the status text untouched.
                        if (data.getStatus() == 1) {
                            transactionBinding.statusText.setText("Pending");
                            Drawable background = transactionBinding.statusText.getBackground();
                            Context context = getContext();
                            Object defaults = Defaults.systemDefaults;
                            background.setColorFilter(ContextColors.getColor(context, R.color.yellow), PorterDuff.Mode.SRC_ATOP);
                            return;
                        } else if (data.getStatus() == 2) {
                            transactionBinding.statusText.setText("Success");
                            Drawable background = transactionBinding.statusText.getBackground();
                            Context context = getContext();
                            Object defaults = Defaults.systemDefaults;
                            background.setColorFilter(ContextColors.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);
                            return;
                        } else if (data.getStatus() == 3) {
                            transactionBinding.statusText.setText("Failed");
                            Drawable background = transactionBinding.statusText.getBackground();
                            Context context = getContext();
                            Object defaults = Defaults.systemDefaults;
                            background.setColorFilter(ContextColors.getColor(context, R.color.red), PorterDuff.Mode.SRC_ATOP);
                            return;
                        } else {
                            return;
                        }
                    // Winnings are always shown as a green Success, whatever the status field
                    // holds.
                    case 2: {
                        transactionBinding.iconImage.setImageResource(R.drawable.tr_winiing);
                        Drawable background = transactionBinding.statusText.getBackground();
                        Context context = getContext();
                        Object defaults = Defaults.systemDefaults;
                        background.setColorFilter(ContextColors.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);
                        transactionBinding.titleText.setText("Winnings");
                        transactionBinding.amountText.setText("+\u20B9" + computeTotal(data));
                        transactionBinding.statusText.setText("Success");
                        return;
                    }
                    // Withdrawals use the same three status words as deposits but set no tint, so
                    // they keep the cleared background.
                    case 3:
                        transactionBinding.iconImage.setImageResource(R.drawable.tr_entry);
                        transactionBinding.titleText.setText("Withdraw");
                        transactionBinding.amountText.setText("-\u20B9" + computeTotal(data));
                        if (data.getStatus() == 1) {
                            transactionBinding.statusText.setText("Pending");
                            return;
                        } else if (data.getStatus() == 2) {
                            transactionBinding.statusText.setText("Success");
                            return;
                        } else if (data.getStatus() == 3) {
                            transactionBinding.statusText.setText("Failed");
                            return;
                        } else {
                            return;
                        }
                    case 4: {
                        transactionBinding.iconImage.setImageResource(R.drawable.earn_on_deposit_icon);
                        Drawable background = transactionBinding.statusText.getBackground();
                        Context context = getContext();
                        Object defaults = Defaults.systemDefaults;
                        background.setColorFilter(ContextColors.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);
                        transactionBinding.titleText.setText("Refund");
                        transactionBinding.amountText.setText("+\u20B9" + computeTotal(data));
                        transactionBinding.statusText.setText("Success");
                        return;
                    }
                    // Subtype 3 gets its own title, a fixed welcome status and a transparent tint.
                    // Every other subtype reads "Bonus" and "Success" with no tint.
                    case 5:
                        transactionBinding.iconImage.setImageResource(R.drawable.bonus_img);
                        transactionBinding.amountText.setText("+\u20B9" + computeTotal(data));
                        if (data.getSubType() != 3) {
                            transactionBinding.titleText.setText("Bonus");
                            transactionBinding.statusText.setText("Success");
                            return;
                        } else {
                            Drawable background = transactionBinding.statusText.getBackground();
                            Context context = getContext();
                            Object defaults = Defaults.systemDefaults;
                            background.setColorFilter(ContextColors.getColor(context, R.color.transparent), PorterDuff.Mode.SRC_ATOP);
                            transactionBinding.titleText.setText("Sign up bonus");
                            transactionBinding.statusText.setText("Welcome to Playfield");
                            return;
                        }
                    case 6: {
                        transactionBinding.iconImage.setImageResource(R.drawable.earn_on_deposit_icon);
                        Drawable background = transactionBinding.statusText.getBackground();
                        Context context = getContext();
                        Object defaults = Defaults.systemDefaults;
                        background.setColorFilter(ContextColors.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);
                        transactionBinding.titleText.setText("Cashback");
                        transactionBinding.amountText.setText("+\u20B9" + computeTotal(data));
                        transactionBinding.statusText.setText("Success");
                        return;
                    }
                    case 7:
                        transactionBinding.iconImage.setImageResource(R.drawable.tr_entry);
                        // The nested condition gives "Tournament Entry Fee" only for subtype 2;
                        // subtype 1 and all other values read "Entry Fee".
                        transactionBinding.titleText.setText(data.getSubType() != 1 ? data.getSubType() != 2 ? "Entry Fee" : "Tournament Entry Fee" : "Entry Fee");
                        transactionBinding.amountText.setText("-\u20B9" + computeTotal(data));
                        transactionBinding.statusText.setText("Success");
                        return;
                    // Tax rows follow the deposit pattern: the same three statuses and colours,
                    // and no change for other values, but the amount is shown as a debit.
                    case 8:
                        transactionBinding.iconImage.setImageResource(R.drawable.tr_entry);
                        transactionBinding.titleText.setText("TDS");
                        transactionBinding.amountText.setText("-\u20B9" + computeTotal(data));
                        if (data.getStatus() == 1) {
                            transactionBinding.statusText.setText("Pending");
                            Drawable background = transactionBinding.statusText.getBackground();
                            Context context = getContext();
                            Object defaults = Defaults.systemDefaults;
                            background.setColorFilter(ContextColors.getColor(context, R.color.yellow), PorterDuff.Mode.SRC_ATOP);
                            return;
                        } else if (data.getStatus() == 2) {
                            transactionBinding.statusText.setText("Success");
                            Drawable background = transactionBinding.statusText.getBackground();
                            Context context = getContext();
                            Object defaults = Defaults.systemDefaults;
                            background.setColorFilter(ContextColors.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);
                            return;
                        } else if (data.getStatus() == 3) {
                            transactionBinding.statusText.setText("Failed");
                            Drawable background = transactionBinding.statusText.getBackground();
                            Context context = getContext();
                            Object defaults = Defaults.systemDefaults;
                            background.setColorFilter(ContextColors.getColor(context, R.color.red), PorterDuff.Mode.SRC_ATOP);
                            return;
                        } else {
                            return;
                        }
                    case 9: {
                        transactionBinding.iconImage.setImageResource(R.drawable.earn_on_deposit_icon);
                        Drawable background = transactionBinding.statusText.getBackground();
                        Context context = getContext();
                        Object defaults = Defaults.systemDefaults;
                        background.setColorFilter(ContextColors.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);
                        transactionBinding.titleText.setText("Referral");
                        transactionBinding.amountText.setText("+\u20B9" + computeTotal(data));
                        // The status line also reports the balance after the credit, for example
                        // "Success | New Bal: ₹150".
                        transactionBinding.statusText.setText("Success | New Bal: \u20B9" + data.getAfterBalance());
                        return;
                    }
                    // GST rows append the resulting balance to each status word but set no tint; a
                    // status outside 1 to 3 leaves the text as it was.
                    case 10:
                        transactionBinding.iconImage.setImageResource(R.drawable.tr_entry);
                        transactionBinding.titleText.setText("GST Deduction");
                        transactionBinding.amountText.setText("-\u20B9" + computeTotal(data));
                        if (data.getStatus() == 1) {
                            transactionBinding.statusText.setText("Pending | New Bal: \u20B9" + data.getAfterBalance());
                            return;
                        } else if (data.getStatus() == 2) {
                            transactionBinding.statusText.setText("Success | New Bal: \u20B9" + data.getAfterBalance());
                            return;
                        } else if (data.getStatus() == 3) {
                            transactionBinding.statusText.setText("Failed | New Bal: \u20B9" + data.getAfterBalance());
                            return;
                        } else {
                            return;
                        }
                    default:
                        return;
                }
            }
            // The element is cast straight to CharSequence, so a list of non-text items throws
            // ClassCastException here.
            case 2:
                ((UpdateFeaturesViewHolder) holder).binding.textView.setText((CharSequence) this.object.get(position));
                return;
            // Referral rows only copy bonus, cashback and deposit into the three text views; there
            // is no click listener or tint for this kind.
            default: {
                ReferralViewHolder referralViewHolder = (ReferralViewHolder) holder;
                Object item = this.object.get(position);
                NullChecks.requireNotNullMessage("dataList[position]", item);
                ReferalInfoResponse.Referal referal = (ReferalInfoResponse.Referal) item;
                ThreeTextBinding threeTextBinding = referralViewHolder.binding;
                threeTextBinding.titleText.setText(referal.getBonus());
                threeTextBinding.subtitleText.setText(referal.getCashback());
                threeTextBinding.detailText.setText(referal.getDeposit());
                return;
            }
        }
    }

    /**
     * Both branches behave the same way: return the stored context, or fail. If
     * throwUninitializedProperty returns normally, throw null raises a NullPointerException, so
     * callers never get null back. Bind code for viewTypes 0 and 1 relies on this being set by
     * onCreateViewHolder.
     */
    public final Context getContext() {
        switch (this.viewType) {
            case 0:
                Context context = this.mContext;
                if (context != null) {
                    return context;
                }
                NullChecks.throwUninitializedProperty("context");
                throw null;
            default:
                Context context2 = this.mContext;
                if (context2 != null) {
                    return context2;
                }
                NullChecks.throwUninitializedProperty("context");
                throw null;
        }
    }

    /**
     * Both branches assign the same field, so the viewType has no effect here. It is called from
     * the creation paths for every viewType except 2.
     */
    public final void setContext(Context context) {
        switch (this.viewType) {
            case 0:
                this.mContext = context;
                return;
            default:
                this.mContext = context;
                return;
        }
    }

    /**
     * Fixes viewType 2 and takes its context from the activity instead of from a parent view.
     * Unlike the other constructor it does not null-check the list, so a null list first fails in
     * getItemCount with NullPointerException.
     */
    public MultiTypeListAdapter(SplashActivity mContext, ArrayList listPot) {
        this.viewType = 2;
        this.mContext = mContext;
        this.object = listPot;
    }
}
