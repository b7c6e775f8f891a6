/*
 * Connects lock_act to a LockViewModel: three text views are mapped, the two prompt views send
 * their clicks to the model, and executeBindings writes the model's user name into the first one.
 * One dirty bit drives it all. invalidateAll, setLockVM and any change reported by the registered
 * model set the bit, and requestRebind schedules executeBindings. executeBindings clears the bit
 * and re-registers the model as observable 0, so later changes come back through onFieldChange.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.gywj.R;

/**
 * Binds lock_act to a LockViewModel (variable lockVM, id 21): the cached user's masked name and
 * the forgot / visitor prompts. Any property change of the model rebinds the name.
 */
public class LockActBinding extends ViewDataBinding implements View.OnClickListener {
    private final TextView userNameText;
    private final TextView forgotText;
    private final TextView visitorText;
    private LockViewModel lockVM;
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true until invalidateAll narrows
     * it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public LockActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; executeBindings uses only slot 0, for the view
        // model.
        super(bindingComponent, root, 1);
        // Four slots: index 0 is the root and 1 to 3 are the tagged text views. Each tag is
        // cleared below once its view is taken.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        ((View) bindings[0]).setTag(null);
        userNameText = (TextView) bindings[1];
        userNameText.setTag(null);
        forgotText = (TextView) bindings[2];
        forgotText.setTag(null);
        forgotText.setOnClickListener(this);
        visitorText = (TextView) bindings[3];
        visitorText.setTag(null);
        visitorText.setOnClickListener(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 21 is accepted; returning false tells the caller any other id had no
        // effect here.
        if (variableId != 21) {
            return false;
        }
        setLockVM((LockViewModel) variable);
        return true;
    }

    public void setLockVM(LockViewModel lockVM) {
        this.lockVM = lockVM;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id from the registered model marks the whole binding dirty, because there is
        // only one bit; returning true asks for a rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before lockVM is read, so a setLockVM that lands during this
            // pass sets the bit again and is handled by the next pass.
            mDirtyFlags = 0L;
        }
        LockViewModel vm = lockVM;
        // Registering the current model, or null, in slot 0 replaces the previous listener, so
        // only the bound model's changes reach onFieldChange.
        updateRegistration(0, vm);
        TextViewBindingAdapter.setText(userNameText, vm != null ? vm.getUserName() : null);
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive before a model is set are ignored.
        if (lockVM == null) {
            return;
        }
        if (view == forgotText) {
            lockVM.onForgotClick(view);
        } else {
            lockVM.onVisitorClick(view);
        }
    }

    public static LockActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lock_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LockActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must still carry the lock_act layout tag. A root this class has already bound
        // had that tag cleared, so it fails here.
        if (!"layout/lock_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LockActBinding(bindingComponent, view);
    }
}
