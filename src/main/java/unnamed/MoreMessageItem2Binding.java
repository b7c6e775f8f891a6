/*
 * Typed inflate and bind entry points for the more_message_item2 row layout. PlainBinding does the
 * root mapping and supplies the no-op binding methods.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the more_message_item2 layout, which has no variables.
 */
public class MoreMessageItem2Binding extends PlainBinding {

    public MoreMessageItem2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static MoreMessageItem2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.more_message_item2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MoreMessageItem2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/more_message_item2_0; otherwise bind throws. Because
        // the constructor clears that tag, the same root cannot be bound twice.
        if (!"layout/more_message_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreMessageItem2Binding(bindingComponent, view);
    }
}
