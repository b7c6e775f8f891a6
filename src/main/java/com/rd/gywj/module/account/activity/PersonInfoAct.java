/*
 * Binds a SecurityMenu created with null and fetches the security info from AccountService,
 * putting the response body into the menu's personInfo. The fetch runs on creation and again on
 * each restart. Each call is registered with CallHelper.track before it is queued.
 */
package com.rd.gywj.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.gywj.common.ui.BaseActivity;
import com.rd.gywj.R;
import com.rd.gywj.module.account.model.PersonInfoMo;
import com.rd.gywj.network.api.AccountService;
import retrofit2.Call;
import retrofit2.Response;

import unnamed.AccountPersonInfoActBinding;
import unnamed.ApiCallback;
import unnamed.CallHelper;
import unnamed.SecurityMenu;
import unnamed.ServiceFactory;

/** Personal info menu; SecurityMenu gets the security info loaded here, again when the user comes back. */
public class PersonInfoAct extends BaseActivity {
    /**
     * A field so each load, from creation or restart, writes into the menu the layout shows.
     */
    private SecurityMenu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountPersonInfoActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_person_info_act);
        menu = new SecurityMenu(null);
        binding.setViewModel(menu);
        loadSecurityInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadSecurityInfo();
    }

    /**
     * Starts a new call each time. If a second load starts while one is still running, both run,
     * and the last response to arrive sets personInfo.
     */
    private void loadSecurityInfo() {
        Call<PersonInfoMo> call = ServiceFactory.create(AccountService.class).securityInfo();
        CallHelper.track(call);
        call.enqueue(new ApiCallback<PersonInfoMo>() {
            @Override
            public void onSuccess(Call<PersonInfoMo> call, Response<PersonInfoMo> response) {
                // Only onSuccess is overridden here. The body is set as given, even if it is null.
                menu.personInfo.set(response.body());
            }
        });
    }
}
