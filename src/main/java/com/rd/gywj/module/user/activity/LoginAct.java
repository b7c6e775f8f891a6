/*
 * Reads the user name and password, rejects empty input with a toast, and sends the login request
 * through UserService. On success, the returned OauthTokenMo is stored in CacheManager under its
 * class and the screen closes. Closing returns the user to whatever started it, such as
 * MainTabAct, whose onResume then rechecks the log-in state.
 */
package com.rd.gywj.module.user.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;
import com.rd.gywj.module.user.model.OauthTokenMo;
import com.rd.gywj.network.api.UserService;
import com.rd.gywj.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.CacheManager;
import unnamed.CallHelper;
import unnamed.ServiceFactory;
import unnamed.UserLoginActBinding;

/** Log-in: the session (OauthTokenMo) is cached, then the user is back where they came from. */
public class LoginAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final UserLoginActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_login_act);
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed, but the password is used exactly as typed, since spaces may
                // be part of it.
                String name = binding.loginUser.getText().toString().trim();
                String pwd = binding.loginPwd.getText().toString();
                // A name made only of whitespace is empty after trimming, so it is rejected as
                // well.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
                    ToastUtils.show("请输入用户名和密码");
                    return;
                }
                Call<OauthTokenMo> call = ServiceFactory.create(UserService.class).login(name, pwd);
                CallHelper.track(call);
                call.enqueue(new ApiCallback<OauthTokenMo>() {
                    @Override
                    public void onSuccess(Call<OauthTokenMo> call, Response<OauthTokenMo> response) {
                        // The session is stored before finish, so it is already in place when the
                        // previous screen resumes. Only this success path closes the screen;
                        // otherwise it stays open.
                        CacheManager.getInstance().put(OauthTokenMo.class, response.body());
                        finish();
                    }
                });
            }
        });
    }
}
