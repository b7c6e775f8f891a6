/*
 * Declares an abstract payment layer in which each operation has a TPYE code, a request code and a
 * relative page path, and two dispatchers map the TPYE code to abstract hooks. doPayment starts an
 * operation through a do* hook that receives the calling Fragment, request parameters and a
 * PayCallBack. toPayment runs a to* precondition check against a ToPaymentMo and a ToPaymentCheck
 * and returns whether the operation may go ahead. A subclass implements both hook sets and
 * resultCheck, which turns a returned activity result into a callback. Neither dispatcher calls
 * the other, so running the check before launching is up to the caller.
 */
package com.rd.gywj.payment;

import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.HashMap;

/**
 * 支付控制器
 */

public abstract class PayController {

    /**
     * Request codes a subclass attaches to a launched page so that resultCheck can tell which
     * operation returned. Each one equals its TPYE value plus 256: TPYE_INVEST 5 pairs with 261,
     * and TPYE_AUTO_MODIFY 16 pairs with 272.
     */
    public static final int REQUEST_CODE_REGISTER = 257;
    public static final int REQUEST_CODE_AUTH     = 258;
    public static final int REQUEST_CODE_RECHARGE = 259;
    public static final int REQUEST_CODE_WITHDRAW = 260;
    public static final int REQUEST_CODE_INVEST   = 261;
    public static final int REQUEST_CODE_BOND     = 262;
    public static final int REQUEST_CODE_BINDCARD = 263;
    public static final int REQUEST_CODE_AUTO_ON  = 264;
    public static final int REQUEST_CODE_AUTO_OFF = 265;
    public static final int REQUEST_CODE_AUTO_MODIFY = 272;
    public static final int REQUEST_CODE_THIRD_MODIFY = 273;
    public static final int REQUEST_CODE_UN_BIND_MODIFY = 274;
    public static final int REQUEST_CODE_REALNAME_MODIFY = 275;


    public static final int RESULT_CODE_BANKCARD  = 23;

    /**
     * Operation codes accepted by doPayment and toPayment; any other value falls to their default
     * branches.
     */
    public static final int TPYE_REGISTER = 1;
    public static final int TPYE_AUTH     = 2;
    public static final int TPYE_RECHARGE = 3;
    public static final int TPYE_WITHDRAW = 4;
    public static final int TPYE_INVEST   = 5;
    public static final int TPYE_BOND     = 6;
    public static final int TPYE_BINDCARD = 7;
    public static final int TPYE_AUTO_ON  = 8;
    public static final int TPYE_AUTO_OFF = 9;
    public static final int TPYE_AUTO_MODIFY = 16;
    public static final int TPYE_THIRD_MODIFY = 17;
    public static final int TPYE_UN_BIND_MODIFY = 18;
    public static final int TPYE_REALNAME_MODIFY = 19;

    /**
     * Paths handed to the subclass to build each operation's page address; AUTO_ON and AUTO_MODIFY
     * name the same path.
     */
    public static final String REGISTER = "account/realnameIdentify.html";
    public static final String AUTH     = "";
    public static final String RECHARGE = "account/doRecharge.html";
    public static final String WITHDRAW = "account/doCash.html";
    public static final String INVEST   = "invest/doInvest.html";
    public static final String BOND     = "bond/doBond.html";
    public static final String BINDCARD = "account/addBank.html";
    public static final String AUTO_ON  = "invest/autoTender.html";
    public static final String AUTO_OFF = "invest/autoStatus.html";
    public static final String AUTO_MODIFY = "invest/autoTender.html";
    public static final String THIRD_MODIFY = "paypwd/ufxPayPwd.html";
    public static final String UN_BIND_MODIFY = "account/disableBank.html";
    public static final String REALNAME_MODIFY = "account/doRealName.html";


    /**
     * Routes an operation code to its do* hook and passes fragment, params and callback on
     * unchanged. An unrecognised code returns without calling any hook, so payCallBack is never
     * invoked for it; for the other codes, whether and when the callback fires is up to the hook.
     */
    public void doPayment(Fragment fragment, int type, HashMap<String,Object> params, PayCallBack payCallBack){
        switch(type){
            case TPYE_REGISTER:
                doRegister(fragment,params,payCallBack);
                break;
            case TPYE_AUTH:
                doAuth(fragment,params,payCallBack);
                break;
            case TPYE_RECHARGE:
                doRechage(fragment,params,payCallBack);
                break;
            case TPYE_WITHDRAW:
                doWithdraw(fragment,params,payCallBack);
                break;
            case TPYE_INVEST:
                doInvest(fragment,params,payCallBack);
                break;
            case TPYE_BOND:
                doBond(fragment,params,payCallBack);
                break;
            case TPYE_BINDCARD:
                doBindCard(fragment,params,payCallBack);
                break;
            case TPYE_AUTO_ON:
                doAutoOn(fragment,params,payCallBack);
                break;
            case TPYE_AUTO_OFF:
                doAutoOff(fragment,params,payCallBack);
                break;
            case TPYE_AUTO_MODIFY:
                doAutoModify(fragment,params,payCallBack);
                break;
            case TPYE_THIRD_MODIFY:
                doThirdModify(fragment,params,payCallBack);
                break;
            case TPYE_UN_BIND_MODIFY:
                doUnBindModify(fragment,params,payCallBack);
                break;
            case TPYE_REALNAME_MODIFY:
                doRealNameModify(fragment,params,payCallBack);
                break;
            default:
                break;
        }
    }

    /**
     * Launch hooks, one per operation; each receives exactly the fragment, params and callback
     * that doPayment was given.
     */
    public abstract void doRegister(Fragment fragment, HashMap<String,Object> params, PayCallBack payCallBack);
    public abstract void doAuth(Fragment fragment, HashMap<String,Object> params, PayCallBack payCallBack);
    public abstract void doRechage(Fragment fragment, HashMap<String,Object> params, PayCallBack payCallBack);
    public abstract void doWithdraw(Fragment fragment, HashMap<String,Object> params, PayCallBack payCallBack);
    public abstract void doInvest(Fragment fragment, HashMap<String,Object> params, PayCallBack payCallBack);
    public abstract void doBond(Fragment fragment, HashMap<String,Object> params, PayCallBack payCallBack);
    public abstract void doBindCard(Fragment fragment, HashMap<String,Object> params, PayCallBack payCallBack);
    public abstract void doAutoOn(Fragment fragment, HashMap<String,Object> params, PayCallBack payCallBack);
    public abstract void doAutoOff(Fragment fragment, HashMap<String,Object> params, PayCallBack payCallBack);
    public abstract void doAutoModify(Fragment fragment, HashMap<String,Object> params, PayCallBack payCallBack);
    public abstract void doThirdModify(Fragment fragment, HashMap<String,Object> params, PayCallBack payCallBack);
    public abstract void doUnBindModify(Fragment fragment, HashMap<String,Object> params, PayCallBack payCallBack);
    public abstract void doRealNameModify(Fragment fragment, HashMap<String,Object> params, PayCallBack payCallBack);


    /**
     * Routes an operation code to its to* precondition check and returns that check's verdict
     * directly; isShowTip is passed through to tell the check whether to report the step that
     * failed.
     */
    public boolean toPayment(int type, ToPaymentMo mo, ToPaymentCheck check, boolean isShowTip){
        switch(type){
            case TPYE_REGISTER:
                return toRegister(mo,check,isShowTip);
            case TPYE_AUTH:
                return toAuth(mo,check,isShowTip);
            case TPYE_RECHARGE:
                return toRechage(mo,check,isShowTip);
            case TPYE_WITHDRAW:
                return toWithdraw(mo,check,isShowTip);
            case TPYE_INVEST:
                return toInvest(mo,check,isShowTip);
            case TPYE_BOND:
                return toBond(mo,check,isShowTip);
            case TPYE_BINDCARD:
                return toBindCard(mo,check,isShowTip);
            case TPYE_AUTO_ON:
                return toAutoOn(mo,check,isShowTip);
            case TPYE_AUTO_OFF:
                return toAutoOff(mo,check,isShowTip);
            case TPYE_AUTO_MODIFY:
                return toAutoModify(mo,check,isShowTip);
            case TPYE_THIRD_MODIFY:
                // TPYE_THIRD_MODIFY is checked with the register preconditions instead of a hook
                // of its own.
                return toRegister(mo,check,isShowTip);
            // Codes with no case here, including TPYE_UN_BIND_MODIFY, TPYE_REALNAME_MODIFY and any
            // unknown value, pass with no check at all.
            default:
                return true;
        }
    }

    /**
     * Precondition hooks return true when the operation may go ahead; toPayment hands their result
     * back as is.
     */
    public abstract boolean toRegister(ToPaymentMo mo,ToPaymentCheck check, boolean isShowTip);
    public abstract boolean toAuth(ToPaymentMo mo, ToPaymentCheck check, boolean isShowTip);
    public abstract boolean toRechage(ToPaymentMo mo,ToPaymentCheck check, boolean isShowTip);
    public abstract boolean toWithdraw(ToPaymentMo mo,ToPaymentCheck check, boolean isShowTip);
    public abstract boolean toInvest(ToPaymentMo mo,ToPaymentCheck check, boolean isShowTip);
    public abstract boolean toBond(ToPaymentMo mo,ToPaymentCheck check, boolean isShowTip);
    public abstract boolean toBindCard(ToPaymentMo mo,ToPaymentCheck check, boolean isShowTip);
    public abstract boolean toAuto(ToPaymentMo mo,ToPaymentCheck check, boolean isShowTip);
    public abstract boolean toAutoOn(ToPaymentMo mo,ToPaymentCheck check, boolean isShowTip);
    public abstract boolean toAutoOff(ToPaymentMo mo,ToPaymentCheck check, boolean isShowTip);
    public abstract boolean toAutoModify(ToPaymentMo mo,ToPaymentCheck check, boolean isShowTip);

    /**
     * Converts a returned activity result, identified by requestCode, into a boolean and a
     * PayCallBack notification; see PNRController for the range of request codes it accepts.
     */
    public abstract boolean resultCheck(int type, int requestCode, int resultCode, Intent data,PayCallBack payCallBack);

}
