/*
 * Typed inflate and bind entry points for more_frag. PlainBinding maps only the root and supplies
 * the empty binding methods.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the more_frag layout, which has no variables.
 */
public class MoreFragBinding extends PlainBinding {

    public MoreFragBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static MoreFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.more_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MoreFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind checks the more_frag layout tag first and throws on a mismatch. A root that was
        // already bound has lost the tag, so it fails too.
        if (!"layout/more_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreFragBinding(bindingComponent, view);
    }
}
