/*
 * Turns an inflated data-binding layout of this app module into its generated binding class. The
 * static table layoutIds maps an R.layout resource id to a dense index from 1 to 61. getDataBinder
 * looks that index up, requires the root view's tag to read "layout/" plus the layout name plus
 * "_0", and builds the binding for that index around the view. A layout not in the table gives
 * null. collectDependencies gives the data binding library one more mapper to consult, while the
 * multi-view, tag and BR-name lookups here yield no binding, index or name.
 */
package com.w2p.ludo;

import android.support.v4.media.b_2;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivityLudoWinningBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.AadharDetailsBottomsheetBinding;
import app.ui.binding.AadharVerifyBinding;
import app.ui.binding.AadhaarOtpBinding;
import app.ui.binding.AdapterTransactionBinding;
import app.ui.binding.AppUpdateBinding;
import app.ui.binding.AvatarItemBinding;
import app.ui.binding.BankDetailsBinding;
import app.ui.binding.BankKycBinding;
import app.ui.binding.ChatBinding;
import app.ui.binding.ChatBinding2;
import app.ui.binding.ColorSelectBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.DialogBinding;
import app.ui.binding.FilterBinding;
import app.ui.binding.FragmentHomeBinding;
import app.ui.binding.FragmentMyReferalsBinding;
import app.ui.binding.GameCardBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.ImageOnlyBinding;
import app.ui.binding.KycBinding;
import app.ui.binding.LayoutPalyerNameAdapterBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.MenuBinding;
import app.ui.binding.MessageBinding;
import app.ui.binding.OfferBinding;
import app.ui.binding.OtpVerifyBinding;
import app.ui.binding.PanDetailsBinding;
import app.ui.binding.PanVerifiedBinding;
import app.ui.binding.PanVerificationBinding;
import app.ui.binding.PhotoUploadBinding;
import app.ui.binding.PinEntryBinding;
import app.ui.binding.PlayerEntryBinding;
import app.ui.binding.PointsTextBinding;
import app.ui.binding.PotsListBinding;
import app.ui.binding.PrizeDetailsBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ProfileBinding2;
import app.ui.binding.ProfileEditBinding;
import app.ui.binding.ReferralBinding;
import app.ui.binding.SettingsPopupBinding;
import app.ui.binding.SpinWheelBinding;
import app.ui.binding.SpinWheelBinding2;
import app.ui.binding.TabsBinding;
import app.ui.binding.TransactionDetailBinding;
import app.ui.binding.TransactionsBinding;
import app.ui.binding.UpiListBinding;
import app.ui.binding.UpiOptionItemBinding;
import app.ui.binding.WebPageBinding;
import app.ui.binding.WebViewBinding;
import app.ui.binding.WalletBinding;
import app.ui.binding.WalletBinding2;
import app.ui.binding.WelcomeBinding;
import app.ui.binding.WinDialogBinding;
import app.ui.binding.WinPotsBinding;
import app.ui.binding.WinnerBinding;
import app.ui.binding.WinnerRankBinding;
import app.ui.binding.WithdrawFormBinding;
import app.ui.binding.EmptyRelativeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is final and the only state is the static table, built once when the class loads,
 * so instances carry nothing of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to internal indices (1..61)
    public static final SparseIntArray layoutIds;

    static {
        // Sized for the 61 entries put below, so the array need not grow while loading; ids and
        // layoutIds are the same object, so the first put through the local and the rest through
        // the field all fill one table.
        SparseIntArray ids = new SparseIntArray(61);
        layoutIds = ids;
        // Each index here must equal the case number that builds its binding in getDataBinder,
        // which also picks the switch by (index - 1) / 50; adding a layout needs both a put and a
        // case in the matching switch, since an index with no case yields a null binding.
        ids.put(R.layout.aadhar_details_bottomsheet, 1);
        // The indices run in alphabetical order of the layout names, but lookup relies only on
        // each put and its case sharing a number, not on that order.
        layoutIds.put(R.layout.aadhar_verification_success_bottomsheet, 2);
        layoutIds.put(R.layout.activity_acitivity_kyc_details, 3);
        layoutIds.put(R.layout.activity_acitivity_lobby, 4);
        layoutIds.put(R.layout.activity_acitivty_kyc, 5);
        layoutIds.put(R.layout.activity_actitvty_otp, 6);
        layoutIds.put(R.layout.activity_add_bank_account, 7);
        layoutIds.put(R.layout.activity_edit_profile, 8);
        layoutIds.put(R.layout.activity_faq, 9);
        layoutIds.put(R.layout.activity_hel, 10);
        layoutIds.put(R.layout.activity_kyc_pan, 11);
        layoutIds.put(R.layout.activity_language_selection, 12);
        layoutIds.put(R.layout.activity_login, 13);
        layoutIds.put(R.layout.activity_ludo_winning, 14);
        layoutIds.put(R.layout.activity_main, 15);
        layoutIds.put(R.layout.activity_pay, 16);
        layoutIds.put(R.layout.activity_payment_web_view, 17);
        layoutIds.put(R.layout.activity_pot, 18);
        layoutIds.put(R.layout.activity_profile, 19);
        layoutIds.put(R.layout.activity_tr_details, 20);
        layoutIds.put(R.layout.activity_transactions, 21);
        layoutIds.put(R.layout.activity_withdraw, 22);
        layoutIds.put(R.layout.adapter_app_update_features, 23);
        layoutIds.put(R.layout.adapter_ludo_opponents, 24);
        layoutIds.put(R.layout.adapter_quiz_result, 25);
        layoutIds.put(R.layout.adapter_refer_amount, 26);
        layoutIds.put(R.layout.adapter_transaction, 27);
        layoutIds.put(R.layout.adapter_upi, 28);
        layoutIds.put(R.layout.adpater_pot2, 29);
        layoutIds.put(R.layout.adpater_pot_home, 30);
        layoutIds.put(R.layout.app_update_bottomsheet, 31);
        layoutIds.put(R.layout.avatar_layout, 32);
        layoutIds.put(R.layout.bottomsheet_adhaar_online, 33);
        layoutIds.put(R.layout.bottomsheet_pan_online, 34);
        layoutIds.put(R.layout.custom_chat_send, 35);
        layoutIds.put(R.layout.custom_emoji_layout, 36);
        layoutIds.put(R.layout.dialog_logout, 37);
        layoutIds.put(R.layout.dialog_spin_win, 38);
        layoutIds.put(R.layout.dialog_well_done, 39);
        layoutIds.put(R.layout.fragment_home, 40);
        layoutIds.put(R.layout.fragment_my_referals, 41);
        layoutIds.put(R.layout.fragment_pots, 42);
        layoutIds.put(R.layout.fragment_refer, 43);
        layoutIds.put(R.layout.fragment_refer_works, 44);
        layoutIds.put(R.layout.fragment_spin_wheel, 45);
        layoutIds.put(R.layout.in_app_dialog_view, 46);
        layoutIds.put(R.layout.layout_bank_online, 47);
        layoutIds.put(R.layout.layout_banner, 48);
        layoutIds.put(R.layout.layout_coming_soon, 49);
        layoutIds.put(R.layout.layout_custom_message_text, 50);
        layoutIds.put(R.layout.layout_home, 51);
        layoutIds.put(R.layout.layout_ludo_settings_menu, 52);
        layoutIds.put(R.layout.layout_menu, 53);
        layoutIds.put(R.layout.layout_palyer_name_adapter, 54);
        layoutIds.put(R.layout.layout_spin_wheel_start, 55);
        layoutIds.put(R.layout.ludo_chat_popup, 56);
        layoutIds.put(R.layout.session_expired_bottomsheet, 57);
        layoutIds.put(R.layout.tr_filter_dialog, 58);
        layoutIds.put(R.layout.verify_email_otp, 59);
        layoutIds.put(R.layout.wallet_layout, 60);
        // 61 is the highest index and falls in the second switch; an index of 101 or more would
        // give 100 / 50 = 2 and match neither branch of getDataBinder.
        layoutIds.put(R.layout.webview, 61);
    }

    /**
     * Returns a one-element list holding the base adapters mapper of the data binding library,
     * which the library adds to the mappers it consults alongside this one.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added, and a new list is built on every call, so
        // one caller changing it does not affect the next.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    /**
     * Builds the binding for a single-root layout: layoutId arrives as an R.layout resource id and
     * is swapped for its table index, the root view's tag is checked against the expected string,
     * and a new binding wrapping view is returned.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so a resource id missing from
        // layoutIds becomes 0 and skips everything below, leaving the result null.
        layoutId = layoutIds.get(layoutId);
        // Stays null unless a case below matches; nothing else assigns it.
        ViewDataBinding binding = null;
        // Indices start at 1, so a positive value separates known layouts from the 0 of a missed
        // lookup.
        if (layoutId > 0) {
            Object tag;
            // The tag is required before any name comparison; a view with no tag fails here with a
            // plain RuntimeException rather than the per-layout IllegalArgumentException below.
            if ((tag = view.getTag()) == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Splits the indices into blocks of 50 by integer division: index 1 gives 0 / 50 = 0
            // and index 50 gives 49 / 50 = 0, both handled here, while index 51 gives 50 / 50 = 1
            // and index 61 gives 60 / 50 = 1, handled by the else-if branch.
            if ((layoutId - 1) / 50 == 0) {
               // The bucket test above only lets indices 1 to 50 reach this switch, and each of
               // them has a case.
               switch (layoutId) {

                // Each case follows one pattern: the tag must equal "layout/" plus the layout file
                // name plus "_0", or an IllegalArgumentException is thrown naming the layout and
                // the tag received; only then is the binding built around view. Calling equals on
                // the string literal means a tag that is not a String fails the comparison instead
                // of throwing some other error.
                case 1:
                   if (!"layout/aadhar_details_bottomsheet_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for aadhar_details_bottomsheet is invalid. Received: ", tag));
                   }
                   // The binding class is chosen by the case number alone, not by the tag text, so
                   // the index in layoutIds and the class built in its case must be kept in step.
                   binding = new AadharDetailsBottomsheetBinding(view);
                   break;
                case 2:
                   if (!"layout/aadhar_verification_success_bottomsheet_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for aadhar_verification_success_bottomsheet is invalid. Received: ", tag));
                   }
                   binding = new PanVerifiedBinding(view);
                   break;
                case 3:
                   if (!"layout/activity_acitivity_kyc_details_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_acitivity_kyc_details is invalid. Received: ", tag));
                   }
                   binding = new KycBinding(view);
                   break;
                case 4:
                   if (!"layout/activity_acitivity_lobby_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_acitivity_lobby is invalid. Received: ", tag));
                   }
                   binding = new WinnerBinding(view);
                   break;
                case 5:
                   if (!"layout/activity_acitivty_kyc_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_acitivty_kyc is invalid. Received: ", tag));
                   }
                   binding = new AadharVerifyBinding(view);
                   break;
                case 6:
                   if (!"layout/activity_actitvty_otp_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_actitvty_otp is invalid. Received: ", tag));
                   }
                   binding = new PinEntryBinding(view);
                   break;
                case 7:
                   if (!"layout/activity_add_bank_account_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_add_bank_account is invalid. Received: ", tag));
                   }
                   binding = new BankKycBinding(view);
                   break;
                case 8:
                   if (!"layout/activity_edit_profile_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_edit_profile is invalid. Received: ", tag));
                   }
                   binding = new ProfileEditBinding(view);
                   break;
                case 9:
                   if (!"layout/activity_faq_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_faq is invalid. Received: ", tag));
                   }
                   binding = new MenuBinding(view);
                   break;
                case 10:
                   if (!"layout/activity_hel_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_hel is invalid. Received: ", tag));
                   }
                   binding = new PhotoUploadBinding(view);
                   break;
                case 11:
                   if (!"layout/activity_kyc_pan_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_kyc_pan is invalid. Received: ", tag));
                   }
                   binding = new PanVerificationBinding(view);
                   break;
                case 12:
                   if (!"layout/activity_language_selection_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_language_selection is invalid. Received: ", tag));
                   }
                   binding = new WelcomeBinding(view);
                   break;
                case 13:
                   if (!"layout/activity_login_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_login is invalid. Received: ", tag));
                   }
                   binding = new LoginBinding(view);
                   break;
                case 14:
                   if (!"layout/activity_ludo_winning_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_ludo_winning is invalid. Received: ", tag));
                   }
                   binding = new ActivityLudoWinningBinding(view);
                   break;
                case 15:
                   if (!"layout/activity_main_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_main is invalid. Received: ", tag));
                   }
                   // Worked trace: R.layout.activity_main looks up to 15, (15 - 1) / 50 = 0
                   // selects the first switch, the tag must be "layout/activity_main_0", and an
                   // ActivityMainBinding around the view is returned.
                   binding = new ActivityMainBinding(view);
                   break;
                case 16:
                   if (!"layout/activity_pay_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_pay is invalid. Received: ", tag));
                   }
                   binding = new UpiListBinding(view);
                   break;
                case 17:
                   if (!"layout/activity_payment_web_view_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_payment_web_view is invalid. Received: ", tag));
                   }
                   binding = new WebViewBinding(view);
                   break;
                case 18:
                   if (!"layout/activity_pot_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_pot is invalid. Received: ", tag));
                   }
                   binding = new ColorSelectBinding(view);
                   break;
                case 19:
                   if (!"layout/activity_profile_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_profile is invalid. Received: ", tag));
                   }
                   binding = new ProfileBinding(view);
                   break;
                case 20:
                   if (!"layout/activity_tr_details_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_tr_details is invalid. Received: ", tag));
                   }
                   binding = new TransactionDetailBinding(view);
                   break;
                case 21:
                   if (!"layout/activity_transactions_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_transactions is invalid. Received: ", tag));
                   }
                   binding = new TransactionsBinding(view);
                   break;
                case 22:
                   if (!"layout/activity_withdraw_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for activity_withdraw is invalid. Received: ", tag));
                   }
                   binding = new WithdrawFormBinding(view);
                   break;
                case 23:
                   if (!"layout/adapter_app_update_features_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for adapter_app_update_features is invalid. Received: ", tag));
                   }
                   binding = new PointsTextBinding(view);
                   break;
                case 24:
                   if (!"layout/adapter_ludo_opponents_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for adapter_ludo_opponents is invalid. Received: ", tag));
                   }
                   binding = new PlayerEntryBinding(view);
                   break;
                case 25:
                   if (!"layout/adapter_quiz_result_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for adapter_quiz_result is invalid. Received: ", tag));
                   }
                   binding = new WinnerRankBinding(view);
                   break;
                case 26:
                   if (!"layout/adapter_refer_amount_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for adapter_refer_amount is invalid. Received: ", tag));
                   }
                   binding = new WalletBinding2(view);
                   break;
                case 27:
                   if (!"layout/adapter_transaction_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for adapter_transaction is invalid. Received: ", tag));
                   }
                   binding = new AdapterTransactionBinding(view);
                   break;
                case 28:
                   if (!"layout/adapter_upi_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for adapter_upi is invalid. Received: ", tag));
                   }
                   binding = new UpiOptionItemBinding(view);
                   break;
                case 29:
                   if (!"layout/adpater_pot2_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for adpater_pot2 is invalid. Received: ", tag));
                   }
                   binding = new PrizeDetailsBinding(view);
                   break;
                case 30:
                   if (!"layout/adpater_pot_home_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for adpater_pot_home is invalid. Received: ", tag));
                   }
                   binding = new GameCardBinding(view);
                   break;
                case 31:
                   if (!"layout/app_update_bottomsheet_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for app_update_bottomsheet is invalid. Received: ", tag));
                   }
                   binding = new AppUpdateBinding(view);
                   break;
                case 32:
                   if (!"layout/avatar_layout_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for avatar_layout is invalid. Received: ", tag));
                   }
                   binding = new AvatarItemBinding(view);
                   break;
                case 33:
                   if (!"layout/bottomsheet_adhaar_online_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for bottomsheet_adhaar_online is invalid. Received: ", tag));
                   }
                   binding = new AadhaarOtpBinding(view);
                   break;
                case 34:
                   if (!"layout/bottomsheet_pan_online_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for bottomsheet_pan_online is invalid. Received: ", tag));
                   }
                   binding = new PanDetailsBinding(view);
                   break;
                case 35:
                   if (!"layout/custom_chat_send_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for custom_chat_send is invalid. Received: ", tag));
                   }
                   binding = new ChatBinding2(view);
                   break;
                case 36:
                   if (!"layout/custom_emoji_layout_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for custom_emoji_layout is invalid. Received: ", tag));
                   }
                   binding = new ImageItemBinding(view);
                   break;
                case 37:
                   if (!"layout/dialog_logout_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for dialog_logout is invalid. Received: ", tag));
                   }
                   binding = new ConfirmDialogBinding(view);
                   break;
                case 38:
                   if (!"layout/dialog_spin_win_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for dialog_spin_win is invalid. Received: ", tag));
                   }
                   binding = new WinDialogBinding(view);
                   break;
                case 39:
                   if (!"layout/dialog_well_done_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for dialog_well_done is invalid. Received: ", tag));
                   }
                   binding = new WinPotsBinding(view);
                   break;
                case 40:
                   if (!"layout/fragment_home_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for fragment_home is invalid. Received: ", tag));
                   }
                   binding = new FragmentHomeBinding(view);
                   break;
                case 41:
                   if (!"layout/fragment_my_referals_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for fragment_my_referals is invalid. Received: ", tag));
                   }
                   binding = new FragmentMyReferalsBinding(view);
                   break;
                case 42:
                   if (!"layout/fragment_pots_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for fragment_pots is invalid. Received: ", tag));
                   }
                   binding = new PotsListBinding(view);
                   break;
                case 43:
                   if (!"layout/fragment_refer_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for fragment_refer is invalid. Received: ", tag));
                   }
                   binding = new TabsBinding(view);
                   break;
                case 44:
                   if (!"layout/fragment_refer_works_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for fragment_refer_works is invalid. Received: ", tag));
                   }
                   binding = new ReferralBinding(view);
                   break;
               case 45:
                   if (!"layout/fragment_spin_wheel_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for fragment_spin_wheel is invalid. Received: ", tag));
                   }
                   binding = new SpinWheelBinding2(view);
                   break;
               case 46:
                   if (!"layout/in_app_dialog_view_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for in_app_dialog_view is invalid. Received: ", tag));
                   }
                   binding = new OfferBinding(view);
                   break;
               case 47:
                   if (!"layout/layout_bank_online_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for layout_bank_online is invalid. Received: ", tag));
                   }
                   binding = new BankDetailsBinding(view);
                   break;
               case 48:
                   if (!"layout/layout_banner_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for layout_banner is invalid. Received: ", tag));
                   }
                   binding = new ImageOnlyBinding(view);
                   break;
               case 49:
                   if (!"layout/layout_coming_soon_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for layout_coming_soon is invalid. Received: ", tag));
                   }
                   binding = new EmptyRelativeBinding(view);
                   break;
               // Index 50 is the last that the first switch holds; 51 and above go to the else-if
               // branch.
               case 50:
                   if (!"layout/layout_custom_message_text_0".equals(tag)) {
                       throw new IllegalArgumentException(b_2.n("The tag for layout_custom_message_text is invalid. Received: ", tag));
                   }
                   binding = new MessageBinding(view);
                   break;
               }
            } else if ((layoutId - 1) / 50 == 1) {
                switch (layoutId) {
                    // Same tag check and construction pattern as case 1, just in the second block
                    // of 50.
                    case 51:
                        if (!"layout/layout_home_0".equals(tag)) {
                            throw new IllegalArgumentException(b_2.n("The tag for layout_home is invalid. Received: ", tag));
                        }
                        binding = new HomeBinding(view);
                        break;
                    case 52:
                        if (!"layout/layout_ludo_settings_menu_0".equals(tag)) {
                            throw new IllegalArgumentException(b_2.n("The tag for layout_ludo_settings_menu is invalid. Received: ", tag));
                        }
                        binding = new SettingsPopupBinding(view);
                        break;
                    case 53:
                        if (!"layout/layout_menu_0".equals(tag)) {
                            throw new IllegalArgumentException(b_2.n("The tag for layout_menu is invalid. Received: ", tag));
                        }
                        binding = new ProfileBinding2(view);
                        break;
                    case 54:
                        if (!"layout/layout_palyer_name_adapter_0".equals(tag)) {
                            throw new IllegalArgumentException(b_2.n("The tag for layout_palyer_name_adapter is invalid. Received: ", tag));
                        }
                        binding = new LayoutPalyerNameAdapterBinding(view);
                        break;
                    case 55:
                        if (!"layout/layout_spin_wheel_start_0".equals(tag)) {
                            throw new IllegalArgumentException(b_2.n("The tag for layout_spin_wheel_start is invalid. Received: ", tag));
                        }
                        binding = new SpinWheelBinding(view);
                        break;
                    case 56:
                        if (!"layout/ludo_chat_popup_0".equals(tag)) {
                            throw new IllegalArgumentException(b_2.n("The tag for ludo_chat_popup is invalid. Received: ", tag));
                        }
                        binding = new ChatBinding(view);
                        break;
                    case 57:
                        if (!"layout/session_expired_bottomsheet_0".equals(tag)) {
                            throw new IllegalArgumentException(b_2.n("The tag for session_expired_bottomsheet is invalid. Received: ", tag));
                        }
                        binding = new DialogBinding(view);
                        break;
                    case 58:
                        if (!"layout/tr_filter_dialog_0".equals(tag)) {
                            throw new IllegalArgumentException(b_2.n("The tag for tr_filter_dialog is invalid. Received: ", tag));
                        }
                        binding = new FilterBinding(view);
                        break;
                    case 59:
                        if (!"layout/verify_email_otp_0".equals(tag)) {
                            throw new IllegalArgumentException(b_2.n("The tag for verify_email_otp is invalid. Received: ", tag));
                        }
                        binding = new OtpVerifyBinding(view);
                        break;
                    case 60:
                        if (!"layout/wallet_layout_0".equals(tag)) {
                            throw new IllegalArgumentException(b_2.n("The tag for wallet_layout is invalid. Received: ", tag));
                        }
                        binding = new WalletBinding(view);
                        break;
                    // 61 is the highest index in layoutIds and the last case in either switch.
                    case 61:
                        if (!"layout/webview_0".equals(tag)) {
                            throw new IllegalArgumentException(b_2.n("The tag for webview is invalid. Received: ", tag));
                        }
                        binding = new WebPageBinding(view);
                        break;
                }
            }
        }

      // Null here means the resource id was not in layoutIds or its index had no case; a missing
      // or wrong tag never reaches this line, because it throws first.
      return binding;
   }

   /**
    * For layouts whose root is several views: the tag check runs only when views is non-empty and
    * layoutId is in layoutIds, and the method returns null on every path that does not throw, so
    * no layout in this table is bound from several roots here.
    */
   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // views.length is tested first so an empty array never reaches views[0]; a null array would
      // throw NullPointerException here. layoutIds.get serves only as a membership test, giving 0
      // for unknown ids.
      if (views.length != 0 && layoutIds.get(layoutId) > 0) {
         // Only the first view's tag is checked; the rest of the array is not read.
         if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }
      }
      return null;
   }

   /** No layout of this module is looked up by its tag: always 0 ("not a layout of this module"). */
   @Override
   public final int getLayoutId(String tag) {
      return 0;
   }

   /** The layouts of this module bind no variables, so no BR id has a name here. */
   @Override
   public final String convertBrIdToString(int brId) {
      return null;
   }
}
