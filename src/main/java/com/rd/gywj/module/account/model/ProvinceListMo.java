package com.rd.gywj.module.account.model;

import com.rd.gywj.network.entity.AreaMo;
import com.rd.gywj.network.entity.ProvinceMo;
import java.io.Serializable;
import java.util.List;

/** Model as the server sends it (JSON keys = field names). */
public class ProvinceListMo implements Serializable {

    private List<ProvinceMo> province;
    private List<List<AreaMo>> cityList;

    public List<ProvinceMo> getProvince() {
        return province;
    }

    public List<List<AreaMo>> getCityList() {
        return cityList;
    }
}
