/*
 * Holds what the recharge form needs: the session id, the usable balance as a string, the user's
 * bank cards, bank types and provinces. The getters return the internal lists themselves, so a
 * caller that modifies one also modifies this model. bankCardList and bankTypeList are typed as
 * ArrayList, while provinceList is a List.
 */
package com.rd.gywj.module.account.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Model as the server sends it (JSON keys = field names). */
public class RechargeMo implements Serializable {

    private String sessionId;
    private String useMoney;
    private ArrayList<BankCardMo> bankCardList;
    private ArrayList<BankTypeMo> bankTypeList;
    private List<BankProvinceMo> provinceList;

    public String getSessionId() {
        return sessionId;
    }

    public String getUseMoney() {
        return useMoney;
    }

    public ArrayList<BankCardMo> getBankCardList() {
        return bankCardList;
    }

    public ArrayList<BankTypeMo> getBankTypeList() {
        return bankTypeList;
    }

    public List<BankProvinceMo> getProvinceList() {
        return provinceList;
    }
}
