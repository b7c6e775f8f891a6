/*
 * Binding for the first registration layout, which has no variables or views held by id. inflate
 * builds it through DataBindingUtil and the default component, and bind wraps a root view once its
 * tag matches.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the user_register_first_act layout, which has no variables.
 */
public class UserRegisterFirstActBinding extends PlainBinding {

    public UserRegisterFirstActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static UserRegisterFirstActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.user_register_first_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserRegisterFirstActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or absent tag makes bind throw instead of returning a binding for the wrong
        // layout. The message includes the tag that was found.
        if (!"layout/user_register_first_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterFirstActBinding(bindingComponent, view);
    }
}
