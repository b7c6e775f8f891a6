/*
 * Binding for the second registration layout, which has no variables or views held by id. inflate
 * goes through DataBindingUtil with the default component, and bind wraps an inflated root after
 * its tag check.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the user_register_second_act layout, which has no variables.
 */
public class UserRegisterSecondActBinding extends PlainBinding {

    public UserRegisterSecondActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static UserRegisterSecondActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.user_register_second_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserRegisterSecondActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects views from other layouts, and untagged views too, with a
        // RuntimeException that carries the tag found.
        if (!"layout/user_register_second_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterSecondActBinding(bindingComponent, view);
    }
}
