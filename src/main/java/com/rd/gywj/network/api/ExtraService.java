package com.rd.gywj.network.api;

import com.rd.gywj.module.account.model.AreaVersionMo;
import com.rd.gywj.module.account.model.ProvinceListMo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** The area list (provinces and cities) and its version. */
public interface ExtraService {

    @GET("extra/arealistVersion")
    Call<AreaVersionMo> arealistVersion();

    /** Reads the area list file at a full URL (base URL + "/" + AreaVersionMo.json). */
    @GET
    Call<ProvinceListMo> area(@Url String url);
}
