/*
 * Binds a CouponMo and a selected flag into one coupon row: condition, time limit, icon, name,
 * amount, an exchange button and a checkbox. Setters and the coupon's change notifications record
 * dirty bits: 0x1 for the coupon, 0x2 for selected, 0x4 for the coupon's field 15 and 0x8 for a
 * full invalidation. executeBindings takes the bits under a lock, reads from the coupon only the
 * values whose bits need them, and writes only to the views whose masks match. Clicks on the
 * exchange button go back to the coupon through one reused CouponClickListener.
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
import com.rd.gywj.module.account.model.CouponMo;
import com.rd.gywj.utils.FormatUtils;

public class CouponItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // typeIconView has no binding tag, so it is found by its id at slot 8. Its tag is not
        // cleared, and executeBindings never writes to it.
        sViewsWithIds.put(R.id.coupons_type, 8);
    }

    // views
    public final TextView conditionView;
    public final TextView timeView;
    public final ImageView iconView;
    public final TextView nameView;
    public final ImageView typeIconView;
    private final LinearLayout rootLayout;
    private final TextView amountView;
    private final TextView exchangeView;
    private final CheckBox checkBox;
    // variables
    private boolean selected;
    private CouponMo coupon;
    // listeners
    private CouponClickListener clickListener;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1;

    public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; slot 0 holds the coupon.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.conditionView = (TextView) bindings[3];
        this.conditionView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        this.iconView = (ImageView) bindings[6];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.typeIconView = (ImageView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountView = (TextView) bindings[1];
        this.amountView.setTag(null);
        this.exchangeView = (TextView) bindings[5];
        this.exchangeView.setTag(null);
        this.checkBox = (CheckBox) bindings[7];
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
                setCoupon((CouponMo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCoupon(CouponMo coupon) {
        // Moves the observer from any previous coupon to this one, or drops it for null. After
        // that, only the bound coupon's change notifications reach onFieldChange.
        updateRegistration(0, coupon);
        this.coupon = coupon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public CouponMo getCoupon() {
        return coupon;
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
                return onChangeCoupon((CouponMo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCoupon(CouponMo coupon, int fieldId) {
        // Field id 0 marks the whole coupon dirty (0x1). Field id 15 sets only 0x4, which feeds
        // nothing but the checkbox's checked state. These two ids return true, which makes the
        // base class request a rebind; other ids return false.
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
        java.lang.String couponExpireTime = null;
        CouponMo coupon = this.coupon;
        boolean selected = this.selected;
        java.lang.String couponName = null;
        Drawable couponDrawable = null;
        java.lang.String couponCondition = null;
        boolean couponEnabled = false;
        CouponClickListener couponClickListener = null;
        java.lang.String couponAmount = null;
        java.lang.String couponTime;
        boolean couponDisabled;
        Spannable couponAmountText;
        boolean couponChecked;

        // 0xf covers all four flag bits, so this block is skipped only when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means a new coupon or a full invalidation, and only then are the display values
            // read again. For example, flags of 0x2 (selection only) skip this block and leave the
            // texts as they were.
            if ((dirtyFlags & 0x9L) != 0) {
                if (coupon != null) {
                    // read coupon.expireTime
                    couponExpireTime = coupon.getExpireTime();
                    // read coupon.name
                    couponName = coupon.getName();
                    // read coupon.drawable
                    couponDrawable = coupon.getDrawable();
                    // read coupon.condition
                    couponCondition = coupon.getCondition();
                    // read coupon.enabled()
                    couponEnabled = coupon.enabled();
                    // one click listener is kept and pointed at the current coupon
                    CouponClickListener listener;
                    if (clickListener == null) {
                        listener = new CouponClickListener();
                        clickListener = listener;
                    } else {
                        listener = clickListener;
                    }
                    // setCoupon returns the listener itself here because the coupon is non-null.
                    // With a null coupon this line never runs, couponClickListener stays null, and
                    // the button's listener is cleared.
                    couponClickListener = listener.setCoupon(coupon);
                    couponAmount = coupon.getAmount();
                }
                // These lines run even when the coupon is null, so the formatters and the
                // time-limit string then receive null input.
                java.lang.String formattedExpireTime = FormatUtils.formatDate(couponExpireTime);
                couponDisabled = !couponEnabled;
                couponAmountText = FormatUtils.formatAmount(couponAmount);
                // The formatted expiry date is inserted into the coupon_time_limit string
                // resource.
                couponTime = getRoot().getResources().getString(R.string.coupon_time_limit, formattedExpireTime);
            } else {
                couponDrawable = null;
                couponAmountText = null;
                couponTime = null;
                couponName = null;
                couponDisabled = false;
            }
            // 0xd means a new coupon, a field-15 change or a full invalidation. For example, a
            // field-15 change alone (0x4) refreshes the checked state without touching the texts.
            if ((dirtyFlags & 0xdL) != 0 && coupon != null) {
                // read coupon.getIsCheck()
                couponChecked = coupon.getIsCheck();
            } else {
                couponChecked = false;
            }
        } else {
            couponDisabled = false;
            couponName = null;
            couponAmountText = null;
            couponTime = null;
            couponClickListener = null;
            couponChecked = false;
            couponDrawable = null;
            couponCondition = null;
            couponEnabled = false;
        }
        // read coupon.isExchang()
        boolean couponExchangeable = (dirtyFlags & 0xbL) != 0 && coupon != null ? coupon.isExchang(selected) : false;
        // Each group of views is written only under the same mask that computed its values, so
        // defaults left by skipped branches never reach a view.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.conditionView, couponCondition);
            TextViewBindingAdapter.setText(this.timeView, couponTime);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, couponDrawable);
            // The icon's visibility follows the negation of enabled(), while the amount view's
            // enabled state follows enabled() itself.
            ViewBindingAdapters.setVisible(this.iconView, couponDisabled);
            TextViewBindingAdapter.setText(this.nameView, couponName);
            this.amountView.setEnabled(couponEnabled);
            TextViewBindingAdapter.setText(this.amountView, couponAmountText);
            this.exchangeView.setOnClickListener(couponClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapters.setVisible(this.exchangeView, couponExchangeable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, couponChecked);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa means selected or a full invalidation. The checkbox's visibility depends only on
            // selected, never on the coupon.
            ViewBindingAdapters.setVisible(this.checkBox, selected);
        }
    }

    public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.account_my_coupon_item, root, attachToRoot, bindingComponent);
    }

    public static CouponItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CouponItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_my_coupon_item, null, false), bindingComponent);
    }

    public static CouponItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CouponItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with a missing tag or a different tag throws; a null tag also fails the equals
        // test. bind therefore wraps only roots of this layout.
        if (!"layout/account_my_coupon_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponItemBinding(bindingComponent, view);
    }

    public static class CouponClickListener implements android.view.View.OnClickListener {
        private CouponMo coupon;

        public CouponClickListener setCoupon(CouponMo coupon) {
            this.coupon = coupon;
            // Returning null for a null coupon lets the caller pass the result straight to
            // setOnClickListener. That clears the listener instead of installing one that has no
            // coupon.
            return (coupon == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // In this file the listener is attached only after setCoupon has received a non-null
            // coupon, so the coupon is already set when clicks arrive.
            this.coupon.exchangClick(view);
        }
    }
}
