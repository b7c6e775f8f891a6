/*
 * Holds a borrower profile as strings plus a list of AuthenticationMo rows. ProductInfoAct sets
 * the whole object on its header model and appends this list to the authentication rows.
 */
package com.rd.gywj.module.product.model;

import java.io.Serializable;
import java.util.List;

/** Model as the server sends it (JSON keys = field names). */
public class BorrowerDetailMo implements Serializable {

    private String name;
    private String age;
    private String education;
    private String marriage;
    private String city;
    private String workYears;
    private String income;
    private String house;
    private String car;
    /**
     * The constructor stores the given list reference and getList returns that same reference, so
     * changes made through either one show up in this object.
     */
    private List<AuthenticationMo> list;

    public BorrowerDetailMo() {
    }

    public BorrowerDetailMo(String name, String age, String education, String marriage, String city, String workYears, String income, String house, String car, List<AuthenticationMo> list) {
        this.name = name;
        this.age = age;
        this.education = education;
        this.marriage = marriage;
        this.city = city;
        this.workYears = workYears;
        this.income = income;
        this.house = house;
        this.car = car;
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getEducation() {
        return education;
    }

    public String getCity() {
        return city;
    }

    public String getIncome() {
        return income;
    }

    public List<AuthenticationMo> getList() {
        return list;
    }
}
