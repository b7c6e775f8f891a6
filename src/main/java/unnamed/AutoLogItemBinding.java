/*
 * Shows one auto-invest log entry. The constructor picks the name, money and time views from slots
 * 1 to 3. bindTo writes the name as is, the money through formatAmount and addTime through
 * formatDate. inflate or bind produce the binding for auto_log_item.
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
import com.rd.gywj.module.account.model.AutoLogMo;
import com.rd.gywj.utils.FormatUtils;

/**
 * Binds one auto-invest log row to its AutoLogMo (variable 18, item): name, amount and time.
 */
public class AutoLogItemBinding extends SingleVariableBinding<AutoLogMo> {
    private final TextView nameView;
    private final TextView moneyView;
    private final TextView timeView;

    public AutoLogItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is one more than the highest view slot cast below, and 18 is the variable id for the
        // row's item.
        super(bindingComponent, root, 4, 18);
        nameView = (TextView) views[1];
        moneyView = (TextView) views[2];
        timeView = (TextView) views[3];
    }

    @Override
    protected void bindTo(final AutoLogMo mo) {
        // With a null log entry every text is set to null, which clears a reused row.
        TextViewBindingAdapter.setText(nameView, mo == null ? null : mo.getName());
        TextViewBindingAdapter.setText(moneyView, mo == null ? null : FormatUtils.formatAmount((Object) mo.getMoney()));
        TextViewBindingAdapter.setText(timeView, mo == null ? null : FormatUtils.formatDate(mo.getAddTime()));
    }

    public static AutoLogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.auto_log_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AutoLogItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail too.
        if (!"layout/auto_log_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AutoLogItemBinding(bindingComponent, view);
    }
}
