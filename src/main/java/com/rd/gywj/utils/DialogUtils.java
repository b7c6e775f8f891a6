/*
 * Builds the app's AlertDialogs: a plain confirm, a pay password prompt, an SMS code prompt and an
 * earnings calculator. The two prompts share keepOpen, which swaps in new button handlers once the
 * dialog is shown so that taps no longer close it; callers must dismiss those dialogs themselves.
 * The calculator recomputes the expected interest on each edit from the rate, term and repayment
 * data passed in.
 */
package com.rd.gywj.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.gywj.R;

import unnamed.DialogShortMsgBinding;

/** The app's dialogs. */
public class DialogUtils {

    public static void showConfirmDialog(Context context, String message,
                                         DialogInterface.OnClickListener onConfirm,
                                         DialogInterface.OnClickListener onCancel) {
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(R.string.confirm, onConfirm)
                .setNegativeButton(R.string.cancel, onCancel)
                .show();
    }

    /**
     * Pay password dialog around content (the dialog_pwd view). Confirm runs onConfirm and does
     * not close the dialog; cancel closes it.
     */
    public static Dialog createPwdDialog(Context context, View content, View.OnClickListener onConfirm) {
        // The buttons get null listeners here because keepOpen sets the real confirm handler. The
        // cancel button keeps the default close.
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("请输入交易密码").setView(content)
                .setPositiveButton(R.string.confirm, null)
                .setNegativeButton(R.string.cancel, null).create();
        keepOpen(dialog, onConfirm, null);
        return dialog;
    }

    /**
     * SMS check dialog (dialog_short_msg: code input ed_paypwd, send button tv_forgetpwd) for the
     * given phone. The buttons run the given listeners and do not close the dialog themselves.
     */
    public static Dialog createPayPwdDialog(Context context, String phone, View.OnClickListener onConfirm,
                                            View.OnClickListener onCancel, View.OnClickListener onSendCode) {
        DialogShortMsgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_short_msg, null, false);
        // The send-code button is in the inflated layout rather than among the dialog's buttons,
        // so it is wired directly.
        binding.sendCodeButton.setOnClickListener(onSendCode);
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("短信验证")
                .setMessage("验证码将发送至手机 " + maskPhone(phone)).setView(binding.getRoot())
                .setPositiveButton(R.string.confirm, null)
                .setNegativeButton(R.string.cancel, null).create();
        keepOpen(dialog, onConfirm, onCancel);
        return dialog;
    }

    private static void keepOpen(final AlertDialog dialog, final View.OnClickListener onConfirm,
                                 final View.OnClickListener onCancel) {
        // AlertDialog creates its buttons only when it is shown, so getButton would return null
        // before onShow. A listener set here replaces the builder's handling that dismisses the
        // dialog.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(onConfirm);
                // With onCancel null, the negative button keeps the builder's handling and closes
                // the dialog.
                if (onCancel != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(onCancel);
            }
        });
    }

    private static String maskPhone(String phone) {
        if (phone == null) return "";
        // Only 11-character numbers are masked: 12345678901 becomes 123****8901. Any other length
        // is shown as given.
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /**
     * Earnings calculator: the user types an amount and sees the expected interest. With
     * amount > 0 (a bond) it is allInterest in proportion to amount; else it comes from apr (%)
     * and the term (days if isDay, else months; repayType 1 = equal monthly installments).
     */
    public static Dialog createInterestDialog(Context context, final Object apr, final Object timeLimit,
                                              final int repayType, final boolean isDay,
                                              final double amount, final Object allInterest) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels; at density 2.0 this is 32 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView info = new TextView(context);
        info.setText("年化收益率 " + FormatUtils.formatApr(apr) + "%   期限 "
                + FormatUtils.formatTimeLimit(timeLimit) + (isDay ? "天" : "个月"));
        final EditText input = new EditText(context);
        input.setHint("请输入投资金额");
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        final TextView result = new TextView(context);
        result.setText("预期收益 0.00元");
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                // Empty or non-numeric input parses as 0, so the result then shows 0.00.
                double money = FormatUtils.toDouble(s.toString());
                double r = FormatUtils.toDouble(apr) / 100;
                double n = FormatUtils.toDouble(timeLimit);
                double interest;
                if (amount > 0) {
                    // A bond gets its pro rata share: allInterest 120 on amount 10000 gives
                    // 120*500/10000 = 6 for money 500.
                    interest = FormatUtils.toDouble(allInterest) * money / amount;
                } else if (isDay) {
                    // Simple daily interest on a 365-day year: 10000 at 7.3% for 30 days gives
                    // 10000*0.073*30/365 = 60.
                    interest = money * r * n / 365;
                } else if (repayType == 1 && r > 0 && n > 0) {
                    // Equal installments with monthly rate m: the payment is money*m*p/(p-1), and
                    // interest is n payments minus the principal. For example, 12000 at 12% for 12
                    // months gives m=0.01, p≈1.1268, a payment of ≈1066.19 and interest of
                    // ≈794.28. The r > 0 and n > 0 checks keep p-1 from being 0.
                    double m = r / 12, p = Math.pow(1 + m, n);
                    interest = n * money * m * p / (p - 1) - money;
                } else {
                    // Any other term in months gets simple interest: 12000 at 12% for 12 months
                    // gives 1440.
                    interest = money * r * n / 12;
                }
                result.setText("预期收益 " + FormatUtils.formatMoney(interest) + "元");
            }
        });
        layout.addView(info);
        layout.addView(input);
        layout.addView(result);
        // The confirm button has no listener, so tapping it just closes the calculator.
        return new AlertDialog.Builder(context).setTitle("收益计算").setView(layout)
                .setPositiveButton(R.string.confirm, null).create();
    }
}
