/*
 * Typed inflate and bind entry points for the more_message_item row layout. Mapping the root and
 * the empty binding behaviour are inherited from PlainBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the more_message_item layout, which has no variables.
 */
public class MoreMessageItemBinding extends PlainBinding {

    public MoreMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static MoreMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.more_message_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MoreMessageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind throws unless the root is tagged layout/more_message_item_0. Roots bound before
        // have a cleared tag and are rejected the same way.
        if (!"layout/more_message_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreMessageItemBinding(bindingComponent, view);
    }
}
