/*
 * Shows the cached login's masked user name to a data-bound lock screen and answers its forgot and
 * visitor buttons with toasts.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.module.user.model.OauthTokenMo;
import com.rd.gywj.utils.ToastUtils;

public class LockViewModel extends BaseObservable {

    private String userName;

    /**
     * If CacheManager holds no OauthTokenMo, userName stays null until setUserName is called.
     */
    public LockViewModel() {
        OauthTokenMo user = CacheManager.getInstance().get(OauthTokenMo.class);
        if (user != null) userName = user.getHideUserName();
    }

    public void onForgotClick(View v) {
        ToastUtils.show(v.getContext().getString(R.string.lock_forgot_prompt), true);
    }

    public void onVisitorClick(View v) {
        ToastUtils.show(v.getContext().getString(R.string.lock_visitor_prompt), false);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    /**
     * Bound views are notified after the name is stored, so a change made after construction
     * reaches the layout.
     */
    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(24);
    }
}
