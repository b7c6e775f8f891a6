/*
 * Gives typed access to the code input and send button of the short message dialog. Its static
 * table maps the ids ed_paypwd and tv_forgetpwd to slots 1 and 2, and PlainBinding fills those
 * slots from the root before the constructor casts them. inflate and bind are the two ways in;
 * bind refuses any view whose tag is not the dialog_short_msg one.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rd.gywj.R;

/**
 * Binds the dialog_short_msg layout: the SMS code input (ed_paypwd) and its send button
 * (tv_forgetpwd), both found by id. No variables.
 */
public class DialogShortMsgBinding extends PlainBinding {
    /**
     * Filled once in the static block with two entries. Slot 0 is not in the table, and the array
     * is sized 3 so that slots 1 and 2 fit.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ed_paypwd, 1);
        sViewsWithIds.put(R.id.tv_forgetpwd, 2);
    }
    public final EditText codeInput;
    public final com.rd.gywj.view.TimeButton sendCodeButton;

    public DialogShortMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3, sViewsWithIds);
        codeInput = (EditText) views[1];
        // The cast fails at bind time if the layout's tv_forgetpwd view is not a TimeButton.
        sendCodeButton = (com.rd.gywj.view.TimeButton) views[2];
    }

    public static DialogShortMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_short_msg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShortMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_short_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShortMsgBinding(bindingComponent, view);
    }
}
