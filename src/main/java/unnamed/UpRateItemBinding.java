/*
 * Binds an UpRateMo and a selected flag into one list row: condition, time limit, icon, name, rate
 * text and a checkbox. Dirty bits are 0x1 for a new or wholly changed upRate, 0x2 for selected,
 * 0x4 for the upRate's field 15 and 0x8 for a full invalidation. Setters set these bits, and so
 * does onFieldChange through the observer at local slot 0. executeBindings takes the bits under a
 * lock, reads the upRate only where a mask needs it, and writes each group of views only under
 * that group's mask.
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
import com.rd.gywj.module.account.model.UpRateMo;
import com.rd.gywj.utils.FormatUtils;

public class UpRateItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // typeIconView has no binding tag, so it is found by its id at slot 7. Its tag is not
        // cleared, and executeBindings never writes to it.
        sViewsWithIds.put(R.id.coupons_type, 7);
    }

    // views
    public final TextView conditionView;
    public final TextView timeView;
    public final ImageView iconView;
    public final TextView nameView;
    public final ImageView typeIconView;
    private final LinearLayout rootLayout;
    private final TextView upRateView;
    private final CheckBox checkBox;
    // variables
    private UpRateMo upRate;
    private boolean selected;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1;

    public UpRateItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; slot 0 holds the upRate.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.conditionView = (TextView) bindings[3];
        this.conditionView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.typeIconView = (ImageView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.upRateView = (TextView) bindings[1];
        this.upRateView.setTag(null);
        this.checkBox = (CheckBox) bindings[6];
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
                setUpRate((UpRateMo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setUpRate(UpRateMo upRate) {
        // Moves the observer from any previous upRate to this one, or drops it for null. After
        // that, only the bound object's change notifications set dirty bits.
        updateRegistration(0, upRate);
        this.upRate = upRate;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public UpRateMo getUpRate() {
        return upRate;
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
                return onChangeUpRate((UpRateMo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUpRate(UpRateMo upRate, int fieldId) {
        // Field id 0 marks the whole upRate dirty (0x1). Field id 15 sets only 0x4, so it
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
        java.lang.String upRateExpireTime = null;
        UpRateMo upRate = this.upRate;
        boolean selected = this.selected;
        java.lang.String upRateUpApr = null;
        java.lang.String upRateName = null;
        Drawable upRateDrawable = null;
        java.lang.String upRateCondition = null;
        boolean upRateEnabled = false;
        java.lang.String upRateTime;
        boolean upRateDisabled;
        boolean upRateChecked;
        Spannable upRateUpAprText;

        // 0xd covers a new upRate, field 15 and a full invalidation. A change to selected alone
        // (0x2) skips every read here and only reaches the checkbox visibility below.
        if ((dirtyFlags & 0xdL) != 0) {
            // Display values are read again only for a new upRate or a full invalidation (0x9).
            // For example, flags of 0x4 alone keep the texts as they were and only refresh the
            // checked state.
            if ((dirtyFlags & 0x9L) != 0) {
                if (upRate != null) {
                    // read upRate.expireTime
                    upRateExpireTime = upRate.getExpireTime();
                    // read upRate.upApr
                    upRateUpApr = upRate.getUpApr();
                    // read upRate.name
                    upRateName = upRate.getName();
                    // read upRate.drawable
                    upRateDrawable = upRate.getDrawable();
                    // read upRate.condition
                    upRateCondition = upRate.getCondition();
                    // read upRate.enabled()
                    upRateEnabled = upRate.enabled();
                }
                java.lang.String formattedExpireTime = FormatUtils.formatDate(upRateExpireTime);
                // The up APR goes through formatRate, and the expiry goes through formatDate into
                // the coupon_time_limit resource. Both run with null input when upRate is null.
                upRateUpAprText = FormatUtils.formatRate(upRateUpApr);
                upRateDisabled = !upRateEnabled;
                upRateTime = getRoot().getResources().getString(R.string.coupon_time_limit, formattedExpireTime);
            } else {
                upRateDrawable = null;
                upRateTime = null;
                upRateCondition = null;
                upRateUpAprText = null;
                upRateEnabled = false;
                upRateDisabled = false;
                upRateName = null;
            }
            // getIsCheck is read again whenever the outer mask passes, so a notification for field
            // 15 alone still updates the checked state.
            if (upRate != null) {
                // read upRate.getIsCheck()
                upRateChecked = upRate.getIsCheck();
            } else {
                upRateChecked = false;
            }
        } else {
            upRateDrawable = null;
            upRateTime = null;
            upRateCondition = null;
            upRateEnabled = false;
            upRateChecked = false;
            upRateName = null;
            upRateDisabled = false;
            upRateUpAprText = null;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.conditionView, upRateCondition);
            TextViewBindingAdapter.setText(this.timeView, upRateTime);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, upRateDrawable);
            // The icon's visibility follows the negation of enabled(), while the rate view's
            // enabled state follows enabled() itself. Both fall back to false-based defaults when
            // upRate is null.
            ViewBindingAdapters.setVisible(this.iconView, upRateDisabled);
            TextViewBindingAdapter.setText(this.nameView, upRateName);
            this.upRateView.setEnabled(upRateEnabled);
            TextViewBindingAdapter.setText(this.upRateView, upRateUpAprText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The checked state is written under the same 0xd mask that read it.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, upRateChecked);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa means selected or a full invalidation. The checkbox's visibility depends only on
            // selected, never on the upRate.
            ViewBindingAdapters.setVisible(this.checkBox, selected);
        }
    }

    public static UpRateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UpRateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.account_my_uprate_item, root, attachToRoot, bindingComponent);
    }

    public static UpRateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UpRateItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_my_uprate_item, null, false), bindingComponent);
    }

    public static UpRateItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UpRateItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with a missing tag or a different tag throws; a null tag also fails the equals
        // test. bind therefore wraps only roots of this layout.
        if (!"layout/account_my_uprate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpRateItemBinding(bindingComponent, view);
    }
}
