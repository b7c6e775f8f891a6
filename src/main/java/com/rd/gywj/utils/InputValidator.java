package com.rd.gywj.utils;

import android.widget.EditText;

import java.util.List;

/** Checks of form input. */
public class InputValidator {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";

    /** Pay password: six digits. */
    public static boolean isValidPayPwd(String pwd) {
        return pwd != null && pwd.matches("\\d{6}");
    }

    /** The new password of the reset form follows the pay password rule. */
    public static boolean isValidResetPayPwd(String pwd) {
        return isValidPayPwd(pwd);
    }

    /** Input for the first five of the last six ID card characters: digits only. */
    public static boolean isValidLeadingInput(CharSequence s) {
        return s.toString().matches("\\d*");
    }

    /** Input for the last ID card character: a digit or X. */
    public static boolean isValidTrailingInput(CharSequence s) {
        return s.toString().matches("[\\dxX]*");
    }

    /** True when every editor holds non-blank text. */
    public static boolean isAllFilled(List<EditText> editors) {
        for (EditText e : editors) {
            if (e.getText().toString().trim().isEmpty()) return false;
        }
        return true;
    }

    /** Chinese name: 2 to 15 Chinese characters, parts may be joined by a middle dot. */
    public static boolean isRealName(String name) {
        return name != null && name.length() >= 2 && name.length() <= 15
                && name.matches("[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*");
    }

    /** Mainland ID card: 18 characters with a valid birth date and check character (x or X). */
    public static boolean isIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dxX]")) return false;
        String birth = id.substring(6, 14);
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA);
        f.setLenient(false);
        try {
            if (f.parse(birth).after(new java.util.Date()) || birth.compareTo("19000101") < 0) return false;
        } catch (java.text.ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        return Character.toUpperCase(id.charAt(17)) == ID_CHECKS.charAt(sum % 11);
    }
}
