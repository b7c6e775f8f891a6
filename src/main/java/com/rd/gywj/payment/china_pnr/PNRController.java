/*
 * Implements the payment hooks by opening a web page for most operations and by making an HTTP
 * call for auto-tender changes. Each web launch builds an Intent with a title string, a page
 * address built through DateUtils.buildUrl and encodeUrl, and params built through
 * ToastUtils.buildParams and DateUtils.encodeParams. It then starts RDWebViewAct for a result with
 * the matching request code. resultCheck maps a returned request code and result code to a boolean
 * for the PayCallBack. The precondition checks build on toRegister and report the first missing
 * step to ToPaymentCheck by code: 1 real name, 2 authorization, 3 card, 4 pay password, 5 card
 * already bound.
 */
package com.rd.gywj.payment.china_pnr;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rd.gywj.R;
import com.rd.gywj.module.more.activity.RDWebViewAct;
import com.rd.gywj.network.api.AccountService;
import com.rd.gywj.network.entity.HttpResult;
import com.rd.gywj.payment.PayCallBack;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.ToPaymentCheck;
import com.rd.gywj.payment.ToPaymentMo;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.DateUtils;
import com.rd.gywj.utils.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.CallHelper;
import unnamed.ServiceFactory;

import static android.app.Activity.RESULT_OK;

/**
 * 汇付天下支付控制器
 */

public class PNRController extends PayController {

    /**
     * With a fragment, the intent is bound to the fragment's activity and started from the
     * fragment, so Android delivers the result to that fragment's onActivityResult. With null,
     * ActivityUtils starts it instead.
     */
    private void toWeb(Fragment fragment, Intent i, int requestCode){
        if(fragment == null){
            ActivityUtils.startActivityForResult(RDWebViewAct.class, i, requestCode);
        } else {
            i.setClass(fragment.getActivity(), RDWebViewAct.class);
            fragment.startActivityForResult(i, requestCode);
        }
    }

    /**
     * Opens the real-name page under REQUEST_CODE_REGISTER; the outcome is reported later through
     * resultCheck, not from this method.
     */
    @Override
    public void doRegister(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack) {
        Intent i = new Intent();
        i.putExtra("title",ActivityUtils.getAppContext().getString(R.string.payment_account_realname));
        i.putExtra("url", DateUtils.encodeUrl(DateUtils.buildUrl(REGISTER)));
        i.putExtra("params", DateUtils.encodeParams(ToastUtils.buildParams(params)));
        toWeb(fragment,i,REQUEST_CODE_REGISTER);
    }

    /**
     * Passes only when the real name is set, tppStatus is nonzero and the card count is nonzero.
     * If either of the first two is missing it reports code 1; if both are met but there are 0
     * cards it reports code 3. Example: realName true, tppStatus 1 and 0 cards gives check(3) and
     * false, while realName true and tppStatus 0 gives check(1) whatever the card count.
     */
    @Override
    public boolean toRegister(ToPaymentMo mo, ToPaymentCheck check, boolean isShowTip) {
        if(mo.isRealNameStatus() && mo.getTppStatus() != 0){
            if(mo.getBankCardCount() ==0){
                // 没有绑卡
                if(isShowTip){
                    check.check(3,null);
                }
                return false;
            } else {
                // 可以做相关操做了
                return true;
            }
        } else {
            if(isShowTip){
                check.check(1,null);
            }
            return false;
        }

    }

    @Override
    public void doAuth(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack) {

    }

    /**
     * Decided by the authorize flag alone; on failure the authorizeType string, which may be null,
     * goes out with code 2 as the extra value.
     */
    @Override
    public boolean toAuth(ToPaymentMo mo, ToPaymentCheck check, boolean isShowTip) {
        if(mo.isAuthorize()){
            return true;
        } else {
            if(isShowTip) {
                check.check(2, mo.getAuthorizeType());
            }
            return false;
        }
    }

    @Override
    public void doRechage(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack) {
        Intent i = new Intent();
        i.putExtra("title",ActivityUtils.getAppContext().getString(R.string.recharge_title));
        i.putExtra("url", DateUtils.encodeUrl(DateUtils.buildUrl(RECHARGE)));
        i.putExtra("params", DateUtils.encodeParams(ToastUtils.buildParams(params)));
        toWeb(fragment,i,REQUEST_CODE_RECHARGE);
    }

    /**
     * Recharge uses exactly the register preconditions.
     */
    @Override
    public boolean toRechage(ToPaymentMo mo, ToPaymentCheck check, boolean isShowTip) {
        return toRegister(mo,check,isShowTip);
    }

    @Override
    public void doWithdraw(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack) {
        Intent i = new Intent();
        i.putExtra("title",ActivityUtils.getAppContext().getString(R.string.withdraw_title));
        i.putExtra("url", DateUtils.encodeUrl(DateUtils.buildUrl(WITHDRAW)));
        i.putExtra("params", DateUtils.encodeParams(ToastUtils.buildParams(params)));
        toWeb(fragment,i,REQUEST_CODE_WITHDRAW);
    }

    /**
     * Checks real name, then card, then pay password, and stops at and reports only the first gap.
     * Example: real name and card set but no password gives check(4) and false.
     */
    @Override
    public boolean toWithdraw(ToPaymentMo mo, ToPaymentCheck check, boolean isShowTip) {
        if(toRegister(mo,check,isShowTip)){
            // toRegister has already turned away a count of 0 with code 3, so only a negative
            // count reaches this branch.
            if(mo.getBankCardCount() < 1){
                if(isShowTip) {
                    //无银行卡
                    check.check(3, null);
                }
                return false;
            } else {
                if(!mo.isHasSetPayPwd()) {
                    // 未设置交易密码
                    if(isShowTip) {
                        check.check(4, null);
                    }
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void doInvest(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack) {
        Intent i = new Intent();
        i.putExtra("title", ActivityUtils.getAppContext().getString(R.string.investment_title));
        i.putExtra("url", DateUtils.encodeUrl(DateUtils.buildUrl(INVEST)));
        i.putExtra("params", DateUtils.encodeParams(ToastUtils.buildParams(params)));
        toWeb(fragment,i,REQUEST_CODE_INVEST);
    }

    /**
     * Investing checks only the pay password, not real name or card.
     */
    @Override
    public boolean toInvest(ToPaymentMo mo, ToPaymentCheck check, boolean isShowTip) {
        if(!mo.isHasSetPayPwd()) {
            //未设置交易密码
            if(isShowTip) {
                check.check(4, null);
            }
            return false;
        }
        return true;
    }

    @Override
    public void doBond(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack) {
        Intent i = new Intent();
        i.putExtra("title",ActivityUtils.getAppContext().getString(R.string.investment_title));
        i.putExtra("url", DateUtils.encodeUrl(DateUtils.buildUrl(BOND)));
        i.putExtra("params", DateUtils.encodeParams(ToastUtils.buildParams(params)));
        toWeb(fragment,i,REQUEST_CODE_BOND);
    }

    /**
     * Same single password check as toInvest.
     */
    @Override
    public boolean toBond(ToPaymentMo mo, ToPaymentCheck check, boolean isShowTip) {
        if(!mo.isHasSetPayPwd()) {
            //未设置交易密码
            if(isShowTip) {
                check.check(4, null);
            }
            return false;
        }
        return true;
    }

    @Override
    public void doBindCard(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack) {
        Intent i = new Intent();
        i.putExtra("title",ActivityUtils.getAppContext().getString(R.string.bc_add_card));
        i.putExtra("url", DateUtils.encodeUrl(DateUtils.buildUrl(BINDCARD)));
        i.putExtra("params", DateUtils.encodeParams(ToastUtils.buildParams(params)));
        toWeb(fragment,i,REQUEST_CODE_BINDCARD);
    }

    /**
     * Passes for an account with a real name, a nonzero tppStatus and a card count of 0 or below.
     * The zero-card case short-circuits past toRegister, so no tip is shown. Otherwise toRegister
     * either reports code 1 or returns true with cards present, and those cards then lead to code
     * 5. Example: realName true, tppStatus 2 and 1 card gives check(5) and false.
     */
    @Override
    public boolean toBindCard(ToPaymentMo mo, ToPaymentCheck check, boolean isShowTip) {
        // toRegister also refuses an account with no card, which is the account that binds one.
        if((mo.isRealNameStatus() && mo.getTppStatus() != 0 && mo.getBankCardCount() == 0) || toRegister(mo,check,isShowTip)){
            if(mo.getBankCardCount() > 0){
                if(isShowTip) {
                    //已绑卡
                    check.check(5, null);
                }
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Auto-tender setup uses the register preconditions.
     */
    @Override
    public boolean toAuto(ToPaymentMo mo, ToPaymentCheck check, boolean isShowTip) {
        return toRegister(mo,check,isShowTip);
    }

    @Override
    public void doAutoOn(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack) {
        Intent i = new Intent();
        i.putExtra("title", ActivityUtils.getAppContext().getString(R.string.account_to_auto));
        i.putExtra("url", DateUtils.encodeUrl(DateUtils.buildUrl(AUTO_ON)));
        i.putExtra("params", DateUtils.encodeParams(ToastUtils.buildParams(params)));
        toWeb(fragment,i, REQUEST_CODE_AUTO_ON);
    }

    @Override
    public boolean toAutoOn(ToPaymentMo mo, ToPaymentCheck check, boolean isShowTip) {
        return false;
    }

    @Override
    public void doAutoOff(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack) {
        Intent i = new Intent();
        i.putExtra("title", ActivityUtils.getAppContext().getString(R.string.account_to_auto));
        i.putExtra("url", DateUtils.encodeUrl(DateUtils.buildUrl(AUTO_OFF)));
        i.putExtra("params", DateUtils.encodeParams(ToastUtils.buildParams(params)));
        toWeb(fragment,i, REQUEST_CODE_AUTO_OFF);
    }

    @Override
    public boolean toAutoOff(ToPaymentMo mo, ToPaymentCheck check, boolean isShowTip) {
        return false;
    }

    /**
     * Sends the change as an asynchronous Retrofit request instead of opening a page, so
     * resultCheck plays no part here. payCallBack is final so that the anonymous callback can
     * capture it.
     */
    @Override
    public void doAutoModify(Fragment fragment, HashMap<String, Object> params, final PayCallBack payCallBack) {
        Call<HttpResult> call = ServiceFactory.create(AccountService.class)
                .autoTender(ToastUtils.buildParams(params));
        CallHelper.track(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            // Only onSuccess is overridden here, so this method itself only ever reports true.
            // Both the callback and the toast sit inside the null check, so without a callback no
            // toast appears.
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                if(payCallBack != null){
                    payCallBack.callBack(true);
                    ToastUtils.show(R.string.auto_invest_modifysuccess);
                }
            }
        });
    }

    @Override
    public boolean toAutoModify(ToPaymentMo mo, ToPaymentCheck check, boolean isShowTip) {
        return false;
    }

    /**
     * Returns true only when requestCode lies in 257 through 275 and resultCode is RESULT_OK, and
     * the callback receives the same verdict. Outside that range the callback is not called and
     * the result is false. Example: 261 with RESULT_OK gives callBack(true) and true; 261 with
     * RESULT_CANCELED gives callBack(false) and false; 300 gives false with no callback.
     */
    @Override
    public boolean resultCheck(int type, int requestCode, int resultCode, Intent data,PayCallBack payCallBack) {
        boolean result = false;
        if(requestCode >= REQUEST_CODE_REGISTER && requestCode <= REQUEST_CODE_REALNAME_MODIFY){
            result = true;
            if(payCallBack != null){
                payCallBack.callBack(resultCode == RESULT_OK);
            }
            if(resultCode == RESULT_OK) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * toPayment checks this operation with toRegister, so a caller that checks first needs a real
     * name, a nonzero third-party status and a card before reaching here.
     */
    @Override
    public void doThirdModify(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack) {
        Intent i = new Intent();
        i.putExtra("title", ActivityUtils.getAppContext().getString(R.string.account_to_third));
        i.putExtra("url", DateUtils.encodeUrl(DateUtils.buildUrl(THIRD_MODIFY)));
        i.putExtra("params", DateUtils.encodeParams(ToastUtils.buildParams(params)));
        toWeb(fragment,i, REQUEST_CODE_THIRD_MODIFY);
    }

    /**
     * toPayment has no check for this operation and lets it through, so this page opens with no
     * precondition from this class.
     */
    @Override
    public void doUnBindModify(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack) {
        Intent i = new Intent();
        i.putExtra("title", ActivityUtils.getAppContext().getString(R.string.account_to_un_bind));
        i.putExtra("url", DateUtils.encodeUrl(DateUtils.buildUrl(UN_BIND_MODIFY)));
        i.putExtra("params", DateUtils.encodeParams(ToastUtils.buildParams(params)));
        toWeb(fragment,i, REQUEST_CODE_UN_BIND_MODIFY);
    }

    /**
     * Also passes through toPayment unchecked, and reuses the real-name title from doRegister with
     * a different page.
     */
    @Override
    public void doRealNameModify(Fragment fragment, HashMap<String, Object> params, PayCallBack payCallBack) {
        Intent i = new Intent();
        i.putExtra("title", ActivityUtils.getAppContext().getString(R.string.payment_account_realname));
        i.putExtra("url", DateUtils.encodeUrl(DateUtils.buildUrl(REALNAME_MODIFY)));
        i.putExtra("params", DateUtils.encodeParams(ToastUtils.buildParams(params)));
        toWeb(fragment,i, REQUEST_CODE_REALNAME_MODIFY);
    }
}
