/*
 * Typed inflate and bind entry points for more_message_act. The root mapping, tag clearing and
 * empty binding methods all come from PlainBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the more_message_act layout, which has no variables.
 */
public class MoreMessageActBinding extends PlainBinding {

    public MoreMessageActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static MoreMessageActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.more_message_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MoreMessageActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/more_message_act_0 passes. Any other view, or one whose tag
        // was cleared by an earlier bind, throws a RuntimeException.
        if (!"layout/more_message_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreMessageActBinding(bindingComponent, view);
    }
}
