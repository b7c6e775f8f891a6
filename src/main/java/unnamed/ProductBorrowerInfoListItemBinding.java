/*
 * Fills one borrower document row, a picture and a name, from a BorrowerInfoMo given under
 * variable id 6 through SingleVariableBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.gywj.R;
import com.rd.gywj.module.product.model.BorrowerInfoMo;

/**
 * Binds product_borrower_info_list_item, one borrower document row (variable borrower_info,
 * id 6): picture and name.
 */
public class ProductBorrowerInfoListItemBinding extends SingleVariableBinding<BorrowerInfoMo> {
    private final ImageView picImage;
    private final TextView nameText;

    public ProductBorrowerInfoListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 3 and the variable id 6; the picture and the name are entries 1 and 2 of views.
        super(bindingComponent, root, 3, 6);
        picImage = (ImageView) views[1];
        nameText = (TextView) views[2];
    }

    @Override
    protected void bindTo(final BorrowerInfoMo item) {
        // The picture path goes to ViewBindingAdapters.setImageUrl with null as its last argument;
        // a null item passes a null path.
        ViewBindingAdapters.setImageUrl(picImage, item != null ? item.getPicPath() : null, null);
        // A null item also clears the name.
        TextViewBindingAdapter.setText(nameText, item != null ? item.getName() : null);
    }

    public static ProductBorrowerInfoListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_borrower_info_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBorrowerInfoListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not tagged as this row's root by throwing a RuntimeException.
        if (!"layout/product_borrower_info_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBorrowerInfoListItemBinding(bindingComponent, view);
    }
}
