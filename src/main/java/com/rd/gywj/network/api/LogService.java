/*
 * Declares Retrofit GETs for the user's paged records: fund flow, recharges, withdrawals, the
 * auto-tender log, the repayment plan and three bond-transfer states (saleable, selling, sold).
 * Each reply is a ListMo page, and its isOver tells the caller when to stop loading more.
 */
package com.rd.gywj.network.api;

import com.rd.gywj.module.account.model.AutoLogMo;
import com.rd.gywj.module.account.model.FundRecordMo;
import com.rd.gywj.module.account.model.PendingPaymentMo;
import com.rd.gywj.module.account.model.RechargeRecordMo;
import com.rd.gywj.module.account.model.TransferMo;
import com.rd.gywj.module.account.model.TransferedMo;
import com.rd.gywj.module.account.model.TransferingMo;
import com.rd.gywj.module.account.model.WithdrawRecordMo;
import com.rd.gywj.network.entity.ListMo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The user's records, one page each (page from 1). */
public interface LogService {

    @GET("log/logList")
    Call<ListMo<FundRecordMo>> logList(@Query("page") int page);

    @GET("log/rechargeLogList")
    Call<ListMo<RechargeRecordMo>> rechargeLoglist(@Query("page") int page);

    @GET("log/cashLogList")
    Call<ListMo<WithdrawRecordMo>> cashLogList(@Query("page") int page);

    @GET("log/autoTenderList")
    Call<ListMo<AutoLogMo>> autoTenderList(@Query("page") int page);

    /**
     * Both ints go in the query string, so page 2 with type 1 requests
     * log/investRepayPlan?page=2&type=1.
     */
    @GET("log/investRepayPlan")
    Call<ListMo<PendingPaymentMo>> investRepayPlan(@Query("page") int page, @Query("type") int type);

    /**
     * The three bond lists all take only a page and differ just by path and item model.
     */
    @GET("log/saleableBondList")
    Call<ListMo<TransferMo>> saleableBondList(@Query("page") int page);

    @GET("log/sellingBondList")
    Call<ListMo<TransferingMo>> sellingBondList(@Query("page") int page);

    @GET("log/soldBondList")
    Call<ListMo<TransferedMo>> soldBondList(@Query("page") int page);
}
