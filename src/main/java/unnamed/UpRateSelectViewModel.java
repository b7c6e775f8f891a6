/*
 * Offers a single-choice list of rate-raise vouchers. The constructor checks the voucher whose id
 * matches selectedUpId and records its index, its upApr and the flag "1", or keeps "0" when none
 * matches. A tap checks the voucher's limit against the investment amount, then selects or
 * deselects it. checkedIndex is used to uncheck the previous pick, so at most one voucher stays
 * selected. onConfirm restarts the current activity class with the chosen id and rate.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;
import com.rd.gywj.module.account.model.UpRateMo;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.ToastUtils;

import java.util.ArrayList;

public class UpRateSelectViewModel extends BaseListFragment<UpRateMo> {
    private ObservableArrayList<UpRateMo> list = new ObservableArrayList<>();
    // 上浮利率id
    private String upId;
    // 用于展示文字判断
    public ObservableField<String> upRateChecked = new ObservableField<>();
    // 默认0
    private String upApr = "0";
    // 可用上浮利率的数量
    public String count;
    // 只能选择一次，用于记录选择哪一项
    private int checkedIndex = -1;
    /**
     * Investment amount text, parsed with Double.parseDouble on every tap.
     */
    private String amount;

    public UpRateSelectViewModel(ArrayList<UpRateMo> upRates, String selectedUpId, String currentInvestAmount) {
        this.upId = selectedUpId;
        this.amount = currentInvestAmount;
        list.addAll(upRates);
        // Counted once at construction from the vouchers passed in.
        count = String.valueOf(list.size());
        upRateChecked.set("0");
        for(int i = 0;i<list.size();i++) {
            UpRateMo upRateMo = list.get(i);
            if (upRateMo.getId().equals(selectedUpId)) {
                upRateMo.setIsCheck(true);
                checkedIndex = i;
                upApr = upRateMo.getUpApr();
                upRateChecked.set("1");
            } else {
                upRateMo.setIsCheck(false);
            }
        }
        items.addAll(list);
    }

    @Override
    protected void onBindItem(final ItemViewHolder holder, int position, UpRateMo item) {
        holder.setItemLayout(18, R.layout.account_my_uprate_item);
        holder.setVariable(17, true);
        holder.setOnItemClickListener(new ItemViewHolder.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UpRateMo upRateMo = list.get(position);
                // For timetype 1, any amount below the limit is blocked. For other types, it is
                // blocked only when ifcontenttime is 0, the reverse of the coupon screen.
                if (upRateMo.getTimetype() == 1) {
                    if (Double.parseDouble(amount) < upRateMo.getLimitmoney()) {
                        ToastUtils.show("可使用加息券额度为" + upRateMo.getLimitmoney());
                        return;
                    }
                } else {
                    if (Double.parseDouble(amount) < upRateMo.getLimitmoney() && upRateMo.getIfcontenttime() == 0) {
                        ToastUtils.show("加息券不可用");
                        return;
                    }
                }

                // Deselecting clears the id to "" and the rate to "0", so onConfirm then sends no
                // voucher.
                if (upRateMo.getIsCheck()) {
                    upRateMo.setIsCheck(false);
                    upId = "";
                    upApr = "0";
                    upRateChecked.set("0");
                    // 恢复
                    checkedIndex = -1;
                } else {
                    // 当前所选项
                    upRateMo.setIsCheck(true);
                    upId = upRateMo.getId();
                    upRateChecked.set("1");
                    // 取消原有已选择状态，保持只选择一份
                    if (checkedIndex != -1) {
                        // Unchecks the previously chosen voucher before recording the new index.
                        list.get(checkedIndex).setIsCheck(false);
                    }
                    // 保存已选择状态
                    checkedIndex = position;
                    upApr = list.get(checkedIndex).getUpApr();
                }
            }
        });
    }

    public void onConfirm(View view) {
        Intent intent = new Intent();
        // upID and upRate carry the chosen voucher, or "" and "0" when none is chosen.
        intent.putExtra("upID", upId);
        intent.putExtra("upRate", upApr);
        ActivityUtils.startActivity(ActivityUtils.currentActivityClass(), intent);
    }
}
