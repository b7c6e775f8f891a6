/*
 * Shows the phone, the real-name state and the bank-card count from a SecurityMenu model, and
 * routes six taps to the model. bindTo registers personInfo in slot 0 and reads its current
 * PersonInfoMo. When the model, the field or its value is null, the three texts become null. The
 * click listeners are replaced on each bind, and all of them are removed when the model is null.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.gywj.R;
import com.rd.gywj.module.account.model.PersonInfoMo;

/**
 * Binds the personal info screen to a SecurityMenu (variable 35, viewModel): phone, real-name
 * state and card count from personInfo, and the menu actions.
 */
public class AccountPersonInfoActBinding extends SingleVariableBinding<SecurityMenu> {
    /**
     * Shows no bound text; its only binding is a tap that opens the model's popup.
     */
    private final ImageView avatarView;
    private final TextView phoneView;
    private final TextView realNameView;
    private final TextView bankView;
    private final TextView pwdManageView;
    private final TextView emailView;
    private final Button exitButton;

    public AccountPersonInfoActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, 8, 35);
        avatarView = (ImageView) views[1];
        phoneView = (TextView) views[2];
        realNameView = (TextView) views[3];
        bankView = (TextView) views[4];
        pwdManageView = (TextView) views[5];
        emailView = (TextView) views[6];
        exitButton = (Button) views[7];
    }

    public void setViewModel(SecurityMenu viewModel) {
        set(viewModel);
    }

    @Override
    protected void bindTo(final SecurityMenu vm) {
        ObservableField<PersonInfoMo> info = vm == null ? null : vm.personInfo;
        updateRegistration(0, info);
        PersonInfoMo mo = info == null ? null : info.get();
        TextViewBindingAdapter.setText(phoneView, mo == null ? null : mo.getPhone());
        // Status 1 gives 实名认证：已认证 (verified); any other value, such as 0 or 2, gives 实名认证：未认证.
        TextViewBindingAdapter.setText(realNameView, mo == null ? null : "实名认证：" + (mo.getRealnameStatus() == 1 ? "已认证" : "未认证"));
        // The count is joined in as is, so a bankNum of 2 shows 银行卡：2张.
        TextViewBindingAdapter.setText(bankView, mo == null ? null : "银行卡：" + mo.getBankNum() + "张");
        // Each lambda captures the vm passed to this bind, so taps reach the model bound last.
        avatarView.setOnClickListener(vm == null ? null : v -> vm.showPopup(v));
        realNameView.setOnClickListener(vm == null ? null : v -> vm.onPaymentAccountClick(v));
        bankView.setOnClickListener(vm == null ? null : v -> vm.onAddBankClick(v));
        pwdManageView.setOnClickListener(vm == null ? null : v -> vm.onPwdManageClick(v));
        emailView.setOnClickListener(vm == null ? null : v -> vm.onEmailClick(v));
        exitButton.setOnClickListener(vm == null ? null : v -> vm.onSecurityExitClick(v));
    }

    public static AccountPersonInfoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_person_info_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountPersonInfoActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag; a null tag also fails the check.
        if (!"layout/account_person_info_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountPersonInfoActBinding(bindingComponent, view);
    }
}
