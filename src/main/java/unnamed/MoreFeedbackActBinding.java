/*
 * Typed inflate and bind entry points for more_feedback_act. All view mapping and the empty
 * binding behaviour are inherited from PlainBinding's single-view constructor.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the more_feedback_act layout, which has no variables.
 */
public class MoreFeedbackActBinding extends PlainBinding {

    public MoreFeedbackActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static MoreFeedbackActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.more_feedback_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MoreFeedbackActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not layout/more_feedback_act_0. Because binding clears
        // that tag, a root that was already bound also throws.
        if (!"layout/more_feedback_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreFeedbackActBinding(bindingComponent, view);
    }
}
