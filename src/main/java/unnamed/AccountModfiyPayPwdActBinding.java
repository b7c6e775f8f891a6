/*
 * Provides a binding type for the account_modfiypaypwd_act layout, which binds no data. It is
 * created by inflating that layout or by wrapping a view that came from it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the account_modfiypaypwd_act layout, which has no variables.
 */
public class AccountModfiyPayPwdActBinding extends PlainBinding {

    public AccountModfiyPayPwdActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static AccountModfiyPayPwdActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil using its default binding component.
        return DataBindingUtil.inflate(inflater, R.layout.account_modfiypaypwd_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountModfiyPayPwdActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the tag layout/account_modfiypaypwd_act_0 passes. A different or null tag throws a
        // RuntimeException, so no other layout is wrapped.
        if (!"layout/account_modfiypaypwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountModfiyPayPwdActBinding(bindingComponent, view);
    }
}
