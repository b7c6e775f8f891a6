package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class BankCardMo implements Serializable {

    private String bankName;
    private String cardNumber;
    private String logoPicUrl;

    public String getBankName() {
        return bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getLogoPicUrl() {
        return logoPicUrl;
    }

    /** The card as a picker lists it: bank and number. */
    public String getPickerViewText() {
        return bankName + " " + cardNumber;
    }
}
