/*
 * Resets the payment password. The constructor puts input filters on both password fields and the
 * card-number field, then fetches the account's phone for display. onSendCodeClick asks for an SMS
 * code and starts the button countdown once the request succeeds. onSubmitClick checks the card
 * number, code and both passwords in a fixed order and shows a toast for the first failure. If all
 * checks pass, it Base64-encodes the card number and password and sends them with the code.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Base64;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.module.account.model.PersonInfoMo;
import com.rd.gywj.network.api.AccountService;
import com.rd.gywj.network.entity.HttpResult;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.InputValidator;
import com.rd.gywj.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class ResetPayPwdViewModel {

    private AccountResetPayPwdActBinding binding;
    public ResetPayPwdViewModel(AccountResetPayPwdActBinding binding) {
        this.binding = binding;
        binding.passwordEdit.setFilters(InputFilters.passwordFilters());
        binding.passwordAgainEdit.setFilters(InputFilters.passwordFilters());
        // The card number field uses createIdCardFilters, so it accepts at most six characters.
        binding.cardNumberEdit.setFilters(createIdCardFilters());
        // The phone is fetched asynchronously, so the phone field is null until the response
        // arrives. The response is also cached as PersonInfoMo.
        loadPhone();
    }

    public android.databinding.ObservableField<String> phone = new android.databinding.ObservableField<>();

    public void onSubmitClick(View view) {
        String idCard = this.binding.cardNumberEdit.getText().toString().trim();
        String smsCode = this.binding.smsCodeEdit.getText().toString().trim();
        String password = this.binding.passwordEdit.getText().toString().trim();
        String password2 = this.binding.passwordAgainEdit.getText().toString().trim();

        // Together with the six-character input filter, this length check allows exactly six
        // characters.
        if (idCard.equals("") || idCard.length() < 6) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_card));
        } else if (smsCode.equals("")) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_code1));
        } else if (smsCode.length() < 6) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_code2));
        } else if (password.equals("")) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_pwd));
        } else if (!InputValidator.isValidResetPayPwd(password)) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_check_pwd));
        } else if (password2.equals("")) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_pwdagain));
        } else if (!password.equals(password2)) {
            ToastUtils.show(view.getContext().getString(R.string.resetpaypwd_error_notequal));
        } else {
            // getBytes uses the platform default charset, and Base64.DEFAULT adds a line break to
            // the encoded text.
            String newPwd = Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
            String base64IdCard = Base64.encodeToString(idCard.getBytes(),Base64.DEFAULT);
            // The encoded card number is passed as the argument named phone.
            resetPayPwd(base64IdCard, newPwd, smsCode);
        }
    }

    public void onSendCodeClick(View view) {
        requestPayPwdCode();
    }

    private void resetPayPwd(String phone, String newPwd, String smsCode) {
        Call<HttpResult> call = ServiceFactory.create(AccountService.class).resetPayPwd(phone, newPwd, smsCode);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Only the SUCCESS result code closes the screen and shows the message. Any other
                // code leaves the screen open with no toast from this callback.
                if (response.body().getResCode() == ApiCallback.SUCCESS) {
                    ActivityUtils.finishActivity(ActivityUtils.getCurrentActivity());
                    ToastUtils.show(response.body().getResMsg());

                }
            }
        });

    }

    private void loadPhone(){
        ServiceFactory.create(AccountService.class).securityInfo().enqueue(new ApiCallback<PersonInfoMo>() {
            @Override
            public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                CacheManager.getInstance().put(PersonInfoMo.class, response.body());
                phone.set(response.body().getPhone());
            }
        });
    }

    private void requestPayPwdCode() {
        Call<String> call = ServiceFactory.create(AccountService.class).resetPayPwdGetCode();
        call.enqueue(new ApiCallback<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The countdown starts only after the code request succeeds.
                binding.sendCodeButton.start();
                ToastUtils.show(ActivityUtils.getCurrentActivity().getString(R.string.register_code_send));
            }
        });
    }


    // the first five characters and the following ones are validated separately; at most six characters
    public static InputFilter[] createIdCardFilters() {
        // Returning "" drops the inserted text, and returning null keeps it as typed. The
        // LengthFilter then caps the result at six characters.
        return new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
                // The rule is picked from the length of the text before the insertion, not from
                // where the cursor is. Pasting "12" into an empty field is judged entirely by the
                // leading rule; typing into a five-character field uses the trailing rule.
                String current = spanned.toString();
                if ((current.length() < 5 && !InputValidator.isValidLeadingInput(source))
                        || (current.length() >= 5
                        && !InputValidator.isValidTrailingInput(source))) {
                    return "";
                }
                return null;
            }
        }, new InputFilter.LengthFilter(6)};
    }
}
