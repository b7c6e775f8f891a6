package com.rd.gywj.utils;

/** Bank card number check. */
public class BankNoUtils {

    /** "true" for a valid card number (16 to 19 digits, Luhn check), else the message to show. */
    public static String validate(String bankNo) {
        String no = bankNo == null ? "" : bankNo.replace(" ", "");
        if (no.isEmpty()) return "请输入银行卡号";
        if (!no.matches("\\d{16,19}")) return "银行卡号应为16到19位数字";
        int sum = 0;
        for (int i = no.length() - 1, k = 0; i >= 0; i--, k++) {
            int d = no.charAt(i) - '0';
            if (k % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0 ? "true" : "银行卡号不正确";
    }
}
