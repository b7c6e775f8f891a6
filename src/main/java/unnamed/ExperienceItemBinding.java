/*
 * Binds an ExperienceMo and a selected flag into one list row: time, icon, name, amount and a
 * checkbox. Dirty bits are 0x1 for a new or wholly changed experience, 0x2 for selected, 0x4 for
 * the experience's field 15 and 0x8 for a full invalidation. Setters set these bits, and so does
 * onFieldChange through the observer registered at local slot 0. executeBindings takes the bits
 * under a lock, reads the experience only where a mask needs it, and writes each group of views
 * only under that group's mask.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.gywj.R;
import com.rd.gywj.module.account.model.ExperienceMo;
import com.rd.gywj.utils.FormatUtils;

public class ExperienceItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // conditionView (slot 6) and typeIconView (slot 7) are found by id rather than by binding
        // tag. Their tags are not cleared, and executeBindings writes to neither view.
        sViewsWithIds.put(R.id.coupons_condition, 6);
        sViewsWithIds.put(R.id.coupons_type, 7);
    }

    // views
    public final TextView conditionView;
    public final TextView timeView;
    public final ImageView iconView;
    public final TextView nameView;
    public final ImageView typeIconView;
    private final LinearLayout rootLayout;
    private final TextView amountView;
    private final CheckBox checkBox;
    // variables
    private ExperienceMo experience;
    private boolean selected;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1;

    public ExperienceItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; slot 0 holds the experience.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.conditionView = (TextView) bindings[6];
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.typeIconView = (ImageView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountView = (TextView) bindings[1];
        this.amountView.setTag(null);
        this.checkBox = (CheckBox) bindings[5];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 17:
                // A null value throws NullPointerException when it is unboxed, and a value that is
                // not a Boolean throws ClassCastException.
                setSelected((boolean) variable);
                break;
            case 18:
                setExperience((ExperienceMo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setExperience(ExperienceMo experience) {
        // Moves the observer from any previous experience to this one, or drops it for null. After
        // that, only the bound object's change notifications reach onFieldChange.
        updateRegistration(0, experience);
        this.experience = experience;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public ExperienceMo getExperience() {
        return experience;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeExperience((ExperienceMo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExperience(ExperienceMo experience, int fieldId) {
        // Field id 0 marks the whole experience dirty (0x1). Field id 15 sets only 0x4, so it
        // refreshes just the checkbox's checked state. Both return true so that the base class
        // requests a rebind; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 15: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String experienceExpireTime = null;
        ExperienceMo experience = this.experience;
        boolean selected = this.selected;
        java.lang.String experienceName = null;
        Drawable experienceDrawable = null;
        boolean experienceEnabled = false;
        java.lang.String experienceAmount = null;
        boolean experienceDisabled;
        java.lang.String experienceTime;
        Spannable experienceAmountText;
        boolean experienceChecked;

        // 0xd covers a new experience, field 15 and a full invalidation. A change to selected
        // alone (0x2) skips every read here and only reaches the checkbox visibility below.
        if ((dirtyFlags & 0xdL) != 0) {
            // Display values are read again only for a new experience or a full invalidation
            // (0x9). A field-15 change alone (0x4) leaves them untouched.
            if ((dirtyFlags & 0x9L) != 0) {
                if (experience != null) {
                    // read experience.expireTime
                    experienceExpireTime = experience.getExpireTime();
                    // read experience.name
                    experienceName = experience.getName();
                    // read experience.drawable
                    experienceDrawable = experience.getDrawable();
                    // read experience.enabled()
                    experienceEnabled = experience.enabled();
                    experienceAmount = experience.getAmount();
                }
                // The expiry is shown as the formatted date alone, with no surrounding string
                // resource. Both formatters run even when the experience is null, so they then
                // receive null.
                experienceTime = FormatUtils.formatDate(experienceExpireTime);
                experienceDisabled = !experienceEnabled;
                experienceAmountText = FormatUtils.formatAmount(experienceAmount);
            } else {
                experienceDisabled = false;
                experienceName = null;
                experienceAmountText = null;
                experienceTime = null;
                experienceDrawable = null;
            }
            // getIsCheck is read again whenever the outer mask passes, so a notification for field
            // 15 alone still updates the checked state.
            if (experience != null) {
                // read experience.getIsCheck()
                experienceChecked = experience.getIsCheck();
            } else {
                experienceChecked = false;
            }
        } else {
            experienceChecked = false;
            experienceDisabled = false;
            experienceDrawable = null;
            experienceTime = null;
            experienceName = null;
            experienceAmountText = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, experienceTime);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, experienceDrawable);
            // The icon's visibility follows the negation of enabled(), while the amount view's
            // enabled state follows enabled() itself. With a null experience, enabled is false.
            ViewBindingAdapters.setVisible(this.iconView, experienceDisabled);
            TextViewBindingAdapter.setText(this.nameView, experienceName);
            this.amountView.setEnabled(experienceEnabled);
            TextViewBindingAdapter.setText(this.amountView, experienceAmountText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The checked state is written under the same 0xd mask that read it.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, experienceChecked);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa means selected or a full invalidation. The checkbox's visibility depends only on
            // selected, never on the experience.
            ViewBindingAdapters.setVisible(this.checkBox, selected);
        }
    }

    public static ExperienceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ExperienceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.account_my_experience_item, root, attachToRoot, bindingComponent);
    }

    public static ExperienceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ExperienceItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_my_experience_item, null, false), bindingComponent);
    }

    public static ExperienceItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ExperienceItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with a missing tag or a different tag throws; a null tag also fails the equals
        // test. bind therefore wraps only roots of this layout.
        if (!"layout/account_my_experience_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExperienceItemBinding(bindingComponent, view);
    }
}
