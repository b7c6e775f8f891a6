/*
 * Resolves data binding objects for the app's layouts through three static lookups. getLayoutId
 * turns a root view tag string into an R.layout id. getDataBinder takes an id of that kind and
 * switches on it to call the matching binding class's static bind with the view and the
 * DataBindingComponent. convertBrIdToString turns a numeric binding variable id into a name by
 * indexing a positional array. The only data these share are the R.layout constants, read by both
 * switches, and the sKeys array in the nested holder. An unmatched tag gives 0, which has no case
 * in getDataBinder, so a missed tag ends in a null binding rather than an exception.
 */
package android.databinding;

import android.view.View;

import com.rd.gywj.R;

import unnamed.AccountAddBankBinding;
import unnamed.AccountAutoDetailActBinding;
import unnamed.AccountAutoInvestActBinding;
import unnamed.AccountAutoSetupActBinding;
import unnamed.AccountBankCardBindActBinding;
import unnamed.AccountBankCardListItemBinding;
import unnamed.AccountBottomBinding;
import unnamed.AccountCanTransferListItemBinding;
import unnamed.AccountCashRecordItemBinding;
import unnamed.DoTransferActBinding;
import unnamed.AccountHeadBinding;
import unnamed.InvestmentReceivedItem1Binding;
import unnamed.InvestmentReceivedItem2Binding;
import unnamed.AccountInvestmentReceivedItem3Binding;
import unnamed.AccountInvestmentRecordItemBinding;
import unnamed.AccountLoanContentBinding;
import unnamed.AccountLoanContentItemBinding;
import unnamed.AccountLoanDetailActBinding;
import unnamed.AccountLoanHeadBinding;
import unnamed.AccountLoanManageActBinding;
import unnamed.AccountModfiyPayPwdActBinding;
import unnamed.AccountModfiyPwdActBinding;
import unnamed.AccountMyAccountActBinding;
import unnamed.AccountMyAssetsActBinding;
import unnamed.AccountMyAssetsListChildBinding;
import unnamed.AccountMyAssetsListGroupBinding;
import unnamed.AssetsHeaderBinding;
import unnamed.CouponItemBinding;
import unnamed.ExperienceItemBinding;
import unnamed.UpRateItemBinding;
import unnamed.AccountPaymentAccountActBinding;
import unnamed.AccountPendingPaymentItemBinding;
import unnamed.AccountPersonInfoActBinding;
import unnamed.AccountPwdManageActBinding;
import unnamed.AccountRechargeActBinding;
import unnamed.AccountRechargeLimitItemBinding;
import unnamed.AccountRechargeLimitTitleBinding;
import unnamed.AccountRechargeRecordItemBinding;
import unnamed.AccountRechargeTransferFragBinding;
import unnamed.AccountResetPayPwdActBinding;
import unnamed.AccountSetPayPwdActBinding;
import unnamed.AccountTransferRecyclerViewItemBinding;
import unnamed.AccountTransferedListItemBinding;
import unnamed.AccountTransferingListItemBinding;
import unnamed.AccountWaveBinding;
import unnamed.AccountWithdrawActBinding;
import unnamed.AccountWithdrawRecordItemBinding;
import unnamed.AppbarBinding;
import unnamed.AppBarBinding;
import unnamed.AutoLogItemBinding;
import unnamed.CommonRdWebViewBinding;
import unnamed.CommonRecyclerItemBinding;
import unnamed.CommonRecyclerViewBinding;
import unnamed.CommonViewPagerBinding;
import unnamed.DialogPwdBinding;
import unnamed.DialogShortMsgBinding;
import unnamed.GridAccountItemBinding;
import unnamed.HomeFragBinding;
import unnamed.HomeInvestOneBinding;
import unnamed.HomeInvestTwoBinding;
import unnamed.ListItemFundRecordBinding;
import unnamed.LockActBinding;
import unnamed.LockModifyActBinding;
import unnamed.LockStepActBinding;
import unnamed.MainTabActBinding;
import unnamed.MoreFeedbackActBinding;
import unnamed.MoreFragBinding;
import unnamed.MoreMessageActBinding;
import unnamed.MoreMessageItem2Binding;
import unnamed.MoreMessageItemBinding;
import unnamed.PageLoadingLayoutBinding;
import unnamed.ProductAuthenListItemBinding;
import unnamed.ProductBondDetailActBinding;
import unnamed.ProductBondTenderActBinding;
import unnamed.ProductBorrowerDescripFragBinding;
import unnamed.ProductBorrowerDetailActBinding;
import unnamed.ProductBorrowerInfoCheckingBinding;
import unnamed.ProductBorrowerInfoListItemBinding;
import unnamed.ProductChoiceCouponBinding;
import unnamed.ProductChoiceExpBinding;
import unnamed.ProductChoiceUpBinding;
import unnamed.ProductCreditorListItemBinding;
import unnamed.ProductFinancingDetailActBinding;
import unnamed.ProductFinancingItemBinding;
import unnamed.ProductInvestRecordItemBinding;
import unnamed.ProductInvestmentActBinding;
import unnamed.ProductModfiyPwdActBinding;
import unnamed.ProductReturnPlanListItemBinding;
import unnamed.TransferDetailActBinding;
import unnamed.UserFindPwdFirstActBinding;
import unnamed.UserLoginActBinding;
import unnamed.UserRegisterFirstActBinding;
import unnamed.UserRegisterSecondActBinding;
import unnamed.WebViewActBinding;

/**
 * Holds three lookups that must stay consistent with each other. They cover layout id to binding,
 * view tag to layout id, and variable id to variable name. The class keeps no instance state, so
 * any instance gives the same answers.
 */
class DataBinderMapper {
    /**
     * A compile-time constant, because it is static, final and set from a literal. Java copies
     * such a value into each class that reads it. A reader compiled against 14 keeps 14 until that
     * reader is itself recompiled, even after this line changes.
     */
    final static int TARGET_MIN_SDK = 14;
    /**
     * Nothing to set up, because every lookup reads only constants and the static name table.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns the binding class tied to layoutId, bound to the given root view. Any layout id
     * without a case returns null, so callers must check the result before using it. Each layout
     * id that getLayoutId(String) can return has a case here. A layout added to one switch but not the other
     * will resolve by tag and then fail to bind.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A switch over R.layout fields needs them to be compile-time constants. That holds for
        // the R class of an application module but not for a library module's R.
        switch(layoutId) {
                // The cases are in alphabetical order of layout name. Several binding class names
                // do not follow the layout name, so pair each case by the layout it names, not by
                // a naming pattern.
                case R.layout.account_add_bank:
                    // Every case returns at once, so no break is needed and no case can fall
                    // through into the next. The view goes to bind exactly as the caller passed
                    // it. This method does not check that the view was inflated from the layout
                    // that layoutId names, so the caller has to pass the root that belongs to that
                    // id.
                    return AccountAddBankBinding.bind(view, bindingComponent);
                case R.layout.account_auto_detail_act:
                    return AccountAutoDetailActBinding.bind(view, bindingComponent);
                case R.layout.account_auto_invest_act:
                    return AccountAutoInvestActBinding.bind(view, bindingComponent);
                case R.layout.account_auto_setup_act:
                    return AccountAutoSetupActBinding.bind(view, bindingComponent);
                // Two case labels with the same R.layout field would not compile, so a layout
                // cannot be listed twice here. Keep one case per layout when merging edits.
                case R.layout.account_bank_card_bind_act:
                    return AccountBankCardBindActBinding.bind(view, bindingComponent);
                // account_bank_card_list_item and account_bank_card_bind_act above are separate
                // layouts, each with its own binding class. Share a prefix does not mean share a
                // binding.
                case R.layout.account_bank_card_list_item:
                    return AccountBankCardListItemBinding.bind(view, bindingComponent);
                case R.layout.account_bottom:
                    return AccountBottomBinding.bind(view, bindingComponent);
                case R.layout.account_can_transfer_list_item:
                    return AccountCanTransferListItemBinding.bind(view, bindingComponent);
                case R.layout.account_cash_record_item:
                    return AccountCashRecordItemBinding.bind(view, bindingComponent);
                // This layout binds to DoTransferActBinding, which lacks the "Account" prefix the
                // layout name would suggest.
                case R.layout.account_do_transfer_act:
                    return DoTransferActBinding.bind(view, bindingComponent);
                // account_head and account_loan_head further down are different layouts.
                // AccountHeadBinding is returned only for account_head, and the loan header has
                // its own AccountLoanHeadBinding case.
                case R.layout.account_head:
                    return AccountHeadBinding.bind(view, bindingComponent);
                // The two received_item layouts 1 and 2 use InvestmentReceivedItem1Binding and
                // InvestmentReceivedItem2Binding. Item 3 uses
                // AccountInvestmentReceivedItem3Binding, with the prefix.
                case R.layout.account_investment_received_item1:
                    return InvestmentReceivedItem1Binding.bind(view, bindingComponent);
                case R.layout.account_investment_received_item2:
                    return InvestmentReceivedItem2Binding.bind(view, bindingComponent);
                case R.layout.account_investment_received_item3:
                    return AccountInvestmentReceivedItem3Binding.bind(view, bindingComponent);
                case R.layout.account_investment_record_item:
                    return AccountInvestmentRecordItemBinding.bind(view, bindingComponent);
                case R.layout.account_loan_content:
                    return AccountLoanContentBinding.bind(view, bindingComponent);
                case R.layout.account_loan_content_item:
                    return AccountLoanContentItemBinding.bind(view, bindingComponent);
                case R.layout.account_loan_detail_act:
                    return AccountLoanDetailActBinding.bind(view, bindingComponent);
                case R.layout.account_loan_head:
                    return AccountLoanHeadBinding.bind(view, bindingComponent);
                case R.layout.account_loan_manage_act:
                    return AccountLoanManageActBinding.bind(view, bindingComponent);
                // account_modfiypaypwd_act and account_modfiypwd_act differ only by "pay" in the
                // middle. They map to AccountModfiyPayPwdActBinding and
                // AccountModfiyPwdActBinding, so check the middle of the name when editing either
                // case.
                case R.layout.account_modfiypaypwd_act:
                    return AccountModfiyPayPwdActBinding.bind(view, bindingComponent);
                case R.layout.account_modfiypwd_act:
                    return AccountModfiyPwdActBinding.bind(view, bindingComponent);
                case R.layout.account_my_account_act:
                    return AccountMyAccountActBinding.bind(view, bindingComponent);
                case R.layout.account_my_assets_act:
                    return AccountMyAssetsActBinding.bind(view, bindingComponent);
                // The my_assets list child, group and header layouts each bind to a different
                // class. The header's case further down uses AssetsHeaderBinding, so a search on
                // the "AccountMyAssetsList" prefix finds only two of the three.
                case R.layout.account_my_assets_list_child:
                    return AccountMyAssetsListChildBinding.bind(view, bindingComponent);
                case R.layout.account_my_assets_list_group:
                    return AccountMyAssetsListGroupBinding.bind(view, bindingComponent);
                // The list header layout binds to AssetsHeaderBinding, not to a class named after
                // the full layout name.
                case R.layout.account_my_assets_list_header:
                    return AssetsHeaderBinding.bind(view, bindingComponent);
                // The coupon, experience and uprate item layouts bind to CouponItemBinding,
                // ExperienceItemBinding and UpRateItemBinding. None of those names carries the
                // "account_my" part of the layout name.
                case R.layout.account_my_coupon_item:
                    return CouponItemBinding.bind(view, bindingComponent);
                case R.layout.account_my_experience_item:
                    return ExperienceItemBinding.bind(view, bindingComponent);
                case R.layout.account_my_uprate_item:
                    return UpRateItemBinding.bind(view, bindingComponent);
                case R.layout.account_payment_account_act:
                    return AccountPaymentAccountActBinding.bind(view, bindingComponent);
                case R.layout.account_pending_payment_item:
                    return AccountPendingPaymentItemBinding.bind(view, bindingComponent);
                case R.layout.account_person_info_act:
                    return AccountPersonInfoActBinding.bind(view, bindingComponent);
                case R.layout.account_pwd_manage_act:
                    return AccountPwdManageActBinding.bind(view, bindingComponent);
                case R.layout.account_recharge_act:
                    return AccountRechargeActBinding.bind(view, bindingComponent);
                case R.layout.account_recharge_limit_item:
                    return AccountRechargeLimitItemBinding.bind(view, bindingComponent);
                case R.layout.account_recharge_limit_title:
                    return AccountRechargeLimitTitleBinding.bind(view, bindingComponent);
                case R.layout.account_recharge_record_item:
                    return AccountRechargeRecordItemBinding.bind(view, bindingComponent);
                case R.layout.account_recharge_transfer_frag:
                    return AccountRechargeTransferFragBinding.bind(view, bindingComponent);
                // account_resetpaypwd_act and account_setpaypwd_act look alike because one name
                // contains the other. They bind to separate classes, AccountResetPayPwdActBinding
                // and AccountSetPayPwdActBinding.
                case R.layout.account_resetpaypwd_act:
                    return AccountResetPayPwdActBinding.bind(view, bindingComponent);
                case R.layout.account_setpaypwd_act:
                    return AccountSetPayPwdActBinding.bind(view, bindingComponent);
                case R.layout.account_transfer_recycler_view_item:
                    return AccountTransferRecyclerViewItemBinding.bind(view, bindingComponent);
                // account_transfered_list_item, account_transfering_list_item and
                // account_can_transfer_list_item above are three separate layouts, each paired
                // with its own binding class.
                case R.layout.account_transfered_list_item:
                    return AccountTransferedListItemBinding.bind(view, bindingComponent);
                case R.layout.account_transfering_list_item:
                    return AccountTransferingListItemBinding.bind(view, bindingComponent);
                case R.layout.account_wave:
                    return AccountWaveBinding.bind(view, bindingComponent);
                case R.layout.account_withdraw_act:
                    return AccountWithdrawActBinding.bind(view, bindingComponent);
                case R.layout.account_withdraw_record_item:
                    return AccountWithdrawRecordItemBinding.bind(view, bindingComponent);
                // appbar binds to AppbarBinding, while appbar_layout binds to AppBarBinding. The
                // two class names differ only in letter case, so swapping them still compiles on a
                // case-sensitive build but binds the wrong class.
                case R.layout.appbar:
                    return AppbarBinding.bind(view, bindingComponent);
                case R.layout.appbar_layout:
                    return AppBarBinding.bind(view, bindingComponent);
                case R.layout.auto_log_item:
                    return AutoLogItemBinding.bind(view, bindingComponent);
                // common_rdwebview and webview_act near the end of the switch are separate
                // layouts. The first binds to CommonRdWebViewBinding and the second to
                // WebViewActBinding.
                case R.layout.common_rdwebview:
                    return CommonRdWebViewBinding.bind(view, bindingComponent);
                case R.layout.common_recycler_item:
                    return CommonRecyclerItemBinding.bind(view, bindingComponent);
                case R.layout.common_recycler_view:
                    return CommonRecyclerViewBinding.bind(view, bindingComponent);
                case R.layout.common_view_pager:
                    return CommonViewPagerBinding.bind(view, bindingComponent);
                case R.layout.dialog_pwd:
                    return DialogPwdBinding.bind(view, bindingComponent);
                case R.layout.dialog_short_msg:
                    return DialogShortMsgBinding.bind(view, bindingComponent);
                case R.layout.grid_account_item:
                    return GridAccountItemBinding.bind(view, bindingComponent);
                case R.layout.home_frag:
                    return HomeFragBinding.bind(view, bindingComponent);
                case R.layout.home_invest_one:
                    return HomeInvestOneBinding.bind(view, bindingComponent);
                case R.layout.home_invest_two:
                    return HomeInvestTwoBinding.bind(view, bindingComponent);
                case R.layout.list_item_fund_record:
                    return ListItemFundRecordBinding.bind(view, bindingComponent);
                case R.layout.lock_act:
                    return LockActBinding.bind(view, bindingComponent);
                case R.layout.lock_modify_act:
                    return LockModifyActBinding.bind(view, bindingComponent);
                case R.layout.lock_step_act:
                    return LockStepActBinding.bind(view, bindingComponent);
                case R.layout.main_tab_act:
                    return MainTabActBinding.bind(view, bindingComponent);
                case R.layout.more_feedback_act:
                    return MoreFeedbackActBinding.bind(view, bindingComponent);
                case R.layout.more_frag:
                    return MoreFragBinding.bind(view, bindingComponent);
                case R.layout.more_message_act:
                    return MoreMessageActBinding.bind(view, bindingComponent);
                // more_message_item and more_message_item2 are two layouts. The trailing "2" in
                // the layout name shows up as "Item2" in the class name.
                case R.layout.more_message_item:
                    return MoreMessageItemBinding.bind(view, bindingComponent);
                case R.layout.more_message_item2:
                    return MoreMessageItem2Binding.bind(view, bindingComponent);
                case R.layout.page_loading_layout:
                    return PageLoadingLayoutBinding.bind(view, bindingComponent);
                case R.layout.product_authen_list_item:
                    return ProductAuthenListItemBinding.bind(view, bindingComponent);
                case R.layout.product_bond_detail_act:
                    return ProductBondDetailActBinding.bind(view, bindingComponent);
                // product_bondtender_act binds to ProductBondTenderActBinding. The class splits
                // "bondtender" into two capitalised words, so a search on the exact layout name
                // does not match the class.
                case R.layout.product_bondtender_act:
                    return ProductBondTenderActBinding.bind(view, bindingComponent);
                case R.layout.product_borrower_descrip_frag:
                    return ProductBorrowerDescripFragBinding.bind(view, bindingComponent);
                case R.layout.product_borrower_detail_act:
                    return ProductBorrowerDetailActBinding.bind(view, bindingComponent);
                case R.layout.product_borrower_info_checking:
                    return ProductBorrowerInfoCheckingBinding.bind(view, bindingComponent);
                case R.layout.product_borrower_info_list_item:
                    return ProductBorrowerInfoListItemBinding.bind(view, bindingComponent);
                // The three product_choice layouts, coupon, exp and up, are separate from the
                // account_my coupon, experience and uprate item layouts above. Each binds to its
                // own ProductChoice class.
                case R.layout.product_choice_coupon:
                    return ProductChoiceCouponBinding.bind(view, bindingComponent);
                case R.layout.product_choice_exp:
                    return ProductChoiceExpBinding.bind(view, bindingComponent);
                case R.layout.product_choice_up:
                    return ProductChoiceUpBinding.bind(view, bindingComponent);
                case R.layout.product_creditor_list_item:
                    return ProductCreditorListItemBinding.bind(view, bindingComponent);
                case R.layout.product_financing_detail_act:
                    return ProductFinancingDetailActBinding.bind(view, bindingComponent);
                // product_financing_list_item binds to ProductFinancingItemBinding, and
                // product_invest_record_list_item binds to ProductInvestRecordItemBinding. In
                // both, the "List" part of the layout name is dropped from the class name.
                case R.layout.product_financing_list_item:
                    return ProductFinancingItemBinding.bind(view, bindingComponent);
                case R.layout.product_invest_record_list_item:
                    return ProductInvestRecordItemBinding.bind(view, bindingComponent);
                case R.layout.product_investment_act:
                    return ProductInvestmentActBinding.bind(view, bindingComponent);
                // product_modfiypwd_act and account_modfiypwd_act are separate layouts. The id
                // alone decides whether ProductModfiyPwdActBinding or AccountModfiyPwdActBinding
                // is built.
                case R.layout.product_modfiypwd_act:
                    return ProductModfiyPwdActBinding.bind(view, bindingComponent);
                case R.layout.product_return_plan_list_item:
                    return ProductReturnPlanListItemBinding.bind(view, bindingComponent);
                case R.layout.transfer_detail_act:
                    return TransferDetailActBinding.bind(view, bindingComponent);
                case R.layout.user_findpwd_first_act:
                    return UserFindPwdFirstActBinding.bind(view, bindingComponent);
                case R.layout.user_login_act:
                    return UserLoginActBinding.bind(view, bindingComponent);
                case R.layout.user_register_first_act:
                    return UserRegisterFirstActBinding.bind(view, bindingComponent);
                case R.layout.user_register_second_act:
                    return UserRegisterSecondActBinding.bind(view, bindingComponent);
                case R.layout.webview_act:
                    // To add a layout, import its binding class, add a case here that calls its
                    // bind, and add its "layout/<name>_0" tag to getLayoutId. If the case here is
                    // removed but the tag stays, the tag still resolves to an id, and this method
                    // then returns null for it.
                    return WebViewActBinding.bind(view, bindingComponent);
        }
        // Reached for any layoutId not listed above, including 0, which is what getLayoutId(String) returns
        // for an unknown tag.
        return null;
    }

    /**
     * The overload for several root views always returns null, whatever the layout id. No layout
     * here can be bound from a views array.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Both bindingComponent and layoutId are ignored. Even a layout that has a case in the
        // single-view overload gets null here, so a caller holding an array of root views cannot
        // get a binding for any layout from this mapper.
        return null;
    }

    /**
     * Maps a root view tag such as "layout/home_frag_0" to its layout id. Both a null tag and an
     * unmatched tag return 0. Android never assigns 0 to a resource, so callers can treat 0 as "no
     * match".
     */
    int getLayoutId(String tag) {
        // The guard has to come before the switch. A Java switch on a String calls hashCode on it,
        // so a null tag would throw NullPointerException instead of returning 0.
        if (tag == null) {
            // Returning 0 gives the same value the unmatched path returns. A caller that passes it
            // on to getDataBinder hits that method's default path and gets null.
            return 0;
        }
        // A switch on a String compares by hashCode and then equals. The order of these cases has
        // no effect on the result and need not match the order of the switch in
        // getDataBinder(DataBindingComponent, View, int).
        switch(tag) {
                // Every tag listed ends in "_0", so a tag with any other suffix falls through to 0
                // even if its layout name appears here.
                case "layout/product_authen_list_item_0": {
                    // Matching is exact and case-sensitive. "layout/product_authen_list_item_0"
                    // returns R.layout.product_authen_list_item, while
                    // "layout/Product_authen_list_item_0" or the bare "product_authen_list_item"
                    // returns 0. Two case labels with the same string would not compile, so each
                    // tag can appear only once.
                    return R.layout.product_authen_list_item;
                }
                // The recharge tags share a long common start, but each label has to match the
                // whole string. This one returns only the frag id, which getDataBinder binds to
                // AccountRechargeTransferFragBinding.
                case "layout/account_recharge_transfer_frag_0": {
                    return R.layout.account_recharge_transfer_frag;
                }
                case "layout/page_loading_layout_0": {
                    return R.layout.page_loading_layout;
                }
                case "layout/dialog_pwd_0": {
                    return R.layout.dialog_pwd;
                }
                case "layout/product_borrower_detail_act_0": {
                    return R.layout.product_borrower_detail_act;
                }
                case "layout/user_login_act_0": {
                    return R.layout.user_login_act;
                }
                case "layout/account_transfering_list_item_0": {
                    return R.layout.account_transfering_list_item;
                }
                case "layout/account_loan_manage_act_0": {
                    return R.layout.account_loan_manage_act;
                }
                case "layout/account_pwd_manage_act_0": {
                    return R.layout.account_pwd_manage_act;
                }
                case "layout/account_person_info_act_0": {
                    return R.layout.account_person_info_act;
                }
                // home_invest_one and home_invest_two differ only in the last word. They return
                // two different ids, which getDataBinder binds to HomeInvestOneBinding and
                // HomeInvestTwoBinding.
                case "layout/home_invest_one_0": {
                    return R.layout.home_invest_one;
                }
                case "layout/home_invest_two_0": {
                    return R.layout.home_invest_two;
                }
                case "layout/account_transfer_recycler_view_item_0": {
                    return R.layout.account_transfer_recycler_view_item;
                }
                case "layout/account_loan_content_0": {
                    return R.layout.account_loan_content;
                }
                case "layout/account_loan_detail_act_0": {
                    return R.layout.account_loan_detail_act;
                }
                // This tag returns R.layout.account_my_assets_list_header, whose binding class is
                // AssetsHeaderBinding. Search by the layout name, not the class name, to find both
                // ends of the pairing.
                case "layout/account_my_assets_list_header_0": {
                    return R.layout.account_my_assets_list_header;
                }
                case "layout/account_payment_account_act_0": {
                    return R.layout.account_payment_account_act;
                }
                // product_modfiypwd_act and account_modfiypwd_act further down have separate tags
                // and separate ids. Editing one does not affect the other.
                case "layout/product_modfiypwd_act_0": {
                    return R.layout.product_modfiypwd_act;
                }
                case "layout/home_frag_0": {
                    return R.layout.home_frag;
                }
                case "layout/product_choice_up_0": {
                    return R.layout.product_choice_up;
                }
                case "layout/account_modfiypaypwd_act_0": {
                    return R.layout.account_modfiypaypwd_act;
                }
                case "layout/account_can_transfer_list_item_0": {
                    return R.layout.account_can_transfer_list_item;
                }
                case "layout/account_loan_head_0": {
                    return R.layout.account_loan_head;
                }
                case "layout/account_investment_record_item_0": {
                    return R.layout.account_investment_record_item;
                }
                case "layout/account_withdraw_record_item_0": {
                    return R.layout.account_withdraw_record_item;
                }
                // Because a label has to match the whole string, "layout/appbar_0" cannot catch
                // "layout/appbar_layout_0". The two return R.layout.appbar and
                // R.layout.appbar_layout, which getDataBinder binds to AppbarBinding and
                // AppBarBinding.
                case "layout/appbar_0": {
                    return R.layout.appbar;
                }
                case "layout/account_add_bank_0": {
                    return R.layout.account_add_bank;
                }
                case "layout/common_recycler_item_0": {
                    return R.layout.common_recycler_item;
                }
                case "layout/common_view_pager_0": {
                    return R.layout.common_view_pager;
                }
                case "layout/grid_account_item_0": {
                    return R.layout.grid_account_item;
                }
                case "layout/account_my_assets_act_0": {
                    return R.layout.account_my_assets_act;
                }
                case "layout/product_creditor_list_item_0": {
                    return R.layout.product_creditor_list_item;
                }
                case "layout/more_feedback_act_0": {
                    return R.layout.more_feedback_act;
                }
                case "layout/main_tab_act_0": {
                    return R.layout.main_tab_act;
                }
                // The "2" belongs to the layout name. "layout/more_message_item2_0" returns
                // more_message_item2, and "layout/more_message_item_0" further down returns
                // more_message_item.
                case "layout/more_message_item2_0": {
                    return R.layout.more_message_item2;
                }
                case "layout/common_recycler_view_0": {
                    return R.layout.common_recycler_view;
                }
                case "layout/account_pending_payment_item_0": {
                    return R.layout.account_pending_payment_item;
                }
                case "layout/account_cash_record_item_0": {
                    return R.layout.account_cash_record_item;
                }
                case "layout/user_findpwd_first_act_0": {
                    return R.layout.user_findpwd_first_act;
                }
                case "layout/user_register_first_act_0": {
                    return R.layout.user_register_first_act;
                }
                case "layout/account_auto_detail_act_0": {
                    return R.layout.account_auto_detail_act;
                }
                case "layout/product_return_plan_list_item_0": {
                    return R.layout.product_return_plan_list_item;
                }
                case "layout/product_invest_record_list_item_0": {
                    return R.layout.product_invest_record_list_item;
                }
                case "layout/lock_act_0": {
                    return R.layout.lock_act;
                }
                case "layout/account_recharge_limit_item_0": {
                    return R.layout.account_recharge_limit_item;
                }
                case "layout/account_setpaypwd_act_0": {
                    return R.layout.account_setpaypwd_act;
                }
                case "layout/appbar_layout_0": {
                    return R.layout.appbar_layout;
                }
                case "layout/product_choice_exp_0": {
                    return R.layout.product_choice_exp;
                }
                case "layout/list_item_fund_record_0": {
                    return R.layout.list_item_fund_record;
                }
                case "layout/product_borrower_info_list_item_0": {
                    return R.layout.product_borrower_info_list_item;
                }
                // This tag returns R.layout.account_do_transfer_act, which binds to
                // DoTransferActBinding, so the tag keeps the "account" part that the class name
                // drops.
                case "layout/account_do_transfer_act_0": {
                    return R.layout.account_do_transfer_act;
                }
                case "layout/more_message_item_0": {
                    return R.layout.more_message_item;
                }
                case "layout/transfer_detail_act_0": {
                    return R.layout.transfer_detail_act;
                }
                case "layout/account_auto_setup_act_0": {
                    return R.layout.account_auto_setup_act;
                }
                case "layout/product_bondtender_act_0": {
                    return R.layout.product_bondtender_act;
                }
                // Tags carry the full layout name, including "list". The binding class for this
                // id, ProductFinancingItemBinding, drops that word.
                case "layout/product_financing_list_item_0": {
                    return R.layout.product_financing_list_item;
                }
                case "layout/account_resetpaypwd_act_0": {
                    return R.layout.account_resetpaypwd_act;
                }
                case "layout/product_borrower_descrip_frag_0": {
                    return R.layout.product_borrower_descrip_frag;
                }
                case "layout/account_my_experience_item_0": {
                    return R.layout.account_my_experience_item;
                }
                case "layout/product_choice_coupon_0": {
                    return R.layout.product_choice_coupon;
                }
                case "layout/account_modfiypwd_act_0": {
                    return R.layout.account_modfiypwd_act;
                }
                case "layout/account_head_0": {
                    return R.layout.account_head;
                }
                case "layout/account_loan_content_item_0": {
                    return R.layout.account_loan_content_item;
                }
                case "layout/account_bank_card_bind_act_0": {
                    return R.layout.account_bank_card_bind_act;
                }
                case "layout/more_message_act_0": {
                    return R.layout.more_message_act;
                }
                case "layout/account_bottom_0": {
                    return R.layout.account_bottom;
                }
                case "layout/account_recharge_record_item_0": {
                    return R.layout.account_recharge_record_item;
                }
                case "layout/lock_modify_act_0": {
                    return R.layout.lock_modify_act;
                }
                case "layout/lock_step_act_0": {
                    return R.layout.lock_step_act;
                }
                // In the three received_item tags, the digit 1, 2 or 3 is part of the layout name
                // and the trailing "_0" is the shared suffix. For example,
                // "layout/account_investment_received_item2_0" gives
                // R.layout.account_investment_received_item2, which binds to
                // InvestmentReceivedItem2Binding.
                case "layout/account_investment_received_item1_0": {
                    return R.layout.account_investment_received_item1;
                }
                case "layout/account_investment_received_item2_0": {
                    return R.layout.account_investment_received_item2;
                }
                case "layout/account_investment_received_item3_0": {
                    return R.layout.account_investment_received_item3;
                }
                case "layout/user_register_second_act_0": {
                    return R.layout.user_register_second_act;
                }
                case "layout/account_bank_card_list_item_0": {
                    return R.layout.account_bank_card_list_item;
                }
                case "layout/account_my_assets_list_group_0": {
                    return R.layout.account_my_assets_list_group;
                }
                case "layout/account_withdraw_act_0": {
                    return R.layout.account_withdraw_act;
                }
                case "layout/product_financing_detail_act_0": {
                    return R.layout.product_financing_detail_act;
                }
                case "layout/product_investment_act_0": {
                    return R.layout.product_investment_act;
                }
                case "layout/account_auto_invest_act_0": {
                    return R.layout.account_auto_invest_act;
                }
                case "layout/account_my_uprate_item_0": {
                    return R.layout.account_my_uprate_item;
                }
                case "layout/account_wave_0": {
                    return R.layout.account_wave;
                }
                case "layout/account_recharge_limit_title_0": {
                    return R.layout.account_recharge_limit_title;
                }
                case "layout/account_my_coupon_item_0": {
                    return R.layout.account_my_coupon_item;
                }
                case "layout/webview_act_0": {
                    return R.layout.webview_act;
                }
                case "layout/common_rdwebview_0": {
                    return R.layout.common_rdwebview;
                }
                case "layout/account_my_assets_list_child_0": {
                    return R.layout.account_my_assets_list_child;
                }
                case "layout/product_borrower_info_checking_0": {
                    return R.layout.product_borrower_info_checking;
                }
                case "layout/auto_log_item_0": {
                    return R.layout.auto_log_item;
                }
                case "layout/dialog_short_msg_0": {
                    return R.layout.dialog_short_msg;
                }
                case "layout/account_transfered_list_item_0": {
                    return R.layout.account_transfered_list_item;
                }
                case "layout/account_my_account_act_0": {
                    return R.layout.account_my_account_act;
                }
                case "layout/more_frag_0": {
                    return R.layout.more_frag;
                }
                case "layout/product_bond_detail_act_0": {
                    return R.layout.product_bond_detail_act;
                }
                case "layout/account_recharge_act_0": {
                    // A new tag can go anywhere in this switch. Its returned id must also have a
                    // case in getDataBinder, or the tag resolves here and then binds to null.
                    return R.layout.account_recharge_act;
                }
        }
        // Reached for any tag without a case, including the empty string.
        return 0;
    }

    /**
     * Looks the name up by array index in InnerBrLookup, so 1 gives "accountVM", 35 gives
     * "viewModel", 36 gives "viewmodel" and 37 gives "vm". The bounds check reads the array's
     * length on each call, so it follows the table when entries are added or removed. The ids
     * those names belong to still shift with the table's positions.
     */
    String convertBrIdToString(int variableId) {
        // Valid ids run from 0 to sKeys.length - 1. Any other id, negative or too large, gives null
        // instead of an ArrayIndexOutOfBoundsException. With the 38 names below, ids 0 to 37
        // resolve, and 38 or -1 return null.
        return variableId >= 0 && variableId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[variableId] : null;
    }

    /**
     * The names sit in a nested static holder. The array is built only when convertBrIdToString(int) first reads
     * sKeys, not when this class loads.
     */
    private static class InnerBrLookup {
        /**
         * The array index is the variable id, so these names are positional. Inserting, removing
         * or reordering an entry shifts the name returned for every later id. The list is in
         * case-sensitive alphabetical order, which is why "viewModel" comes before "viewmodel".
         * Those two are separate entries and separate ids. Index 0, "_all", sits ahead of the
         * sorted names.
         */
        static String[] sKeys = {"_all"
            , "accountVM"
            , "ackAppkey"
            , "ackToken"
            , "authentication_info"
            , "borrowerDetail"
            , "borrower_info"
            , "bottomVM"
            , "code"
            , "error"
            , "estimatedEarnings"
            , "hidden"
            , "image"
            , "info"
            , "inviter"
            , "isCheck"
            , "isPrincipal"
            , "isShow"
            , "item"
            , "listener"
            , "loading"
            , "lockVM"
            , "manager"
            , "model"
            , "nickname"
            , "phone"
            , "prompt"
            , "pwd"
            , "select"
            , "show"
            , "state"
            , "title"
            , "transferMo"
            , "transferVm"
            , "username"
            , "viewModel"
            , "viewmodel"
            , "vm"};
    }
}
