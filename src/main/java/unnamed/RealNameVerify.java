/*
 * Backs a real-name verification form. The constructor masks the ID card field with
 * IdCardTransformation and starts loading security info into personInfo. filledWatcher enables
 * submit once every EditText in editors is filled, and the screen itself has to add those inputs.
 * onSubmitClick validates the name, then the ID card, then the bank card, and shows only the first
 * failure as a toast. When all checks pass, submitRealName sends the values to the payment
 * controller under a code chosen from personInfo.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import com.rd.gywj.R;
import com.rd.gywj.module.account.model.LoginingMo;
import com.rd.gywj.module.account.model.PersonInfoMo;
import com.rd.gywj.network.api.AccountService;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.utils.AckTokenUtils;
import com.rd.gywj.utils.IdCardTransformation;
import com.rd.gywj.utils.InputValidator;
import com.rd.gywj.utils.TextWatcherUtils;
import com.rd.gywj.utils.ToastUtils;

import java.util.HashMap;
import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Response;

public class RealNameVerify {
    private AccountPaymentAccountActBinding binding;
    private LoginingMo loginInfo;
    /**
     * Stays null until the security-info request succeeds. A failed request leaves it null, and
     * submitRealName then sends nothing.
     */
    private ObservableField<PersonInfoMo> personInfo = new ObservableField<>();
    /**
     * Reads editors at each text change, so inputs added to editors after construction are still
     * checked.
     */
    public TextWatcherUtils.OnTextChangedListener filledWatcher = new TextWatcherUtils.OnTextChangedListener() {
        @Override
        public void onTextChanged(String s) {
            submitEnabled.set(InputValidator.isAllFilled(RealNameVerify.this.editors));
            // ObservableField.set notifies only when the value changes. notifyChange forces a
            // notification even when the Boolean is unchanged.
            submitEnabled.notifyChange();
        }
    };
    /**
     * Holds the inputs that must all be filled before submit is enabled. This class never adds to
     * it.
     */
    public LinkedList<EditText> editors = new LinkedList<>();

    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);

    public RealNameVerify(AccountPaymentAccountActBinding binding) {

        // The ID card field gets its display transformation before the binding is stored and the
        // network call starts.
        binding.idCardInput.setTransformationMethod(new IdCardTransformation());
        this.binding = binding;
        loadSecurityInfo();
    }

    private void loadSecurityInfo() {
        Call<PersonInfoMo> basic = ServiceFactory.create(AccountService.class).securityInfo();
        CallHelper.track(basic);
        basic.enqueue(new ApiCallback<PersonInfoMo>() {
            @Override
            public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                personInfo.set(response.body());
            }
        });
    }

    public void onSubmitClick(View view) {

        // Each value is trimmed, so input made only of spaces counts as empty, and the trimmed
        // text is what gets submitted.
        String realname = binding.realNameInput.getText().toString().trim();
        if (realname.isEmpty()) {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.payment_account_input_realname));
        } else if (!(InputValidator.isRealName(realname))) {
            ToastUtils.show(binding.getRoot().getContext().getString(R.string.payment_account_input_realname_err));
        } else {
            String id_card = binding.idCardInput.getText().toString().trim();
            if (id_card.isEmpty()) {
                ToastUtils.show(binding.getRoot().getContext().getString(R.string.payment_account_input_id_card));
            } else if (!(InputValidator.isIdCard(id_card))) {
                ToastUtils.show(binding.getRoot().getContext().getString(R.string.payment_account_input_id_card_err));
            } else {
                // The bank card is checked only for emptiness. It has no format check like the
                // name and ID card.
                String id_bank_card = binding.bankCardInput.getText().toString().trim();
                if (id_bank_card.isEmpty()) {
                    ToastUtils.show(binding.getRoot().getContext().getString(R.string.payment_account_input_id_bank_card));
                } else {
                    // The ack token is fetched from the view's context at submit time and sent
                    // along with the form values.
                    submitRealName(realname, id_card, id_bank_card,AckTokenUtils.getToken(view.getContext()));
                }
            }
        }
    }

    private void submitRealName(String realname, String id_card, String bankCard, String ackToken) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("realname", realname);
        params.put("card_id", id_card);
        params.put("bankCard", bankCard);
        params.put("ackToken", ackToken);
        params.put("ackAppkey", "YOUR_ACK_APP_KEY");
        // ifweb is always sent as the integer 1, alongside the string values above.
        params.put("ifweb", 1);

        // Status 0/0 submits with code 19 and 1/0 with code 1. Any other combination submits
        // nothing, and so does a tap before loadSecurityInfo has answered (personInfo is null).
        if (personInfo.get() == null) {
            return;
        }
        if (personInfo.get().getRealnameStatus() == 0 && personInfo.get().getTppStatus() == 0) {
            // 全部未做
            RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_REALNAME_MODIFY, params, null);
        } else  if (personInfo.get().getRealnameStatus() == 1 && personInfo.get().getTppStatus() == 0) {
            // 只填写真实姓名，没有调支付
            RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_REGISTER, params, null);
        }
    }
}
