/*
 * Wraps a layout with no variables and no views held by id. Its content comes from whatever the
 * activity places into it. inflate uses DataBindingUtil with the default component, and bind wraps
 * a root view once its tag names this layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the transfer_detail_act layout, which has no variables. Its root (id
 * transfer_detail_content) holds the detail list fragment.
 */
public class TransferDetailActBinding extends PlainBinding {

    public TransferDetailActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static TransferDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.transfer_detail_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TransferDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag names any other layout, or has no tag, is refused with a
        // RuntimeException naming the tag found, rather than being wrapped by the wrong binding.
        if (!"layout/transfer_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransferDetailActBinding(bindingComponent, view);
    }
}
