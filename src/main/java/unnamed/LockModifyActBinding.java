/*
 * Gives typed inflate and bind entry points for lock_modify_act. PlainBinding maps the root and
 * clears tags, so this class only checks the layout tag before handing the view on.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the lock_modify_act layout, which has no variables.
 */
public class LockModifyActBinding extends PlainBinding {

    public LockModifyActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static LockModifyActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lock_modify_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LockModifyActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root still tagged layout/lock_modify_act_0 is accepted. Any other view, including
        // one already bound, throws before a binding is created.
        if (!"layout/lock_modify_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LockModifyActBinding(bindingComponent, view);
    }
}
