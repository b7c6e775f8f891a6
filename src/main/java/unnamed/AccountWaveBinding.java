/*
 * Gives typed access to the account_wave layout. inflate builds it from the resource with the
 * default binding component, while bind wraps a view already inflated after checking that its root
 * carries this layout's tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the account_wave layout, which has no variables.
 */
public class AccountWaveBinding extends PlainBinding {

    public AccountWaveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static AccountWaveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_wave, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountWaveBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none at all, means the view came from another layout, so construction
        // stops here and the message shows the tag found.
        if (!"layout/account_wave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountWaveBinding(bindingComponent, view);
    }
}
