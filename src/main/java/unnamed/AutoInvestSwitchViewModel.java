/*
 * Backs the auto-invest on/off screen. It loads the usable balance at construction and keeps
 * autoEnabled in step with the server's enable flag by re-reading the tender detail after each
 * change. Turning off goes through the payment controller with enable=false and re-reads the flag
 * whatever the outcome. Turning on is not done here; it opens AutoSetupAct with isFirst=true, and
 * only when the balance is at least 300.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.module.account.activity.AutoDetaiAct;
import com.rd.gywj.module.account.activity.AutoInvestLogAct;
import com.rd.gywj.module.account.activity.AutoSetupAct;
import com.rd.gywj.module.account.model.AccountMo;
import com.rd.gywj.module.account.model.AutoTenderDetailMo;
import com.rd.gywj.network.api.AccountService;
import com.rd.gywj.network.entity.HttpResult;
import com.rd.gywj.payment.PayCallBack;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.FormatUtils;
import com.rd.gywj.utils.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AutoInvestSwitchViewModel {

    /**
     * Starts false and is not fetched at construction. Only refreshEnable updates it, so it stays
     * false until refreshEnable runs.
     */
    public ObservableField<Boolean> autoEnabled = new ObservableField<>(false);

    public ObservableField<String> useMoney = new ObservableField<>();

    public AutoInvestSwitchViewModel() {
        loadBasic();
    }

    public void refreshEnable() {
        Call<AutoTenderDetailMo> call = ServiceFactory.create(AccountService.class).autoTenderDetail();
        CallHelper.track(call);
        call.enqueue(new ApiCallback<AutoTenderDetailMo>() {
            @Override
            public void onSuccess(Call<AutoTenderDetailMo> call, Response<AutoTenderDetailMo> response) {
                autoEnabled.set(response.body().isEnable());
            }
        });
    }

    public void loadBasic() {
        ServiceFactory.create(AccountService.class).basic().enqueue(new ApiCallback<AccountMo>() {
            @Override
            public void onSuccess(Call<AccountMo> call, Response<AccountMo> response) {
                useMoney.set(response.body().getUseMoney());
            }
        });
    }

    /**
     * Sends the status directly without the payment controller, then re-reads the flag instead of
     * assuming the requested value took effect.
     */
    public void setAutoStatus(boolean status) {
        Call<HttpResult> call = ServiceFactory.create(AccountService.class).autoStatus(status);
        CallHelper.track(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                refreshEnable();
            }
        });
    }

    public void openAutoInvestLog(View view) {
        ActivityUtils.startActivity(AutoInvestLogAct.class);
    }

    public void openAutoDetail(View view) {
        ActivityUtils.startActivity(AutoDetaiAct.class);
    }

    public void onToggleAuto(View view) {
        if(autoEnabled.get()) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("enable", false);
            RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_AUTO_OFF, hashMap, new PayCallBack() {
                @Override
                public void callBack(boolean ok) {
                    refreshEnable();
                }
            });
        } else {
                if (FormatUtils.toDouble(useMoney.get()) < 300f) {
                    ToastUtils.show(R.string.auto_invest_toast16);
                } else {
                    Intent intent = new Intent();
                    // Marks the launch as a first-time setup; the form view model's isFirst flag
                    // selects TPYE_AUTO_ON.
                    intent.putExtra("isFirst", true);
                    ActivityUtils.startActivity(AutoSetupAct.class, intent);
                }
        }
    }

}
