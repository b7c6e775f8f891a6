package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.rd.gywj.module.account.model.BankCardMo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * One bank card row: the info variable (id 13), a BankCardMo, with its logo, bank and number.
 */
public class AccountBankCardListItemBinding extends ViewDataBinding {
    private final ImageView logoView;
    private final TextView bankNameView;
    private final TextView cardNumberView;
    private BankCardMo info;
    private boolean dirty = true;

    public AccountBankCardListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        root.setTag(null);
        logoView = (ImageView) bindings[1];
        bankNameView = (TextView) bindings[2];
        cardNumberView = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirty = true; }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() { return dirty; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 13) {
            return false;
        }
        setInfo((BankCardMo) variable);
        return true;
    }

    public void setInfo(BankCardMo info) {
        this.info = info;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirty = false; }
        BankCardMo card = info;
        ViewBindingAdapters.setImageUrl(logoView, card == null ? null : card.getLogoPicUrl(), null);
        TextViewBindingAdapter.setText(bankNameView, card == null ? null : card.getBankName());
        TextViewBindingAdapter.setText(cardNumberView, card == null ? null : card.getCardNumber());
    }

    public static AccountBankCardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_bank_card_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountBankCardListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_bank_card_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountBankCardListItemBinding(bindingComponent, view);
    }
}
