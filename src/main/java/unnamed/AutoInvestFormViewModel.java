/*
 * Drives the auto-invest setup form bound through AccountAutoSetupActBinding. It loads the saved
 * AutoTenderDetailMo and the usable balance; every click, picker choice and text change then edits
 * that one shared record in place and calls notifyChange so the bindings redraw. submit validates
 * the record in order: amounts by tender style, term range, rate, then repayment styles. doTender
 * then turns the record into a parameter map and sends it to the payment controller as a
 * first-time enable or a modification, chosen by isFirst. Handlers read autoTenderDetail.get(), so
 * they need the detail request to have completed first.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.module.account.model.AccountMo;
import com.rd.gywj.module.account.model.AutoTenderDetailMo;
import com.rd.gywj.network.api.AccountService;
import com.rd.gywj.payment.PayCallBack;
import com.rd.gywj.payment.PayController;
import com.rd.gywj.payment.RDPayment;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.TextWatcherUtils;
import com.rd.gywj.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AutoInvestFormViewModel {

    /**
     * Usable balance as text from the basic account record; it is not read by the checks in
     * submit.
     */
    public ObservableField<String> useMoney = new ObservableField<>();

    public ObservableField<AutoTenderDetailMo> autoTenderDetail = new ObservableField<>();

    /**
     * Lower-term picker. Its first entry is the month0 string followed by the monthTips entries,
     * so index 0 is that extra leading entry and index n is the n-th month tip.
     */
    public OptionPicker monthPickerDown;

    /**
     * Upper-term picker. It lists only the monthTips entries, so its index is shifted by one when
     * stored.
     */
    public OptionPicker monthPickerUp;

    public AccountAutoSetupActBinding binding;

    /**
     * Selects TPYE_AUTO_ON when true and TPYE_AUTO_MODIFY when false in doTender. It is public, so
     * it can change after construction.
     */
    public boolean isFirst = false;

    /**
     * Pickers are built before the two requests start. The requests run concurrently, so their
     * callbacks can arrive in either order.
     */
    public AutoInvestFormViewModel(AccountAutoSetupActBinding binding, boolean isFirst) {
        this.binding = binding;
        this.isFirst = isFirst;
        setupPickers();
        loadAutoTenderDetail();
        loadUseMoney();
    }

    public void loadAutoTenderDetail() {
        Call<AutoTenderDetailMo> call = ServiceFactory.create(AccountService.class).autoTenderDetail();
        CallHelper.track(call);
        call.enqueue(new ApiCallback<AutoTenderDetailMo>() {
            @Override
            public void onSuccess(Call<AutoTenderDetailMo> call, Response<AutoTenderDetailMo> response) {
                autoTenderDetail.set(response.body());
            }
        });
    }

    /**
     * Not registered with CallHelper.track, unlike loadAutoTenderDetail.
     */
    public void loadUseMoney() {
        Call<AccountMo> call = ServiceFactory.create(AccountService.class).basic();
        call.enqueue(new ApiCallback<AccountMo>() {
            @Override
            public void onSuccess(Call<AccountMo> call, Response<AccountMo> response) {
                useMoney.set(response.body().getUseMoney());
            }
        });
    }

    private void setupPickers() {
        Context context = binding.getRoot().getContext();
        List<String> downList = new ArrayList<>();
        List<String> upList = new ArrayList<>();
        String[] timelimit = context.getResources().getStringArray(R.array.monthTips);
        // downList gets one extra leading entry, so both lists show the same month tips offset by
        // one: downList element i+1 equals upList element i.
        downList.add(context.getString(R.string.month0));
        for (String s : timelimit) downList.add(s);
        for (String s : timelimit) upList.add(s);
        monthPickerDown = new OptionPicker(context);
        monthPickerDown.setPicker(downList);
        monthPickerDown.setCyclic(false);
        monthPickerDown.setOnOptionsSelectListener(new OptionPicker.PickerListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                // Stores the raw index. Because of the leading month0 entry, picking the first
                // month tip gives 1 and the leading entry gives 0.
                autoTenderDetail.get().setTimelimitDown(option1);
                autoTenderDetail.notifyChange();
            }
        });
        monthPickerUp = new OptionPicker(context);
        monthPickerUp.setPicker(upList);
        monthPickerUp.setCyclic(false);
        monthPickerUp.setOnOptionsSelectListener(new OptionPicker.PickerListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                // upList has no leading entry, so 1 is added to keep the stored value on the same
                // scale as timelimitDown. For example, the first tip is stored as 1 in both
                // fields.
                autoTenderDetail.get().setTimelimitUp(option1 + 1);
                autoTenderDetail.notifyChange();
            }
        });
    }

    //============ onClick ===========

    public void setMoneyStyle(View view) {
        // Style 1 clears all three amount fields. setRangeStyle (style 2) clears only min and max,
        // and setStepStyle (style 3) clears only money, so each keeps the fields its own check in
        // submit reads.
        autoTenderDetail.get().setMoney("");
        autoTenderDetail.get().setMax("");
        autoTenderDetail.get().setMin("");
        applyTenderStyle(1);
    }

    public void setRangeStyle(View view) {
        autoTenderDetail.get().setMax("");
        autoTenderDetail.get().setMin("");
        applyTenderStyle(2);
    }

    public void setStepStyle(View view) {
        autoTenderDetail.get().setMoney("");
        applyTenderStyle(3);
    }

    /**
     * Clears focus from the three amount inputs before writing the style. It also sets enable to
     * true, so picking any style marks the record enabled. One notifyChange covers the cleared
     * fields and both writes.
     */
    private void applyTenderStyle(int style) {
        binding.etMoney.clearFocus();
        binding.etMin.clearFocus();
        binding.etMax.clearFocus();
        autoTenderDetail.get().setTenderStyle(style);
        autoTenderDetail.get().setEnable(true);
        autoTenderDetail.notifyChange();
    }

    /**
     * Sets the lower bound to 1 and resets the upper bound to 0; setTimelimitUp issues the
     * notifyChange that covers both writes.
     */
    public void onTimeDownClick(View view) {
        autoTenderDetail.get().setTimelimitDown(1);
        setTimelimitUp(0);
    }

    /**
     * Sets the upper bound to 1 only when it is 0 or negative, so an existing choice survives a
     * repeated tap.
     */
    public void onTimeUpClick(View view) {
        if (autoTenderDetail.get().getTimelimitUp() <= 0) setTimelimitUp(1);
    }

    public void showDownPicker(View view) {
        monthPickerDown.show();
    }

    public void showUpPicker(View view) {
        monthPickerUp.show();
    }

    //填写值
    private void setTimelimitUp(int value) {
        autoTenderDetail.get().setTimelimitUp(value);
        autoTenderDetail.notifyChange();
    }

    /**
     * If aprListener watches etAprDown, setText("") fires it and writes "". The final
     * setAprDown("0") runs last and overrides that, so the model ends with "0" while the box is
     * empty.
     */
    public void clearApr(View view) {
        binding.etAprDown.setText("");
        binding.etAprDown.clearFocus();
        setAprDown("0");
    }

    /**
     * Writes an empty rate, which submit rejects while isApr() is false.
     */
    public void onAprClick(View view) {
        setAprDown("");
    }

    private void setAprDown(String value) {
        autoTenderDetail.get().setAprDown(value);
        autoTenderDetail.notifyChange();
    }

    /**
     * toggleStyle adds or removes the repayment style code "1", "2" or "3" in the record's style
     * set. submit requires the resulting getStyle() to be non-blank.
     */
    public void toggleStyle1(View view) {
        toggleStyle("1");
    }

    public void toggleStyle2(View view) {
        toggleStyle("2");
    }

    public void toggleStyle3(View view) {
        toggleStyle("3");
    }

    private void toggleStyle(String style) {
        if (autoTenderDetail.get().isStyleContains(style)) {
            autoTenderDetail.get().removeStyle(style);
        } else {
            autoTenderDetail.get().addStyle(style);
        }
        autoTenderDetail.notifyChange();
    }

    /**
     * Checks stop at the first failure and show a single toast. Style 1 has no amount check. Style
     * 2 needs money of at least 100. Style 3 needs both min and max, min of at least 100, and max
     * of at least min. For example, min "150" with max "120" passes the floor but fails the
     * max-versus-min check and shows toast3.
     */
    public void submit(View view) {
        AutoTenderDetailMo mo = autoTenderDetail.get();
        //金额设置方式
        if (mo.getTenderStyle() == 2) {
            if (mo.getMoney().isEmpty()) {
                //请输入每期投标金额
                ToastUtils.show(R.string.auto_invest_toast1);
                return;
            } else if (Integer.parseInt(mo.getMoney()) < 100) {
                ////每期投标金额最低为100元
                ToastUtils.show(R.string.auto_invest_toast2);
                return;
            }
        } else if (mo.getTenderStyle() == 3) {
            if (mo.getMin().isEmpty()) {
                //请输入最低投标金额
                ToastUtils.show(R.string.auto_invest_toast4);
                return;
            } else if (mo.getMax().isEmpty()) {
                //请输入可投金额
                ToastUtils.show(R.string.auto_invest_toast5);
                return;
            } else if (Integer.parseInt(mo.getMin()) < 100) {
                ////每期投标金额最低为100元
                ToastUtils.show(R.string.auto_invest_toast2);
                return;
            } else if (Integer.parseInt(mo.getMax()) < Integer.parseInt(mo.getMin())) {
                //投资范围最大金额小于最小金额
                ToastUtils.show(R.string.auto_invest_toast3);
                return;
            }
        }
        //投资期限
        if (!mo.isTime() && mo.getTimelimitDown() > mo.getTimelimitUp()) {
            //投资期限最大值小于最小值
            ToastUtils.show(R.string.auto_invest_toast8);
            return;
        } else if (!mo.isApr()) {
            // Reached only after the term range passes or isTime() is true. With isApr() false, an
            // empty lower rate is rejected.
            if (mo.getAprDown().isEmpty() && !mo.getAprDown().equals("0")) {
                //请输入利率下限 或选择不限利率
                ToastUtils.show(R.string.auto_invest_toast9);
                return;
            }
        } else {
            // With isApr() true, the rate is forced to "0" in the record before it is sent.
            mo.setAprDown("0");
        }
        // A blank style string shows toast12 and stops; otherwise the record goes to doTender.
        if (mo.getStyle().trim().isEmpty()) {
            ToastUtils.show(R.string.auto_invest_toast12);
        } else {
            doTender(mo);
        }
    }

    /**
     * If PaymentParamsBuilder throws PaymentParamException, the stack trace is printed and nothing
     * is sent, with no message to the user. On a successful payment callback the current activity
     * is finished; otherwise the form stays open.
     */
    private void doTender(AutoTenderDetailMo mo) {
        try {
            HashMap<String, Object> params = PaymentParamsBuilder.from(mo).toMap();
            PayCallBack callBack = new PayCallBack() {
                @Override
                public void callBack(boolean ok) {
                    if(ok) {
                        ActivityUtils.finishActivity(ActivityUtils.getCurrentActivity());
                    }
                }
            };
            // Both branches pass null as the first argument and the same params and callback; only
            // the type constant differs.
            if (isFirst) {
                RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_AUTO_ON, params, callBack);
            } else {
                RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_AUTO_MODIFY, params, callBack);
            }
        } catch (PaymentParamException e) {
            e.printStackTrace();
        }
    }

    //输入监听

    public TextWatcherUtils.OnTextChangedListener moneyListener = new TextWatcherUtils.OnTextChangedListener() {
        // Each listener copies the typed text straight into the record and notifies. Values stay
        // strings and are parsed only in submit.
        @Override
        public void onTextChanged(String value) {
            autoTenderDetail.get().setMoney(value);
            autoTenderDetail.notifyChange();
        }
    };

    public TextWatcherUtils.OnTextChangedListener minListener = new TextWatcherUtils.OnTextChangedListener() {
        @Override
        public void onTextChanged(String value) {
            autoTenderDetail.get().setMin(value);
            autoTenderDetail.notifyChange();
        }
    };

    public TextWatcherUtils.OnTextChangedListener maxListener = new TextWatcherUtils.OnTextChangedListener() {
        @Override
        public void onTextChanged(String value) {
            autoTenderDetail.get().setMax(value);
            autoTenderDetail.notifyChange();
        }
    };

    public TextWatcherUtils.OnTextChangedListener aprListener = new TextWatcherUtils.OnTextChangedListener() {
        @Override
        public void onTextChanged(String value) {
            // A typed "0" is stored as "". A zero rate entered by hand therefore counts as empty
            // in submit and is rejected unless isApr() is true.
            if (value.equals("0")) value = "";
            autoTenderDetail.get().setAprDown(value);
            autoTenderDetail.notifyChange();
        }
    };

}
