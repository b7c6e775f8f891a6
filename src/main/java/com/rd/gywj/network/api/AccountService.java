/*
 * Declares Retrofit calls for the account area. Three GETs read the account, security and
 * auto-tender details, and the POSTs switch auto-tender, save its settings and set or reset the
 * pay password. Form posts send each parameter as a url-encoded field, and the two code-request
 * POSTs send no body.
 */
package com.rd.gywj.network.api;

import com.rd.gywj.module.account.model.AccountMo;
import com.rd.gywj.module.account.model.AutoTenderDetailMo;
import com.rd.gywj.module.account.model.PersonInfoMo;
import com.rd.gywj.network.entity.HttpResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Field;

/** Account endpoints (all need the log-in token). */
public interface AccountService {

    @GET("account/basic")
    Call<AccountMo> basic();

    @GET("account/securityInfo")
    Call<PersonInfoMo> securityInfo();

    @GET("account/autoTenderDetail")
    Call<AutoTenderDetailMo> autoTenderDetail();

    /**
     * Retrofit sends status as the field text "true" or "false".
     */
    @FormUrlEncoded
    @POST("account/autoStatus")
    Call<HttpResult> autoStatus(@Field("status") boolean status);

    @FormUrlEncoded
    @POST("account/autoTender")
    Call<HttpResult> autoTender(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("account/setPayPwd")
    Call<HttpResult> setPayPwd(@Field("payPwd") String payPwd);

    @FormUrlEncoded
    @POST("account/resetPayPwd")
    Call<HttpResult> resetPayPwd(@Field("phone") String phone, @Field("payPwd") String payPwd,
            @Field("code") String code);

    /**
     * The reply is read as a plain String, while getResetPaypwdCode reads an HttpResult.
     */
    @POST("account/resetPayPwdGetCode")
    Call<String> resetPayPwdGetCode();

    @POST("account/getResetPaypwdCode")
    Call<HttpResult> getResetPaypwdCode();
}
