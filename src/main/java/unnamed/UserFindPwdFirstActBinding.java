/*
 * Binding for the first password-recovery layout, which has no variables or views held by id.
 * inflate builds it through DataBindingUtil, and bind wraps an inflated root after checking its
 * tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the user_findpwd_first_act layout, which has no variables.
 */
public class UserFindPwdFirstActBinding extends PlainBinding {

    public UserFindPwdFirstActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static UserFindPwdFirstActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.user_findpwd_first_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserFindPwdFirstActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check guards against wrapping another layout's root. A mismatch, or a missing
        // tag, throws at once with the tag it found.
        if (!"layout/user_findpwd_first_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserFindPwdFirstActBinding(bindingComponent, view);
    }
}
