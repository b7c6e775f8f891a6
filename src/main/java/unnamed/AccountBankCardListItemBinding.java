/*
 * Shows one bank card row. bindTo copies a BankCardMo's logo URL, bank name and card number into
 * an image view and two text views. Each of the three gets null when the card is null. inflate
 * builds the binding from the account_bank_card_list_item layout, and bind builds it from an
 * existing tagged view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
public class AccountBankCardListItemBinding extends SingleVariableBinding<BankCardMo> {
    private final ImageView logoView;
    private final TextView bankNameView;
    private final TextView cardNumberView;

    public AccountBankCardListItemBinding(DataBindingComponent bindingComponent, View root) {
        // views is read at indexes 1 to 3, so the count of 4 must cover them.
        super(bindingComponent, root, 4, 13);
        logoView = (ImageView) views[1];
        bankNameView = (TextView) views[2];
        cardNumberView = (TextView) views[3];
    }

    @Override
    protected void bindTo(final BankCardMo card) {
        ViewBindingAdapters.setImageUrl(logoView, card == null ? null : card.getLogoPicUrl(), null);
        // Passing null for a missing card empties the text view, so a reused row keeps no name
        // from the previous card.
        TextViewBindingAdapter.setText(bankNameView, card == null ? null : card.getBankName());
        TextViewBindingAdapter.setText(cardNumberView, card == null ? null : card.getCardNumber());
    }

    public static AccountBankCardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_bank_card_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountBankCardListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal layout/account_bank_card_list_item_0. Anything else, including a null
        // tag, throws before a binding is built.
        if (!"layout/account_bank_card_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountBankCardListItemBinding(bindingComponent, view);
    }
}
