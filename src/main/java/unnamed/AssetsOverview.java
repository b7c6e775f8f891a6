/*
 * Drives an assets screen that shows a pie chart and a breakdown list of the account's balances.
 * The constructor connects the binding's RecyclerView to an adapter that holds the shared lists,
 * which start empty, and a zero total. loadAccount fetches the account, keeps it in accountInfo
 * and refills those same lists in place. The recharge and withdraw clicks do nothing until
 * accountInfo is set. Once it is, they fetch security info, merge it with accountInfo into a
 * ToPaymentMo, and open the matching screen only when the payment controller's toPayment check
 * returns true. loadAccount must therefore succeed before either button can act.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.module.account.activity.RechargeTransferAct;
import com.rd.gywj.module.account.activity.WithdrawAct;
import com.rd.gywj.module.account.model.AccountMo;
import com.rd.gywj.module.account.model.AssetsItemMo;
import com.rd.gywj.module.account.model.PersonInfoMo;
import com.rd.gywj.network.api.AccountService;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.payment.ToPaymentCheck;
import com.rd.gywj.payment.ToPaymentMo;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.FormatUtils;
import com.rd.gywj.view.entity.PieArc;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AssetsOverview {
    private Context context;
    /**
     * Holds one arc per balance, each as a percentage of the total. The adapter holds this same
     * list object, so refreshAssets clears and refills it instead of assigning a new list.
     */
    private List<PieArc> pieArcs;
    private List<AssetsItemMo> assetsItems;
    /**
     * The adapter receives this String at construction, so a new value shows only after it is
     * passed again through setTotalText.
     */
    private String totalText;
    private AssetsAdapter assetsAdapter;
    private AccountMyAssetsActBinding host;
    /**
     * Stays null until loadAccount succeeds. navigateToPayment checks it before doing anything,
     * and each later loadAccount replaces it.
     */
    public AccountMo accountInfo;
    private List<AssetsItemMo> useAssets;
    private List<AssetsItemMo> noUseAssets;

    public AssetsOverview(AccountMyAssetsActBinding host) {
        this.host = host;
        initView();
    }

    public void onRechargeClick(View view) {
        navigateToPayment(0);
    }

    public void onWithdrawClick(View view) {
        navigateToPayment(1);
    }

    /**
     * A type of 0 leads toward recharge and 1 toward withdraw. Any other value still fetches
     * security info but opens nothing.
     */
    public void navigateToPayment(final int type) {
        if (accountInfo != null) {
            Call<PersonInfoMo> accountCall = ServiceFactory.create(AccountService.class).securityInfo();
            CallHelper.track(accountCall);
            accountCall.enqueue(new ApiCallback<PersonInfoMo>() {
                @Override
                public void onSuccess(final Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                    PersonInfoMo personInfo = response.body();
                    ToPaymentMo toPaymentMo = new ToPaymentMo();
                    // The real-name and pay-password statuses arrive as ints, and only 1 counts as
                    // true. Authorization and card count come from accountInfo, so they reflect
                    // the last loadAccount and not this response.
                    toPaymentMo.setRealNameStatus(personInfo.getRealnameStatus() == 1);
                    toPaymentMo.setAuthorize(accountInfo.isAuthorize());
                    toPaymentMo.setAuthorizeType(accountInfo.getAuthorizeType());
                    toPaymentMo.setBankCardCount(accountInfo.getBankCardCount());
                    toPaymentMo.setHasSetPayPwd(personInfo.getHasSetPayPwd() == 1);
                    toPaymentMo.setTppStatus(personInfo.getTppStatus());
                    if (type == 0){//充值
                        // The recharge screen opens only when toPayment returns true for the
                        // recharge code. When it returns false, this method does nothing further.
                        if (RDPayment.getInstance().getPayController().toPayment(PayController.TPYE_RECHARGE, toPaymentMo,new ToPaymentCheck(null),true)) {
                            ActivityUtils.startActivity(RechargeTransferAct.class);
                        }
                    } else if (type == 1){//提现

                        // This is the same gate as the recharge branch, using the withdraw code
                        // and the withdraw screen.
                        if (RDPayment.getInstance().getPayController().toPayment(PayController.TPYE_WITHDRAW, toPaymentMo,new ToPaymentCheck(null),true)) {
                            ActivityUtils.startActivity(WithdrawAct.class);
                        }
                    }
                }
            });
        }
    }
    /**
     * Each successful call replaces accountInfo and redraws the chart and list from it. A failed
     * call leaves the previous data on screen.
     */
    public void loadAccount() {
        Call<AccountMo> basic = ServiceFactory.create(AccountService.class).basic();
        CallHelper.track(basic);
        basic.enqueue(new ApiCallback<AccountMo>() {
            @Override
            public void onSuccess(Call<AccountMo> call, Response<AccountMo> response) {
                accountInfo = response.body();
                refreshAssets();
            }
        });
    }

    /**
     * Must run before any refreshAssets call, because it creates the lists and adapter that
     * refreshAssets fills and notifies. The context comes from the binding's root view.
     */
    private void initView() {
        context = host.getRoot().getContext();

        pieArcs = new ArrayList<>();
        assetsItems = new ArrayList<>();
        // Shows a formatted zero total until the first account load arrives.
        totalText = FormatUtils.formatMoney("0");

        assetsAdapter = new AssetsAdapter(pieArcs, totalText, assetsItems);
        host.recyclerView.setAdapter(assetsAdapter);
        host.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    private void refreshAssets() {
        // Every amount arrives as a String and is parsed with Float.valueOf, so a non-numeric
        // value throws NumberFormatException and a null one throws NullPointerException.
        float totalAssets = Float.valueOf(accountInfo.getTotalMoney());
        // An empty account (total 0) has every balance 0 too: each share is 0, not 0 / 0.
        if (totalAssets == 0) {
            totalAssets = 1;
        }
        pieArcs.clear();
        // Each arc is balance / total * 100. For example, a total of 200 with 50 in use money
        // gives 50 / 200 * 100 = 25. The three arcs add up to 100 only if the three balances add
        // up to the total.
        pieArcs.add(new PieArc(context.getResources().getColor(R.color.app_color_principal),
                Float.valueOf(accountInfo.getUseMoney()) / totalAssets * 100));
        pieArcs.add(new PieArc(context.getResources().getColor(R.color.assets_green),
                Float.valueOf(accountInfo.getNoUseMoney()) / totalAssets * 100));
        pieArcs.add(new PieArc(context.getResources().getColor(R.color.app_color_secondary),
                Float.valueOf(accountInfo.getToCollectMoney()) / totalAssets * 100));
        totalText = FormatUtils.formatMoney(accountInfo.getTotalMoney());

        assetsItems.clear();
        // A leading item of kind 0 with no color, label or amount comes before three kind-1 rows.
        // Those rows reuse the arcs' colors in the same order, so each row lines up with its arc.
        assetsItems.add(new AssetsItemMo(0, 0, null, null, null));
        assetsItems.add(new AssetsItemMo(1,context.getResources().getColor(R.color.app_color_principal),
                context.getString(R.string.assets_kyye), accountInfo.getUseMoney(), null));
        assetsItems.add(new AssetsItemMo(1,context.getResources().getColor(R.color.assets_green),
                context.getString(R.string.assets_djje), accountInfo.getNoUseMoney(), null));
        assetsItems.add(new AssetsItemMo(1,context.getResources().getColor(R.color.app_color_secondary),
                context.getString(R.string.assets_dsjr), accountInfo.getToCollectMoney(), null));

        // The adapter still holds the old total String, so the new one is pushed before
        // notifyDataSetChanged redraws everything.
        assetsAdapter.setTotalText(totalText);
        assetsAdapter.notifyDataSetChanged();
    }
}
