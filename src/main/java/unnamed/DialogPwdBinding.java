/*
 * Gives typed access to the three views of the dialog_pwd layout that callers touch. inflate
 * builds the binding through DataBindingUtil with the default component, and bind wraps a view
 * that is already inflated after checking its tag. In both cases PlainBinding maps four view slots
 * and the constructor then reads slots 1 to 3. There are no variables, so the binding never
 * rebinds anything itself.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.gywj.R;

/**
 * Binds the dialog_pwd layout: an extra line and the pay password input, each section hidden by
 * the caller that does not need it. No variables.
 */
public class DialogPwdBinding extends PlainBinding {
    public final TextView extraView;
    public final LinearLayout passwordLayout;
    public final EditText pwdInput;

    public DialogPwdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4, null);
        extraView = (TextView) views[1];
        passwordLayout = (LinearLayout) views[2];
        pwdInput = (EditText) views[3];
    }

    public static DialogPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_pwd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects any view not inflated from dialog_pwd, so a wrong root fails here
        // with the tag in the message instead of at a cast in the constructor.
        if (!"layout/dialog_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPwdBinding(bindingComponent, view);
    }
}
