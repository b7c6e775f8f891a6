/*
 * Keeps the recharge-transfer data from the pay service in an observable field, so bound views
 * update when loadTransfer's asynchronous request succeeds. Only the success callback writes the
 * field; it is null until then.
 */
package unnamed;

import com.rd.gywj.module.account.model.RechargeTransferMo;
import com.rd.gywj.network.api.PayService;

import retrofit2.Call;
import retrofit2.Response;

public class RechargeTransferViewModel {

    public android.databinding.ObservableField<RechargeTransferMo> rechargeTransfer = new android.databinding.ObservableField<>();

    public void loadTransfer(){
        ServiceFactory.create(PayService.class).transferMoney().enqueue(new ApiCallback<RechargeTransferMo>() {
            @Override
            public void onSuccess(Call<RechargeTransferMo> call, Response<RechargeTransferMo> response) {
                rechargeTransfer.set(response.body());
            }
        });
    }
}
