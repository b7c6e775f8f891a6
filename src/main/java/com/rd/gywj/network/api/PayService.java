/*
 * Declares Retrofit calls behind the recharge and withdraw screens: the forms' initial data, the
 * recharge SMS request, and lookups that narrow down a bank branch by province, then by city and
 * bank type.
 */
package com.rd.gywj.network.api;

import com.rd.gywj.module.account.model.BankAreaMo;
import com.rd.gywj.module.account.model.BankCityMo;
import com.rd.gywj.module.account.model.RechageCodeMo;
import com.rd.gywj.module.account.model.RechargeMo;
import com.rd.gywj.module.account.model.RechargeTransferMo;
import com.rd.gywj.network.entity.ListMo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** Recharge and withdraw forms. */
public interface PayService {

    @GET("pay/toRecharge")
    Call<RechargeMo> toRecharge();

    @FormUrlEncoded
    @POST("pay/sendRechargeSms")
    Call<RechageCodeMo> sendRechargeSms(@Field("cardNumber") String cardNumber);

    @GET("pay/toCash")
    Call<RechargeMo> toCash();

    /**
     * provinceCode is sent under the query key province_code.
     */
    @GET("pay/cityList")
    Call<ListMo<BankCityMo>> getCityList(@Query("province_code") String provinceCode);

    /**
     * Each map entry becomes a query parameter, with its value turned into text.
     */
    @GET("pay/bankList")
    Call<ListMo<BankAreaMo>> getBankListByCityAndBankType(@QueryMap Map<String, Object> params);

    @GET("pay/transferMoney")
    Call<RechargeTransferMo> transferMoney();
}
