/*
 * Sets the first payment password. Both fields get password filters, and a watcher keeps
 * passwordValid in step with the first field. onSubmitClick runs the checks, Base64-encodes the
 * password and sends it. When the server answers with a success code, the activity finishes with
 * isSetPayPwd true, which SecurityViewModel.onActivityResult uses to set payPwdSet to 1.
 */
package unnamed;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.network.api.AccountService;
import com.rd.gywj.network.entity.HttpResult;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.InputValidator;
import com.rd.gywj.utils.TextWatcherUtils;
import com.rd.gywj.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class SetPayPwdViewModel {

    public android.databinding.ObservableField<String> password = new android.databinding.ObservableField<>();

    /**
     * Starts as false and is recomputed by passwordWatcher on every text change.
     */
    public android.databinding.ObservableField<Boolean> passwordValid = new android.databinding.ObservableField<>(false);

    private AccountSetPayPwdActBinding binding;
    public SetPayPwdViewModel(AccountSetPayPwdActBinding binding) {
        this.binding = binding;
        binding.passwordEdit.setFilters(InputFilters.passwordFilters());
        binding.passwordAgainEdit.setFilters(InputFilters.passwordFilters());
    }

    public TextWatcherUtils.OnTextChangedListener passwordWatcher = new TextWatcherUtils.OnTextChangedListener() {
        @Override
        public void onTextChanged(String s) {
            passwordValid.set(InputValidator.isValidPayPwd(s));
            // ObservableField.set notifies only when the value reference changes, and autoboxed
            // booleans reuse the same object. notifyChange forces a notification even when
            // validity has not changed.
            passwordValid.notifyChange();
        }
    };

    public void onSubmitClick(View view) {
        String newPwd = this.binding.passwordEdit.getText().toString().trim();
        String newPwd2 = this.binding.passwordAgainEdit.getText().toString().trim();
        // The checks run in order, and only the first failure is shown as a toast.
        if (newPwd.equals("")) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_pwd));
        } else if(!InputValidator.isValidPayPwd(newPwd)){
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_check_pwd));
        } else if (newPwd2.equals("")) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_pwdagain));
        } else if (!newPwd.equals(newPwd2)) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_notequal));
        } else {
            // The password is trimmed before encoding, so leading and trailing spaces are never
            // sent.
            String newPwd64 = Base64.encodeToString(newPwd.getBytes(), Base64.DEFAULT);
            setPayPwd(newPwd64);
        }
    }

    private void setPayPwd(String newPwd64) {
        Call<HttpResult> call = ServiceFactory.create(AccountService.class).setPayPwd(newPwd64);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Any result code other than SUCCESS leaves the screen open with no toast from
                // this callback.
                if (response.body().getResCode() == ApiCallback.SUCCESS) {
                    Intent data = new Intent();
                    data.putExtra("isSetPayPwd", true);
                    ActivityUtils.finishWithResult(ActivityUtils.getCurrentActivity(), data);
                    ToastUtils.show(response.body().getResMsg());
                }
            }
        });

    }
}
