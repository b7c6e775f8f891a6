/*
 * Validates the bank card form and submits it. Both inputs are trimmed, each must be non-empty,
 * and they must match exactly before addBank2 is called. Each failure shows one toast and sends
 * nothing. On success a toast is shown and the current activity is finished.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.network.api.BankService;
import com.rd.gywj.network.entity.HttpResult;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class BankAddHandler {
    AccountAddBankBinding binding;

    public BankAddHandler(AccountAddBankBinding binding) {
        this.binding = binding;
    }

    public void onAddBankClick(final View view) {
        final String cardNo = binding.etBankNo.getText().toString().trim();
        String repeatNo = binding.etBankNoRepeat.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.show(view.getContext(), view.getContext().getString(R.string.bank_add_hint));
        } else if (TextUtils.isEmpty(repeatNo)) {
            ToastUtils.show(view.getContext(), view.getContext().getString(R.string.bank_add_hint_repeat));
        } else if (!cardNo.equals(repeatNo)) {
            ToastUtils.show(view.getContext(), view.getContext().getString(R.string.bank_add_error));
        } else {
            Call<HttpResult> call = ServiceFactory.create(BankService.class).addBank2(cardNo);
            CallHelper.track(call);
            call.enqueue(new ApiCallback<HttpResult>() {
                @Override
                public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                    ToastUtils.show(view.getContext().getString(R.string.submit_success));
                    ActivityUtils.finishActivity(ActivityUtils.getCurrentActivity());
                }
            });
        }
    }


}
