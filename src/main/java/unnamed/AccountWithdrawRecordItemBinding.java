/*
 * Turns one WithdrawRecordMo into a list row. The constructor takes three text views from view
 * slots 1 to 3. bindTo formats money as an amount and addTime as a date, and shows status
 * unchanged. inflate or bind create the binding for the account_withdraw_record_item layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.gywj.R;
import com.rd.gywj.module.account.model.WithdrawRecordMo;
import com.rd.gywj.utils.FormatUtils;

/**
 * Binds one withdraw record row to its WithdrawRecordMo (variable 18, item): amount, time and
 * status.
 */
public class AccountWithdrawRecordItemBinding extends SingleVariableBinding<WithdrawRecordMo> {
    private final TextView moneyView;
    private final TextView timeView;
    private final TextView statusView;

    public AccountWithdrawRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is one more than the highest view slot read below, and 18 is the variable id the row's
        // item is set through.
        super(bindingComponent, root, 4, 18);
        moneyView = (TextView) views[1];
        timeView = (TextView) views[2];
        statusView = (TextView) views[3];
    }

    @Override
    protected void bindTo(final WithdrawRecordMo mo) {
        // A null record blanks all three texts, so a recycled row does not keep the previous
        // record's values.
        TextViewBindingAdapter.setText(moneyView, mo == null ? null : FormatUtils.formatAmount((Object) mo.getMoney()));
        TextViewBindingAdapter.setText(timeView, mo == null ? null : FormatUtils.formatDate(mo.getAddTime()));
        // The status is shown exactly as the model returns it, with no mapping to other text.
        TextViewBindingAdapter.setText(statusView, mo == null ? null : mo.getStatus());
    }

    public static AccountWithdrawRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_withdraw_record_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountWithdrawRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_withdraw_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountWithdrawRecordItemBinding(bindingComponent, view);
    }
}
