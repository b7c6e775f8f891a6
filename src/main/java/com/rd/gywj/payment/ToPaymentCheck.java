/*
 * Maps a prompt code passed to check onto either a toast or a confirm dialog. offer builds the
 * dialog in the fragment's activity or the current one and, on confirm, starts the target screen
 * from that same source. The value argument is not read.
 */
package com.rd.gywj.payment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rd.gywj.R;
import com.rd.gywj.module.account.activity.AddBankAct;
import com.rd.gywj.module.account.activity.BankCardListAct;
import com.rd.gywj.module.account.activity.PaymentAccountAct;
import com.rd.gywj.module.account.activity.SetPayPwdAct;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.ToastUtils;
import com.rd.gywj.view.dialog.CommonDialogBuilder;

/**
 * Tells the user what a payment still needs (prompt codes of ToPaymentHandler) and offers the
 * screen that fixes it: 1 real name (PaymentAccountAct), 2 authorisation, 3 bank card
 * (AddBankAct), 4 pay password (SetPayPwdAct), 5 card already bound (BankCardListAct). Screens start from the
 * fragment when one is given, else from the current activity.
 */
public class ToPaymentCheck implements ToPaymentHandler {
    /**
     * When this is null, offer falls back to ActivityUtils both for the dialog's activity and for
     * starting the screen.
     */
    private final Fragment fragment;

    public ToPaymentCheck(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void check(int type, String value) {
        // A code outside 1 to 5 does nothing.
        switch (type) {
            case 1:
                offer(ActivityUtils.getAppContext().getString(R.string.account_realname_no), PaymentAccountAct.class);
                break;
            case 2:
                // Code 2 only informs the user, because there is no screen to open and so no
                // dialog is shown.
                ToastUtils.show("您还未完成授权，请先授权");
                break;
            case 3:
                offer("您还未绑定银行卡，是否立即绑定？", AddBankAct.class);
                break;
            case 4:
                offer("您还未设置交易密码，是否立即设置？", SetPayPwdAct.class);
                break;
            case 5:
                offer("您已绑定银行卡，是否查看？", BankCardListAct.class);
                break;
            default:
                break;
        }
    }

    private void offer(String message, final Class<? extends Activity> screen) {
        // fragment.getActivity() is null while the fragment is detached, and getCurrentActivity is
        // null when no activity is held. The builder receives that value as it is.
        Activity activity = fragment != null ? fragment.getActivity() : ActivityUtils.getCurrentActivity();
        new CommonDialogBuilder(activity).setMessage(message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Starting through the fragment uses its activity as the intent's context.
                        // Otherwise ActivityUtils starts the screen from whichever activity is
                        // current when confirm is tapped.
                        if (fragment != null) {
                            fragment.startActivity(new Intent(fragment.getActivity(), screen));
                        } else {
                            ActivityUtils.startActivity(screen);
                        }
                    }
                }).create().show();
    }
}
