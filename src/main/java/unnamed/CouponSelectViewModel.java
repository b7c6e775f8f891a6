/*
 * Lets the user pick a coupon for an investment. The constructor copies the coupons into
 * couponList and items and marks those whose ids appear in the comma-separated selection.
 * totalAmount sums every coupon and selectedAmount sums the chosen ones. A tap checks the coupon's
 * limit against the investment amount and then toggles it. onConfirm restarts the current activity
 * class with the chosen ids and their total.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableDouble;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;
import com.rd.gywj.module.account.model.CouponMo;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CouponSelectViewModel extends BaseListFragment<CouponMo> {
    private ObservableArrayList<CouponMo> couponList = new ObservableArrayList<>();

    public final ObservableDouble totalAmount = new ObservableDouble();
    public final ObservableDouble selectedAmount = new ObservableDouble();
    // 已选择的所有红包
    private HashMap<String, String> selectedCoupons = new HashMap<>();
    private double ratio;
    private String investAmount;
    private double maxRedAmount;

    private ArrayList<CouponMo> coupons = new ArrayList<>();

    public CouponSelectViewModel(ArrayList<CouponMo> coupons, double ratio, String currentInvestAmount, String selectedIds) {
        this.ratio = ratio;
        this.investAmount = currentInvestAmount;
        couponList.addAll(coupons);
        // items and couponList hold the same coupons in the same order, so a click position
        // indexes couponList correctly.
        items.addAll(couponList);
        initSelected(selectedIds);
    }

    @Override
    protected void onBindItem(final ItemViewHolder holder, int position, CouponMo item) {
        holder.setItemLayout(18, R.layout.account_my_coupon_item);
        holder.setVariable(17, true);
        holder.setOnItemClickListener(new ItemViewHolder.ItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                CouponMo couponMo = couponList.get(position);
                // For timetype 1, a coupon below its limit is blocked only when ifcontenttime is
                // 0. For other types, any amount below the limit is blocked. With limitmoney 1000
                // and an investment of "500", a timetype 1 coupon with ifcontenttime 1 passes.
                if (couponMo.getTimetype() == 1) {
                    if (Double.parseDouble(investAmount) < couponMo.getLimitmoney() && couponMo.getIfcontenttime() == 0) {
                        ToastUtils.show("红包不可用");
                        return;
                    }
                } else {
                    if (Double.parseDouble(investAmount) < couponMo.getLimitmoney()) {
                        ToastUtils.show("可使用红包额度为" + couponMo.getLimitmoney());
                        return;
                    }
                }
                // The coupon amount must also not exceed the investment amount.
                if (Double.parseDouble(investAmount) < Double.parseDouble(couponMo.getAmount())) {
                    ToastUtils.show("投资金额不可小于红包金额");
                } else {
                    toggleCoupon(couponMo);
                }
            }
        });
    }

    public void onConfirm(View view) {
        Intent intent = new Intent();
        intent.putExtra("redstring", joinSelectedIds());
        intent.putExtra("redSelectamount", selectedAmount.get());
        // Results travel as extras on a fresh start of the current activity class rather than
        // through an activity result.
        ActivityUtils.startActivity(ActivityUtils.currentActivityClass(), intent);
    }

    private void initSelected(String selectedIds) {
        // For example, an investment of 1000 with a ratio of 0.015 gives floor(15.0) = 15.
        maxRedAmount = Math.floor(Double.valueOf(investAmount) * ratio);
        // Each coupon whose id appears among the split ids is checked and its amount is added to
        // selectedAmount.
        String[] list = selectedIds.split(",");
        for (CouponMo couponMo : couponList) {
            totalAmount.set(totalAmount.get() + Double.valueOf(couponMo.getAmount()));
            if (list.length != 0) {
                for (int i = 0; i<list.length;i++) {
                    String id = list[i];
                    if (couponMo.getId().equals(id)) {
                        selectedCoupons.put(id, couponMo.getAmount());
                        selectedAmount.set(selectedAmount.get() + Double.valueOf(couponMo.getAmount()));
                        couponMo.setIsCheck(true);
                    }
                }
            }
        }
    }

    private void toggleCoupon(CouponMo couponMo) {
        String id = couponMo.getId();
        // Unchecking removes only this coupon and subtracts its amount.
        if (couponMo.getIsCheck()) {
            couponMo.setIsCheck(false);
            selectedCoupons.remove(id);
            selectedAmount.set(selectedAmount.get() - Double.valueOf(couponMo.getAmount()));
        } else {
                // Selecting unchecks every other coupon, empties the map and zeroes the total, so
                // the tapped coupon becomes the only choice. For example, with A (10) selected,
                // tapping B (20) leaves selectedAmount at 20.
                for (CouponMo data : couponList) {
                    // 点击选择的
                    if (data.getId().equals(id)){
                        couponMo.setIsCheck(true);
                    } else {
                        // 其他未选择的
                        data.setIsCheck(false);
                    }
                    // 始终移除现有选择
                    selectedCoupons.remove(data.getId());
                    selectedAmount.set(0);
            }
            double total = selectedAmount.get() + Double.valueOf(couponMo.getAmount());
            selectedAmount.set(total);
            selectedCoupons.put(id, couponMo.getAmount());
        }
    }

    /**
     * Joins the map keys with commas and drops the trailing comma. Key order follows the HashMap,
     * and an empty map yields "".
     */
    private String joinSelectedIds() {
        String selectedString = "";
        if (!selectedCoupons.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Map.Entry entry : selectedCoupons.entrySet()) {
                builder.append(entry.getKey().toString()).append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
            selectedString = builder.toString();
        }

        return selectedString;
    }
}
