/*
 * Declares Retrofit calls for investing: paged product and bond lists, a product's or a bond's
 * detail, the data that opens an investment or a bond purchase, paged investment records and the
 * borrower's detail. It also covers putting a held bond up for transfer, listing the user's red
 * envelopes, experience coupons and rate-up coupons by page, and exchanging a coupon by id. Most
 * single items are keyed by a uuid and some by an id, while bondDetail and bondRecordList take
 * both.
 */
package com.rd.gywj.network.api;

import com.rd.gywj.module.account.model.CouponMo;
import com.rd.gywj.module.account.model.DoAddBondMo;
import com.rd.gywj.module.account.model.ExperienceMo;
import com.rd.gywj.module.account.model.ToAddBondMo;
import com.rd.gywj.module.account.model.UpRateMo;
import com.rd.gywj.module.product.model.BondMo;
import com.rd.gywj.module.product.model.BondTenderMo;
import com.rd.gywj.module.product.model.BorrowerDetailMo;
import com.rd.gywj.module.product.model.CreditorMo;
import com.rd.gywj.module.product.model.FinancingMo;
import com.rd.gywj.module.product.model.InvestRecordMo;
import com.rd.gywj.module.product.model.InvestmentMo;
import com.rd.gywj.network.entity.HttpResult;
import com.rd.gywj.network.entity.ListMo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Products, bonds (transfers) and the user's coupons. */
public interface ProductService {

    @GET("product/investList")
    Call<ListMo<FinancingMo>> investList(@Query("page") int page);

    @GET("product/investDetail")
    Call<FinancingMo> investDetail(@Query("uuid") String uuid);

    @GET("product/investInitialize")
    Call<InvestmentMo> investInitialize(@Query("uuid") String uuid);

    @GET("product/investRecordList")
    Call<ListMo<InvestRecordMo>> investRecordList(@Query("id") String id, @Query("page") int page);

    @GET("product/borrowerDetail")
    Call<BorrowerDetailMo> borrowerDetail(@Query("uuid") String uuid, @Query("borrowId") String borrowId);

    @GET("product/bondList")
    Call<ListMo<CreditorMo>> bondList(@Query("page") int page);

    @GET("product/bondDetail")
    Call<BondMo> bondDetail(@Query("uuid") String uuid, @Query("id") String id);

    @GET("product/bondInitialize")
    Call<BondTenderMo> bondInitialize(@Query("id") String id);

    @GET("product/bondRecordList")
    Call<ListMo<InvestRecordMo>> bondRecordList(@Query("id") String id, @Query("uuid") String uuid,
            @Query("page") int page);

    /**
     * toAddBond fetches the transfer form data. doAddBond then posts the filled DoAddBondMo as the
     * request body and reads the reply into the same type.
     */
    @GET("product/toAddBond")
    Call<ToAddBondMo> toAddBond();

    @POST("product/doAddBond")
    Call<DoAddBondMo> doAddBond(@Body DoAddBondMo bond);

    @GET("product/redEnvelopeList")
    Call<ListMo<CouponMo>> redEnvelopeList(@Query("page") int page);

    @GET("product/experienceList")
    Call<ListMo<ExperienceMo>> experienceList(@Query("page") int page);

    @GET("product/upRateList")
    Call<ListMo<UpRateMo>> UpRateList(@Query("page") int page);

    /**
     * A form post whose only field is the coupon id; the outcome comes back as an HttpResult.
     */
    @FormUrlEncoded
    @POST("product/exchangeCoupon")
    Call<HttpResult> exchangeCoupon(@Field("id") String id);
}
