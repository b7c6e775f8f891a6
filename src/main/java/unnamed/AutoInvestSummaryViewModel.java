/*
 * Loads the saved auto-tender settings once on construction into autoTenderDetail for display, and
 * opens the setup screen on request.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.rd.gywj.module.account.activity.AutoSetupAct;
import com.rd.gywj.module.account.model.AutoTenderDetailMo;
import com.rd.gywj.network.api.AccountService;
import com.rd.gywj.utils.ActivityUtils;

import retrofit2.Call;
import retrofit2.Response;

public class AutoInvestSummaryViewModel {

    public ObservableField<AutoTenderDetailMo> autoTenderDetail = new ObservableField<>();

    public AutoInvestSummaryViewModel() {
        loadAutoTenderDetail();
    }

    public void loadAutoTenderDetail() {
        Call<AutoTenderDetailMo> call = ServiceFactory.create(AccountService.class).autoTenderDetail();
        CallHelper.track(call);
        call.enqueue(new ApiCallback<AutoTenderDetailMo>() {
            @Override
            public void onSuccess(Call<AutoTenderDetailMo> call, Response<AutoTenderDetailMo> response) {
                autoTenderDetail.set(response.body());
                // ObservableField.set skips notifying when the same object is set again, so this
                // explicit call makes the bindings refresh in that case too.
                autoTenderDetail.notifyChange();
            }
        });
    }

    /**
     * Opened without the isFirst extra, unlike the first-time path in AutoInvestSwitchViewModel.
     */
    public void openAutoSetup(View view) {
        ActivityUtils.startActivity(AutoSetupAct.class);
    }

}
