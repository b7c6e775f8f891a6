/*
 * Wraps the login layout and exposes its user-name field, password field and login button as final
 * fields, taken from the base's views array. The indexes come from sViewsWithIds. inflate goes
 * through DataBindingUtil, and bind checks the root's tag before wrapping.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.rd.gywj.R;

/**
 * Binds user_login_act: user name, password and login button, found by id. No variables; the
 * login activity reads the inputs and handles the button.
 */
public class UserLoginActBinding extends PlainBinding {
    /**
     * Maps each layout id to its index in views. The three entries fill indexes 1 to 3, which the
     * fields below read.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.login_user, 1);
        sViewsWithIds.put(R.id.login_pwd, 2);
        sViewsWithIds.put(R.id.login_btn, 3);
    }
    public final EditText loginUser;
    public final EditText loginPwd;
    public final Button loginBtn;

    public UserLoginActBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of views: indexes 0 to 3, one more than the highest index in the map.
        super(bindingComponent, root, 4, sViewsWithIds);
        // Each cast follows the widget class in the layout. If a widget's class changes there,
        // this constructor throws a ClassCastException.
        loginUser = (EditText) views[1];
        loginPwd = (EditText) views[2];
        loginBtn = (Button) views[3];
    }

    public static UserLoginActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.user_login_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserLoginActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/user_login_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserLoginActBinding(bindingComponent, view);
    }
}
