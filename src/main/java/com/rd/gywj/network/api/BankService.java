/*
 * Declares Retrofit calls for bank cards: list them, fetch what the add-card form needs, and add a
 * card. A card is added either as a request body converted from BindBnakMo or by card number alone
 * as a form field.
 */
package com.rd.gywj.network.api;

import com.rd.gywj.module.account.model.BankCardMo;
import com.rd.gywj.module.account.model.BindBnakMo;
import com.rd.gywj.module.account.model.InitialAddBankMo;
import com.rd.gywj.network.entity.HttpResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The user's bank cards. */
public interface BankService {

    @GET("bank/list")
    Call<List<BankCardMo>> bankList();

    @GET("bank/toAddBank")
    Call<InitialAddBankMo> toAddBank();

    @POST("bank/addBank")
    Call<String> addBank(@Body BindBnakMo bank);

    @FormUrlEncoded
    @POST("bank/addBank2")
    Call<HttpResult> addBank2(@Field("cardNo") String cardNo);
}
