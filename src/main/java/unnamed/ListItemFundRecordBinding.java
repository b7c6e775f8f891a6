/*
 * Shows one fund record as a list row with its type name, formatted amount and formatted add time.
 * The constructor passes four view slots and variable id 18 to SingleVariableBinding and casts
 * slots 1 to 3 to the three text views, which bindTo fills from the item. inflate and bind are the
 * two ways to create it; bind first checks the row's layout tag.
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
import com.rd.gywj.module.account.model.FundRecordMo;
import com.rd.gywj.utils.FormatUtils;

/**
 * Binds list_item_fund_record, one fund record row (variable item, id 18): type, amount and
 * time.
 */
public class ListItemFundRecordBinding extends SingleVariableBinding<FundRecordMo> {
    private final TextView typeText;
    private final TextView moneyText;
    private final TextView timeText;

    public ListItemFundRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4, 18);
        typeText = (TextView) views[1];
        moneyText = (TextView) views[2];
        timeText = (TextView) views[3];
    }

    @Override
    protected void bindTo(final FundRecordMo item) {
        // A null item clears all three texts instead of leaving old values in the row.
        TextViewBindingAdapter.setText(typeText, item != null ? item.getTypeName() : null);
        // The Object cast selects the formatAmount overload that takes Object, whatever type
        // getMoney returns.
        TextViewBindingAdapter.setText(moneyText, item != null ? FormatUtils.formatAmount((Object) item.getMoney()) : null);
        TextViewBindingAdapter.setText(timeText, item != null ? FormatUtils.formatDate(item.getAddTime()) : null);
    }

    public static ListItemFundRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_fund_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemFundRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/list_item_fund_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemFundRecordBinding(bindingComponent, view);
    }
}
