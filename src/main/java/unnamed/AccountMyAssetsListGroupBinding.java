/*
 * Shows one balance row from an AssetsItemMo. bindTo paints a colour swatch from getColor and sets
 * the title text. It also writes the money through the yuan string resource. A null item makes the
 * swatch transparent and clears both texts.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Color;
import android.widget.TextView;
import com.rd.gywj.module.account.model.AssetsItemMo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * One my-assets balance row: the item variable (id 18), an AssetsItemMo, with its colour mark, title
 * and money.
 */
public class AccountMyAssetsListGroupBinding extends SingleVariableBinding<AssetsItemMo> {
    private final View colorView;
    private final TextView titleView;
    private final TextView moneyView;

    public AccountMyAssetsListGroupBinding(DataBindingComponent bindingComponent, View root) {
        // views is read at indexes 1 to 3, so the count of 4 must cover them.
        super(bindingComponent, root, 4, 18);
        colorView = (View) views[1];
        titleView = (TextView) views[2];
        moneyView = (TextView) views[3];
    }

    @Override
    protected void bindTo(final AssetsItemMo mo) {
        // getColor's int is used directly as an ARGB colour, so a value with zero alpha hides the
        // swatch just as the null case does.
        colorView.setBackgroundColor(mo == null ? Color.TRANSPARENT : mo.getColor());
        TextViewBindingAdapter.setText(titleView, mo == null ? null : mo.getTitle());
        // getMoney is the sole format argument, so R.string.yuan may contain at most one
        // placeholder or the format call throws.
        TextViewBindingAdapter.setText(moneyView, mo == null ? null
                : getRoot().getResources().getString(R.string.yuan, mo.getMoney()));
    }

    public static AccountMyAssetsListGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_my_assets_list_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyAssetsListGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than layout/account_my_assets_list_group_0, or a missing tag, makes bind
        // throw a RuntimeException.
        if (!"layout/account_my_assets_list_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountMyAssetsListGroupBinding(bindingComponent, view);
    }
}
