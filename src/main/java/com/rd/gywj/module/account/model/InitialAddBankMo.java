package com.rd.gywj.module.account.model;

import java.io.Serializable;
import java.util.List;

/** Model as the server sends it (JSON keys = field names). */
public class InitialAddBankMo implements Serializable {

    private List<Bank> availableBankList;
    private String sessionId;

    public List<Bank> getAvailableBankList() {
        return availableBankList;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** A bank that can be bound. */
    public static class Bank implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getPickerViewText() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
