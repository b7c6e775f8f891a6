/*
 * Holds the account summary: authorization type and flag, bank card count, the hidden user name,
 * balances and earnings, unread message count and avatar URL. Every field is read-only through its
 * getter except hideUserName, which also has a setter so callers can overwrite the name that is
 * shown. Because the class is Serializable, it can be put into an Intent or Bundle as an extra.
 */
package com.rd.gywj.module.account.model;

import java.io.Serializable;

/** Model as the server sends it (JSON keys = field names). */
public class AccountMo implements Serializable {

    private String authorizeType;
    private int bankCardCount;
    private boolean authorize;
    private String hideUserName;
    /**
     * The money fields are strings, so no rounding happens here; callers have to parse them before
     * doing any arithmetic.
     */
    private String noUseMoney;
    private String toCollectMoney;
    private String totalMoney;
    private String useMoney;
    private String todayEarnAmount;
    private String earnAmount;
    private int unreadMessageCount;
    private String avatarUrl;

    public String getAuthorizeType() {
        return authorizeType;
    }

    public int getBankCardCount() {
        return bankCardCount;
    }

    public boolean isAuthorize() {
        return authorize;
    }

    public String getHideUserName() {
        return hideUserName;
    }

    public void setHideUserName(String hideUserName) {
        this.hideUserName = hideUserName;
    }

    public String getNoUseMoney() {
        return noUseMoney;
    }

    public String getToCollectMoney() {
        return toCollectMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getUseMoney() {
        return useMoney;
    }

    public String getTodayEarnAmount() {
        return todayEarnAmount;
    }

    public String getEarnAmount() {
        return earnAmount;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
