/*
 * Backs an account screen hosted in a Fragment. On construction it fetches the basic account
 * record, reconciles the masked display name with the cached OAuth token, publishes the record,
 * and then fetches security info for the shown user name. Click handlers open account activities:
 * some go through the fragment so their results return to it under a request code, and others go
 * through ActivityUtils. Recharge, withdraw and auto-invest share one gate. Each runs only after
 * accountMo is set, re-fetches security info, merges it with the account record into a
 * ToPaymentMo, and opens its screen only when the payment controller's check returns true.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.module.account.activity.AutoInvestAct;
import com.rd.gywj.module.account.activity.CreditorListAct;
import com.rd.gywj.module.account.activity.FinancialRecordsAct;
import com.rd.gywj.module.account.activity.FundRecordAct;
import com.rd.gywj.module.account.activity.InvestmentRecordAct;
import com.rd.gywj.module.account.activity.LoanManageAct;
import com.rd.gywj.module.account.activity.MyAssetsAct;
import com.rd.gywj.module.account.activity.MyCouponAct;
import com.rd.gywj.module.account.activity.PaymentRecordAct;
import com.rd.gywj.module.account.activity.PersonInfoAct;
import com.rd.gywj.module.account.activity.RechargeTransferAct;
import com.rd.gywj.module.account.activity.WithdrawAct;
import com.rd.gywj.module.account.model.AccountMo;
import com.rd.gywj.module.account.model.PersonInfoMo;
import com.rd.gywj.module.more.activity.MsgManageAct;
import com.rd.gywj.module.user.model.OauthTokenMo;
import com.rd.gywj.network.api.AccountService;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.payment.ToPaymentCheck;
import com.rd.gywj.payment.ToPaymentMo;
import com.rd.gywj.utils.ActivityUtils;

import retrofit2.Call;
import retrofit2.Response;

public class AccountViewModel {

    /**
     * Null until the first basic() call succeeds. navigateToPayment and openAutoInvest return
     * early while it is null, and openMyAssets passes its current value as an extra.
     */
    public ObservableField<AccountMo> accountMo = new ObservableField<>();

    /**
     * Filled from the security-info response's username by loadPersonInfo, not from the account
     * record.
     */
    public ObservableField<String> userName = new ObservableField<>();

    /**
     * Host fragment. It serves as the Activity context for intents and as the caller of
     * startActivityForResult, so those results arrive in this fragment's onActivityResult.
     */
    private Fragment fragment;

    public AccountViewModel(Fragment fragment) {
        this.fragment = fragment;

        // Loading starts immediately, so constructing this view model issues a network request;
        // call loadAccount again to refresh.
        loadAccount();
    }

    /**
     * Chains two requests: basic account info, then security info through loadPersonInfo once the
     * first succeeds. This call is registered with CallHelper.track before enqueueing;
     * loadPersonInfo's request is not.
     */
    public void loadAccount() {
        Call<AccountMo> call = ServiceFactory.create(AccountService.class).basic();
        CallHelper.track(call);
        call.enqueue(new ApiCallback<AccountMo>(true) {
            @Override
            public void onSuccess(Call<AccountMo> call, Response<AccountMo> response) {
                if (response != null) {
                    AccountMo mo = response.body();
                    // The server's masked name wins when present and is written back into the
                    // cached OauthTokenMo so later cache reads see it. When it is absent, the
                    // cached value is copied onto the record instead.
                    if (mo.getHideUserName() != null) {
                        // 显示的username
                        OauthTokenMo token = CacheManager.getInstance().get(OauthTokenMo.class);
                        token.setHideUserName(mo.getHideUserName());
                        CacheManager.getInstance().put(OauthTokenMo.class, token);
                    } else {
                        mo.setHideUserName(CacheManager.getInstance().get(OauthTokenMo.class).getHideUserName());
                    }
                    // Set before loadPersonInfo. From here on, the accountMo null checks in
                    // navigateToPayment and openAutoInvest let those flows through.
                    accountMo.set(mo);

                    loadPersonInfo();
                }
            }
        });
    }

    /**
     * Stores the response body in CacheManager under PersonInfoMo.class before updating userName,
     * so the latest security info is available from the cache as well as through userName.
     */
    private void loadPersonInfo() {
        ServiceFactory.create(AccountService.class).securityInfo()
                .enqueue(new ApiCallback<PersonInfoMo>() {
                             @Override
                             public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                                 CacheManager.getInstance().put(PersonInfoMo.class, response.body());
                                 userName.set(response.body().getUsername());
                             }
                         }

                );
    }

    /**
     * This putExtra overload requires AccountMo to be Parcelable or Serializable. Request code 37
     * identifies this result in the fragment's onActivityResult.
     */
    public void openMyAssets(View view) {
        Intent intent = new Intent(fragment.getActivity(), MyAssetsAct.class);
        intent.putExtra("accountMo", accountMo.get());
        fragment.startActivityForResult(intent, 37);
    }

    /**
     * Launchers that go through ActivityUtils return no result to the fragment.
     */
    public void openMyCoupon(View view) {
        ActivityUtils.startActivity(MyCouponAct.class);
    }

    public void openInvestmentRecord(View view) {
        ActivityUtils.startActivity(InvestmentRecordAct.class);
    }

    public void openFundRecord(View view) {
        ActivityUtils.startActivity(FundRecordAct.class);
    }

    public void openPaymentRecord(View view) {
        ActivityUtils.startActivity(PaymentRecordAct.class);
    }

    public void openCreditorList(View view) {
        ActivityUtils.startActivity(CreditorListAct.class);
    }

    /**
     * Uses the clicked view's context rather than the fragment, unlike the other launchers.
     */
    public void openLoanManage(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), LoanManageAct.class));
    }

    /**
     * Type codes for navigateToPayment: 0 selects recharge and 1 selects withdraw. Any other value
     * still fetches security info but opens nothing.
     */
    public void recharge(View view) {
        navigateToPayment(0);
    }

    public void withdraw(View view) {
        navigateToPayment(1);
    }

    /**
     * Runs in three stages: return silently while the account is not loaded, fetch fresh security
     * info, then build a ToPaymentMo from both sources. Real-name and pay-password flags come from
     * PersonInfoMo as ints compared with 1, so 1 means true and any other value means false.
     * Authorization and bank card count come from accountMo. The controller's toPayment, given a
     * ToPaymentCheck bound to the fragment, decides whether to go on.
     */
    public void navigateToPayment(final int type) {
        if (accountMo.get() == null) return;
        Call<PersonInfoMo> call = ServiceFactory.create(AccountService.class).securityInfo();
        CallHelper.track(call);
        call.enqueue(new ApiCallback<PersonInfoMo>() {
            @Override
            public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                PersonInfoMo mo = response.body();
                ToPaymentMo toPaymentMo = new ToPaymentMo();
                toPaymentMo.setRealNameStatus(mo.getRealnameStatus() == 1);
                toPaymentMo.setAuthorize(accountMo.get().isAuthorize());
                toPaymentMo.setAuthorizeType(accountMo.get().getAuthorizeType());
                toPaymentMo.setBankCardCount(accountMo.get().getBankCardCount());
                toPaymentMo.setHasSetPayPwd(mo.getHasSetPayPwd() == 1);
                toPaymentMo.setTppStatus(mo.getTppStatus());
                if (type == 0) {
                    // A false result stops here without opening a screen. A true result opens
                    // RechargeTransferAct with request code 21, or WithdrawAct with 22 in the
                    // other branch.
                    if (RDPayment.getInstance().getPayController().toPayment(PayController.TPYE_RECHARGE, toPaymentMo, new ToPaymentCheck(fragment), true)) {
                        Intent intent = new Intent(fragment.getActivity(), RechargeTransferAct.class);
                        fragment.startActivityForResult(intent, 21);
                    }
                } else if (type == 1) {
                    if (RDPayment.getInstance().getPayController().toPayment(PayController.TPYE_WITHDRAW, toPaymentMo, new ToPaymentCheck(fragment), true)) {
                        Intent intent = new Intent(fragment.getActivity(), WithdrawAct.class);
                        fragment.startActivityForResult(intent, 22);
                    }
                }
            }
        });
    }

    /**
     * Request codes 5 and 34 let the fragment tell these two results apart in onActivityResult.
     */
    public void openMsgManage(View view) {
        Intent intent = new Intent(fragment.getActivity(), MsgManageAct.class);
        fragment.startActivityForResult(intent, 5);
    }

    public void openPersonInfo(View view) {
        Intent intent = new Intent(fragment.getActivity(), PersonInfoAct.class);
        fragment.startActivityForResult(intent, 34);
    }

    public void openAutoInvest(View view) {
        // Same gate as navigateToPayment: it needs the loaded account plus fresh security info.
        if (accountMo.get() == null) return;
        Call<PersonInfoMo> call = ServiceFactory.create(AccountService.class).securityInfo();
        CallHelper.track(call);
        call.enqueue(new ApiCallback<PersonInfoMo>() {
            @Override
            public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                PersonInfoMo mo = response.body();
                ToPaymentMo toPaymentMo = new ToPaymentMo();
                toPaymentMo.setRealNameStatus(mo.getRealnameStatus() == 1);
                toPaymentMo.setAuthorize(accountMo.get().isAuthorize());
                toPaymentMo.setAuthorizeType(accountMo.get().getAuthorizeType());
                toPaymentMo.setBankCardCount(accountMo.get().getBankCardCount());
                toPaymentMo.setHasSetPayPwd(mo.getHasSetPayPwd() == 1);
                toPaymentMo.setTppStatus(mo.getTppStatus());
                // Calls toAuto instead of toPayment with the same ToPaymentMo. On true,
                // AutoInvestAct opens through ActivityUtils, so no result returns to the fragment.
                if (RDPayment.getInstance().getPayController().toAuto(toPaymentMo, new ToPaymentCheck(fragment), true)) {
                    ActivityUtils.startActivity(AutoInvestAct.class);
                }
            }
        });
    }

    public void openFinancialRecords(View view) {
        ActivityUtils.startActivity(FinancialRecordsAct.class);
    }

    /**
     * title is the string resource id of the tapped item's label, and an id with no matching case
     * is ignored. openLoanManage, openMsgManage, openPersonInfo, recharge and withdraw are not
     * reachable through this switch.
     */
    public void openFeature(View view, int title) {
        switch (title) {
            case R.string.account_asset_statistics:
                openMyAssets(view);
                break;
            case R.string.account_my_red_packet:
                openMyCoupon(view);
                break;
            case R.string.account_invest_manage:
                openInvestmentRecord(view);
                break;
            case R.string.account_fund_record:
                openFundRecord(view);
                break;
            case R.string.account_payment_plan:
                openPaymentRecord(view);
                break;
            case R.string.account_to_transfer:
                openCreditorList(view);
                break;
            case R.string.account_to_auto:
                openAutoInvest(view);
                break;
            case R.string.account_log:
                openFinancialRecords(view);
                break;
        }
    }

}
