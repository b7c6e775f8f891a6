/*
 * Backs the screen that puts one held bond up for transfer. It loads the transfer terms (rate
 * bounds, minimum sold-all amount, session id, protocol URL) into bondInfo, fills the name and
 * amount fields, and sets the discount rate to its minimum. A watcher on the amount field caps the
 * amount at the remaining money and recomputes the fee; the rate buttons step the rate within its
 * bounds and recompute the fee too. Submit checks the inputs, asks for confirmation, posts a
 * DoAddBondMo and returns result code 6, while a failed post reloads the terms.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.module.account.model.DoAddBondMo;
import com.rd.gywj.module.account.model.ToAddBondMo;
import com.rd.gywj.module.account.model.TransferMo;
import com.rd.gywj.module.more.activity.RDWebViewAct;
import com.rd.gywj.network.api.ProductService;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.FormatUtils;
import com.rd.gywj.utils.RateUtils;
import com.rd.gywj.utils.ToastUtils;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Response;

public class BondTransferViewModel {
    /**
     * Null until loadBondInfo answers; it also holds the chosen amount and rate that submit reads.
     */
    public ObservableField<ToAddBondMo> bondInfo = new ObservableField<>();
    public ObservableField<String> remainMoney = new ObservableField<>();
    /**
     * The fee rounded to two decimals; it starts at 0 before any amount is typed.
     */
    public ObservableField<Double> fee = new ObservableField<>();
    DoTransferActBinding binding;
    TransferMo transferMo;

    public BondTransferViewModel(final DoTransferActBinding binding, final TransferMo transferMo) {
        this.binding = binding;
        this.transferMo = transferMo;
        fee.set(0.0);
        loadBondInfo();
        binding.transferMoneyView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                double money = FormatUtils.parseAmount(charSequence.toString());
                // An amount above the remaining money is cut down to it; for example, 5000 typed
                // against 3000 remaining becomes 3000.
                if (money > FormatUtils.parseAmount(transferMo.getRemainMoney())) {
                    money = FormatUtils.parseAmount(transferMo.getRemainMoney());
                    // setText calls this watcher again with the capped text, and that second pass
                    // finds the amount within range.
                    binding.transferMoneyView.setText(FormatUtils.formatAmount(money));
                    Editable etext = binding.transferMoneyView.getText();
                    //将光标移至文字末尾
                    Selection.setSelection(etext, etext.length());
                }
                // Before loadBondInfo has answered there is no bondInfo to hold the amount; its
                // answer sets the text again.
                if (bondInfo.get() != null) {
                    bondInfo.get().setMoney(money);
                }
                // Fee is 0.3% of the amount less the discount, rounded to two decimals, as in
                // applyBondApr. For example, 1000 gives 3.00 and 1234.5 gives 3.70 at no discount.
                double apr = FormatUtils.parseAmount(binding.discountAprView.getText().toString());
                String feeText = new DecimalFormat("0.00").format((money - apr * money / 100) * 0.3 / 100);
                fee.set(Double.parseDouble(feeText));
                // A field inside bondInfo changed, not the reference, so the change has to be
                // announced explicitly.
                bondInfo.notifyChange();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void onAprIncreaseClick(View view) {
        if (bondInfo.get() == null) {
            return;
        }
        // An empty rate field counts as 0.
        String text = binding.discountAprView.getText().toString();
        if (text.isEmpty())
            text = "0";
        double apr = FormatUtils.parseAmount(text);
        // Min and max rates are fractions while the view shows percent, hence the ×100. Each click
        // moves the rate by 0.1 percentage point and stops at the maximum, compared as the view
        // shows it (two decimals).
        if (apr >= FormatUtils.parseAmount(FormatUtils.formatAmount(bondInfo.get().getMaxBondApr() * 100))) {
            // At or above the maximum, the rate is reapplied unchanged, which still rewrites the
            // field and the fee; for example, a maximum of 0.02 caps it at 2.00.
            applyBondApr(apr);
        } else {
            applyBondApr(RateUtils.increase(apr, 0.1));
        }
    }

    public void onAprDecreaseClick(View view) {
        if (bondInfo.get() == null) {
            return;
        }
        String text = binding.discountAprView.getText().toString();
        if (text.isEmpty())
            text = "0";
        double apr = FormatUtils.parseAmount(text);
        // Stops at the minimum, compared as the view shows it.
        if (apr <= FormatUtils.parseAmount(FormatUtils.formatAmount(bondInfo.get().getMinBondApr() * 100))) {
            // For a minimum of 0.005 the floor is 0.50, so 0.5 stays where it is while 0.6 steps
            // down by 0.1.
            applyBondApr(apr);
        } else {
            applyBondApr(RateUtils.decrease(apr, 0.1));
        }
    }

    /**
     * Writes the rate to the field and to bondInfo, then recomputes the fee from the current
     * amount text; bondInfo must already be loaded.
     */
    private void applyBondApr(double apr) {
        String aprText = FormatUtils.formatAmount(apr);
        binding.discountAprView.setText(aprText);
        bondInfo.get().setBondApr(apr);
        bondInfo.notifyChange();
        String moneyText = binding.transferMoneyView.getText().toString();
        // With no amount typed, the previous fee is kept.
        if (!TextUtils.isEmpty(moneyText)) {
            // For example, 1000 at a 2 percent discount gives 1000 − 20 = 980, and 0.3% of that is
            // a fee of 2.94.
            double money = FormatUtils.parseAmount(moneyText);
            //手续费的计算
            String feeText = new DecimalFormat("0.00").format((money - apr * money / 100) * 0.3 / 100);
            fee.set(Double.parseDouble(feeText));
        }
    }

    private void loadBondInfo() {
        Call<ToAddBondMo> call = ServiceFactory.create(ProductService.class).toAddBond();
        CallHelper.track(call);
        call.enqueue(new ApiCallback<ToAddBondMo>() {
            @Override
            public void onSuccess(Call<ToAddBondMo> call, Response<ToAddBondMo> response) {
                ToAddBondMo mo = response.body();
                // Set before the amount field is filled, so the watcher fired by setText can store
                // the amount into bondInfo.
                bondInfo.set(response.body());
                binding.transferNameView.setText(transferMo.getBorrowName());
                remainMoney.set(transferMo.getRemainMoney());
                // The amount is locked to the full remaining money when the terms require selling
                // everything, or when the remaining money is no more than the minimum sold-all
                // amount; for example, a minimum of 500 against 300 remaining locks it at 300.
                if (mo.isTransferAllBond() || mo.getMinSoldAllAmount() >= FormatUtils.parseAmount(transferMo.getRemainMoney())) {
                    binding.transferMoneyView.setEnabled(false);
                    binding.transferMoneyView.setText(FormatUtils.formatAmount(transferMo.getRemainMoney()));
                } else {
                    // Otherwise the user types an amount, starting from an empty field.
                    binding.transferMoneyView.setEnabled(true);
                    binding.transferMoneyView.setText("");
                }
                // The minimum rate arrives as a fraction and is shown in percent; a negative
                // minimum starts the rate at 0, and 0.005 starts it at 0.5.
                if (bondInfo.get().getMinBondApr() < 0)
                    applyBondApr(0);
                else
                    applyBondApr(bondInfo.get().getMinBondApr() * 100);
            }
        });
    }

    public void onSubmitClick(View view) {
        // Taps are ignored until the bond info with a session id has been loaded.
        if (bondInfo.get() == null || bondInfo.get().getSessionId() == null)
            return;
        // Holds the borrow name set by loadBondInfo; an empty name is rejected first.
        final String bondName = binding.transferNameView.getText().toString();
        if (bondName.isEmpty()) {
            ToastUtils.show(binding.getRoot().getContext()
                    .getString(R.string.transfer_name_hint));
        } else if (!bondInfo.get().enabled() && bondInfo.get().getMinSoldAllAmount() <= FormatUtils.parseAmount(transferMo.getRemainMoney())) {
            // Shown when enabled() is false and the remaining money reaches the minimum sold-all
            // amount; the message carries that minimum.
            ToastUtils.show(binding.getRoot().getContext()
                    .getString(R.string.transfer_money_err, bondInfo.get().getMinSoldAllAmount()));
        } else if (bondInfo.get().getMoney() > FormatUtils.parseAmount(transferMo.getRemainMoney())) {
            ToastUtils.show(binding.getRoot().getContext()
                    .getString(R.string.transfer_money_err1));
        } else {
            // Built only after every check passes; amount and rate go out as String.valueOf of the
            // doubles, so 1000 is sent as "1000.0".
            final DoAddBondMo mo = new DoAddBondMo();
            mo.setKfid(transferMo.getKfid());
            mo.setBorrow_tender_id(transferMo.getBorrowTenderId());
            mo.setBorrow_id(transferMo.getBorrowId());
            mo.setType(transferMo.getType());
            mo.setBond_money(String.valueOf(bondInfo.get().getMoney()));
            mo.setBond_name(bondName);
            mo.setBond_apr(String.valueOf(bondInfo.get().getBondApr()));
            mo.setSessionId(bondInfo.get().getSessionId());
            // The bond is posted only if the user confirms.
            ToastUtils.showConfirm(R.string.transfer_sumit, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    submitBond(mo);
                }
            });
        }
    }

    private void submitBond(DoAddBondMo mo) {
        Call<DoAddBondMo> call = ServiceFactory.create(ProductService.class).doAddBond(mo);
        CallHelper.track(call);
        call.enqueue(new ApiCallback<DoAddBondMo>() {
            @Override
            public void onSuccess(Call<DoAddBondMo> call, Response<DoAddBondMo> response) {
                // Code 6 matches the request code the bond list opened this screen with.
                ActivityUtils.activityForResult(ActivityUtils.getCurrentActivity(), 6, new Intent());
            }

            @Override
            public void onFailure(Call<DoAddBondMo> call, Throwable throwable) {
                // Reloading replaces bondInfo with fresh terms and a new session id, and resets
                // the amount field and the rate.
                loadBondInfo();
                super.onFailure(call, throwable);
            }
        });
    }

    //点击债权转让协议，跳转到RDWebView
    public void onProtocolClick(View view) {
        // Before the bond info has loaded, or without a protocol URL, the tap does nothing.
        if (bondInfo.get() == null || bondInfo.get().getProtrcolUrl()==null)
            return;
        Intent intent = new Intent();
        intent.putExtra("title", binding.getRoot().getContext().getString(R.string.transfer_tips_two));
        intent.putExtra("url", bondInfo.get().getProtrcolUrl());
        ActivityUtils.startActivity(RDWebViewAct.class, intent);
    }
}
