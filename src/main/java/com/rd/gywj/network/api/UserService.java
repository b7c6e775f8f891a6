/*
 * Declares the form posts for logging in, which returns an OauthTokenMo holding the token, and for
 * checking a code against a user name.
 */
package com.rd.gywj.network.api;

import com.rd.gywj.module.user.model.OauthTokenMo;
import com.rd.gywj.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Log-in and user checks. */
public interface UserService {

    @FormUrlEncoded
    @POST("user/login")
    Call<OauthTokenMo> login(@Field("userName") String userName, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("user/checkPwdCode")
    Call<HttpResult> checkPwdCode(@Field("userName") String userName, @Field("code") String code);
}
