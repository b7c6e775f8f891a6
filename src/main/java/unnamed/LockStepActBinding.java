/*
 * Typed inflate and bind entry points for lock_step_act. The mapping of the root and the no-op
 * binding behaviour come from PlainBinding's single-view constructor.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the lock_step_act layout, which has no variables.
 */
public class LockStepActBinding extends PlainBinding {

    public LockStepActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static LockStepActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lock_step_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LockStepActBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind throws unless the root still carries the lock_step_act layout tag. The constructor
        // clears that tag, so binding the same root twice fails here.
        if (!"layout/lock_step_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LockStepActBinding(bindingComponent, view);
    }
}
