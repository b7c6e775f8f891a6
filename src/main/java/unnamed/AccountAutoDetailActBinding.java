/*
 * Turns the AutoTenderDetailMo held by the view model into four summary texts and wires the edit
 * button. bindTo registers the observable detail in slot 0 and reformats every text from it. The
 * static month helper is also used by the setup form binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.content.res.Resources;
import android.databinding.adapters.TextViewBindingAdapter;
import android.widget.Button;
import android.widget.TextView;
import com.rd.gywj.module.account.model.AutoTenderDetailMo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.gywj.R;

/**
 * Binds the auto-invest summary to the viewModel variable (id 35), an
 * AutoInvestSummaryViewModel: amount, term, rate and repayment styles, and the edit button.
 */
public class AccountAutoDetailActBinding extends SingleVariableBinding<AutoInvestSummaryViewModel> {
    private final TextView amountView;
    private final TextView termView;
    private final TextView aprView;
    private final TextView styleView;
    private final Button setupButton;

    public AccountAutoDetailActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 matches the single observable slot used in bindTo, and the 6 matches the views
        // read at indexes 1 to 5.
        super(bindingComponent, root, 1, 6, 35);
        amountView = (TextView) views[1];
        termView = (TextView) views[2];
        aprView = (TextView) views[3];
        styleView = (TextView) views[4];
        setupButton = (Button) views[5];
    }

    public void setViewModel(AutoInvestSummaryViewModel viewModel) {
        set(viewModel);
    }

    @Override
    protected void bindTo(final AutoInvestSummaryViewModel vm) {
        // With no view model, slot 0 gets null and all four texts below are cleared.
        updateRegistration(0, vm == null ? null : vm.autoTenderDetail);
        AutoTenderDetailMo mo = vm == null ? null : vm.autoTenderDetail.get();
        Resources res = getRoot().getResources();
        // The month0 string doubles as the "any" text for amount, term and rate.
        String any = res.getString(R.string.month0);
        String amount = null, term = null, apr = null, style = null;
        if (mo != null) {
            // Tender style 2 shows one amount; style 3 shows a range, so min 100 and max 500 read
            // as "100-" followed by the yuan text of 500; any other style shows the any text.
            amount = mo.getTenderStyle() == 2 ? res.getString(R.string.yuan, mo.getMoney())
                    : mo.getTenderStyle() == 3 ? mo.getMin() + "-" + res.getString(R.string.yuan, mo.getMax()) : any;
            // isTime and isApr being true mean no limit; otherwise a term of 3 to 12 reads as "3"
            // plus the month string, a dash, then "12" plus the month string.
            term = mo.isTime() ? any : month(res, mo.getTimelimitDown()) + "-" + month(res, mo.getTimelimitUp());
            apr = mo.isApr() ? any : res.getString(R.string.apr_percent, mo.getAprDown());
            style = styles(res, mo);
        }
        TextViewBindingAdapter.setText(amountView, amount);
        TextViewBindingAdapter.setText(termView, term);
        TextViewBindingAdapter.setText(aprView, apr);
        TextViewBindingAdapter.setText(styleView, style);
        setupButton.setOnClickListener(vm == null ? null : v -> vm.openAutoSetup(v));
    }

    /** A term bound: 0 is "any", n is n months. */
    static String month(Resources res, int n) {
        // Zero or a negative bound shows the month0 text; 6 shows "6" followed by the month
        // string.
        return n <= 0 ? res.getString(R.string.month0) : n + res.getString(R.string.month);
    }

    /** The repayment styles chosen, by the names of the form's style buttons. */
    private static String styles(Resources res, AutoTenderDetailMo mo) {
        int[] names = {R.string.auto_style1, R.string.auto_style2, R.string.auto_style3};
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            // Style codes are "1" to "3", each matching the name at its index plus one; with
            // styles 1 and 3 chosen, the text is the first and third names joined by "、", and with
            // none chosen it is empty.
            if (mo.isStyleContains(String.valueOf(i + 1))) {
                out.append(out.length() > 0 ? "、" : "").append(res.getString(names[i]));
            }
        }
        return out.toString();
    }

    public static AccountAutoDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_auto_detail_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding only for a root tagged for this layout.
     */
    public static AccountAutoDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_auto_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountAutoDetailActBinding(bindingComponent, view);
    }
}
