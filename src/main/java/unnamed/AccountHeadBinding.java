/*
 * Keeps the views of the account_head layout in step with the AccountViewModel held in mAccountVm.
 * Setting the view model, or a change in its userName or accountMo observable fields, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views that depend on them. Reads and writes of mDirtyFlags are synchronized
 * on the binding. Two cached click listeners forward taps on the avatar and on the message area to
 * the view model, and instances come from the inflate or bind factories, which require the
 * layout's root tag.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rd.gywj.R;
import com.rd.gywj.module.account.model.AccountMo;
import com.rd.gywj.utils.FormatUtils;

/**
 * Binds the account header to an AccountViewModel: avatar, user name, the unread-message indicator
 * and three money texts.
 */
public class AccountHeadBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null because the layout includes no other layouts and has no views that are found
     * only by id; mapBindings receives them as they are.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.rd.gywj.view.RoundImageView avatarView;
    private final android.widget.TextView nameView;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.ImageView unreadIconView;
    private final android.widget.TextView totalMoneyView;
    private final android.widget.TextView todayEarnView;
    private final android.widget.TextView earnAmountView;
    // variables
    private AccountViewModel mAccountVm;
    // listeners
    private OnClickListenerImpl mAccountVmOpenPersonInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAccountVmOpenMsgManageAndroidViewViewOnClickListener;

    // bit 0: user name, 1: account data, 2: view model, 3: invalidate all
    private long mDirtyFlags = -1;

    public AccountHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots this binding can watch: slot 0 for the view
        // model's userName field and slot 1 for its accountMo field, matching onFieldChange and
        // the updateRegistration calls.
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree and returns 8 entries indexed by the binding positions
        // tagged in the layout; each cast below depends on that position holding the expected view
        // type.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view; the same is
        // done for every bound view below.
        this.mboundView0.setTag(null);
        this.avatarView = (com.rd.gywj.view.RoundImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.unreadIconView = (android.widget.ImageView) bindings[4];
        this.unreadIconView.setTag(null);
        this.totalMoneyView = (android.widget.TextView) bindings[5];
        this.totalMoneyView.setTag(null);
        this.todayEarnView = (android.widget.TextView) bindings[6];
        this.todayEarnView.setTag(null);
        this.earnAmountView = (android.widget.TextView) bindings[7];
        this.earnAmountView.setTag(null);
        // setRootTag stores this binding on the root view, which lets DataBindingUtil find the
        // binding again from that view.
        setRootTag(root);
        // The flags start at -1 (all bits set); invalidateAll replaces that with the single
        // invalidate-all bit 0x8 and schedules the first bind, which touches every view because
        // each mask in executeBindings includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because every mask tested in
                // executeBindings includes it, so any other pending bits are covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since the layout includes no nested
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 1 is the one this layout declares for the view model; any other id
            // leaves the binding unchanged and returns false so the caller knows it was not
            // applied.
            case 1 :
                setAccountVm((AccountViewModel) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setAccountVm(AccountViewModel AccountVm) {
        this.mAccountVm = AccountVm;
        synchronized(this) {
            // Bit 0x4 matches every group in executeBindings: the listeners (0xc), the user name
            // (0xd) and the account values (0xe).
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 1 changed, then asks for a rebind so
        // the new view model reaches the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public AccountViewModel getAccountVm() {
        return mAccountVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 for userName, 1 for accountMo. Returning
        // true tells the base class the change matters so it schedules a rebind; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountVmUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccountVmAccountMo((android.databinding.ObservableField<com.rd.gywj.module.account.model.AccountMo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountVmUserName(android.databinding.ObservableField<java.lang.String> AccountVmUserName, int fieldId) {
        switch (fieldId) {
            // ObservableField reports a change of its value with field id 0; other ids are
            // ignored. Bit 0x1 makes executeBindings re-read and reapply only the user name.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAccountVmAccountMo(android.databinding.ObservableField<com.rd.gywj.module.account.model.AccountMo> AccountVmAccountMo, int fieldId) {
        switch (fieldId) {
            // Same rule as the user name handler; bit 0x2 makes executeBindings re-read the whole
            // AccountMo and refresh the avatar, the unread icon and the three money texts.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving while the views
        // are being updated sets new bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel accountVm = mAccountVm;
        java.lang.String accountMoAvatarUrl = null;
        java.lang.String accountVmUserName = null;
        OnClickListenerImpl accountVmOpenPersonInfo = null;
        OnClickListenerImpl1 accountVmOpenMsgManage = null;
        boolean hasUnreadMessage = false;
        java.lang.String todayEarnAmountFormatted = null;
        java.lang.String earnAmountFormatted = null;
        java.lang.String totalMoneyFormatted = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Listeners are only built when the view model changed or everything was invalidated
            // (0xc); with a null view model both stay null, so the views below lose their click
            // listeners.
            if ((dirtyFlags & 0xcL) != 0 && accountVm != null) {
                // Each listener object is created once and reused across passes; setValue points
                // it at the current view model.
                if (mAccountVmOpenPersonInfoAndroidViewViewOnClickListener == null) {
                    mAccountVmOpenPersonInfoAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                accountVmOpenPersonInfo = mAccountVmOpenPersonInfoAndroidViewViewOnClickListener.setValue(accountVm);
                if (mAccountVmOpenMsgManageAndroidViewViewOnClickListener == null) {
                    mAccountVmOpenMsgManageAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                accountVmOpenMsgManage = mAccountVmOpenMsgManageAndroidViewViewOnClickListener.setValue(accountVm);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.String> accountVmUserName1 = null;
                if (accountVm != null) {
                    accountVmUserName1 = accountVm.userName;
                }
                // Watches the current userName field in slot 0, replacing whatever field was
                // watched before; with no view model null is passed and nothing is watched. Later
                // set calls on the field reach onChangeAccountVmUserName.
                updateRegistration(0, accountVmUserName1);
                if (accountVmUserName1 != null) {
                    accountVmUserName = accountVmUserName1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<AccountMo> accountVmAccountMo = null;
                if (accountVm != null) {
                    accountVmAccountMo = accountVm.accountMo;
                }
                updateRegistration(1, accountVmAccountMo);
                AccountMo accountMo = null;
                if (accountVmAccountMo != null) {
                    accountMo = accountVmAccountMo.get();
                }
                java.lang.String todayEarnAmount = null;
                int unreadMessageCount = 0;
                java.lang.String totalMoney = null;
                java.lang.String earnAmount = null;
                // With no AccountMo every value keeps its default (null texts, a count of 0, a
                // null avatar URL), and these defaults still go through the formatting below.
                if (accountMo != null) {
                    todayEarnAmount = accountMo.getTodayEarnAmount();
                    unreadMessageCount = accountMo.getUnreadMessageCount();
                    totalMoney = accountMo.getTotalMoney();
                    accountMoAvatarUrl = accountMo.getAvatarUrl();
                    earnAmount = accountMo.getEarnAmount();
                }
                todayEarnAmountFormatted = FormatUtils.format(todayEarnAmount);
                // Example: a count of 3 gives true and shows the icon; a count of 0, or no
                // AccountMo at all, gives false.
                hasUnreadMessage = unreadMessageCount > 0;
                totalMoneyFormatted = FormatUtils.format(totalMoney);
                earnAmountFormatted = FormatUtils.format(earnAmount);
            }
        }

        // Uses the same 0xc test as the listener step above, so the views only receive listeners
        // computed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
                this.avatarView.setOnClickListener(accountVmOpenPersonInfo);
                this.mboundView3.setOnClickListener(accountVmOpenMsgManage);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Runs on every 0xe pass, even when the URL is null, always passing
                // R.drawable.morentouxiang alongside the URL.
                ViewBindingAdapters.setImageUrl(this.avatarView, accountMoAvatarUrl, getDrawableFromResource(this.avatarView, R.drawable.morentouxiang));
                ViewBindingAdapters.setVisible(this.unreadIconView, hasUnreadMessage);
                ViewBindingAdapters.setText(this.totalMoneyView, totalMoneyFormatted);
                ViewBindingAdapters.setText(this.todayEarnView, todayEarnAmountFormatted);
                ViewBindingAdapters.setText(this.earnAmountView, earnAmountFormatted);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Runs only for 0xd, so a change to accountMo alone leaves the user name text
                // untouched.
                TextViewBindingAdapter.setText(this.nameView, accountVmUserName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AccountViewModel value;
        /**
         * Returns null for a null view model so the result can go straight to setOnClickListener
         * and clear the listener; otherwise returns this same object.
         */
        public OnClickListenerImpl setValue(AccountViewModel value) {
                this.value = value;
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to openPersonInfo on the view model last given to
            // setValue.
            this.value.openPersonInfo(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AccountViewModel value;
        public OnClickListenerImpl1 setValue(AccountViewModel value) {
                this.value = value;
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to openMsgManage on the view model last given to
            // setValue.
            this.value.openMsgManage(arg0);
        }
    }
    /**
     * Inflates R.layout.account_head with the default binding component; the overloads below
     * differ only in whether a parent and a component are given.
     */
    public static AccountHeadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountHeadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AccountHeadBinding>inflate(inflater, R.layout.account_head, root, attachToRoot, bindingComponent);
    }
    public static AccountHeadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountHeadBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.account_head, null, false), bindingComponent);
    }
    public static AccountHeadBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountHeadBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check confirms the view is the root of account_head as prepared by data binding;
        // any other view, including one without a tag, throws before the constructor runs.
        if (!"layout/account_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountHeadBinding(bindingComponent, view);
    }
}
