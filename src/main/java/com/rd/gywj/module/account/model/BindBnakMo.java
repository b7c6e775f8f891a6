/*
 * Collects the add-card form: the selected bank id, card number, province and city codes with
 * their display names, and the session id. Every field has a setter. province and session_id have
 * no getter, so their values only leave the object through its fields when it is posted.
 */
package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** The add-card form, posted as the body of bank/addBank (JSON keys = field names). */
public class BindBnakMo implements Serializable {

    private String bankId;
    /**
     * The snake_case names bank_no and session_id are the keys as sent, so renaming either field
     * changes the request body.
     */
    private String bank_no;
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String session_id;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }
}
