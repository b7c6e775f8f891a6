/*
 * Builds a fixed list of label and value rows that describe one bond transfer. The transfer is
 * either still in progress (TransferingMo) or already completed (TransferedMo), and the
 * constructor that gets called picks the matching builder. Each builder reads its label array
 * through the parent binding, formats amounts, the rate and dates into plain rows, and then adds
 * action rows. Clicking an action row opens another screen with the transfer's id and uuid. All
 * rows go into items once, at construction, and nothing more is ever fetched for this list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rd.gywj.R;
import com.rd.gywj.common.ui.BaseListFragment;
import com.rd.gywj.common.ui.BaseListItemMo;
import com.rd.gywj.module.account.model.TransferedMo;
import com.rd.gywj.module.account.model.TransferingMo;
import com.rd.gywj.module.product.activity.BondDetailAct;
import com.rd.gywj.module.product.activity.InvestListAct;
import com.rd.gywj.utils.ActivityUtils;
import com.rd.gywj.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class BondDetailListViewModel extends BaseListFragment<BaseListItemMo> {

    /**
     * Source of the Context and Resources used for labels and formatting. Both builders read it,
     * so it has to be assigned before they run.
     */
    private TransferDetailActBinding parent;

    @Override
    protected void onBindItem(ItemViewHolder itemViewHolder, int position, BaseListItemMo item) {
        // Plain rows and action rows alike are bound to the same item layout. Neither position nor
        // item changes the choice.
        itemViewHolder.setItemLayout(18, R.layout.account_transfer_recycler_view_item);
    }

    public BondDetailListViewModel(TransferDetailActBinding parent, TransferingMo item) {
        // This assignment must come before the builder call, because buildTransferingItems
        // dereferences parent at once. Reversing the two lines would throw a NullPointerException.
        this.parent = parent;
        // Every row is known at construction, so load-more stays off for this list.
        loadMoreEnabled.set(false);
        items.addAll(buildTransferingItems(item));
    }

    public BondDetailListViewModel(TransferDetailActBinding parent, TransferedMo item) {
        this.parent = parent;
        loadMoreEnabled.set(false);
        items.addAll(buildSoldItems(item));
    }

    /**
     * Labels come from R.array.transferedBond at fixed indexes 0, 1, 3 to 7, 10 and 12. The array
     * therefore needs at least 13 entries, or an ArrayIndexOutOfBoundsException is thrown.
     */
    private List<BaseListItemMo> buildSoldItems(final TransferedMo item) {
        List<BaseListItemMo> list = new ArrayList<>();
        Context context = parent.getRoot().getContext();
        String[] labels = parent.getRoot().getResources().getStringArray(R.array.transferedBond);
        list.add(new BaseListItemMo(0, labels[0], item.getName(), 0, 1, true, true));
        // The status value is not read from the item. It is entry 2 of creditorListTitles, while
        // the in-progress builder uses entry 1.
        list.add(new BaseListItemMo(0, labels[1], parent.getRoot().getContext().getResources().getStringArray(R.array.creditorListTitles)[2], 0, 0, false, false));
        list.add(new BaseListItemMo(0, labels[3], FormatUtils.formatAmount((Object) item.getManageFee()), 0, 0, false, false));
        list.add(new BaseListItemMo(0, labels[4], FormatUtils.formatAmount((Object) item.getAmount()), 0, 0, false, false));
        list.add(new BaseListItemMo(0, labels[5], FormatUtils.formatAmount((Object) item.getTransfer()), 0, 0, false, false));
        // The rate is substituted into the apr_percent format string, so that resource decides how
        // the digits and percent sign appear.
        list.add(new BaseListItemMo(0, labels[6], context.getString(R.string.apr_percent, item.getApr()), 0, 0, false, false));
        list.add(new BaseListItemMo(0, labels[7], FormatUtils.formatDate(item.getAddTime()), 0, 0, false, false));
        // Rows of type 1 carry an empty value and act as links. The listener captures the final
        // item and opens BondDetailAct with the transfer's id, uuid and name.
        list.add(new BaseListItemMo(1, labels[10], "", 0, 0, true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("id", item.getId());
                data.putExtra("uuid", item.getUuid());
                data.putExtra("name", item.getName());
                ActivityUtils.startActivity(BondDetailAct.class, data);
            }
        }));
        // Opens InvestListAct for the same transfer and passes isInvestRecord as false.
        list.add(new BaseListItemMo(1, labels[12], "", 0, 0, false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("id", item.getId());
                data.putExtra("uuid", item.getUuid());
                data.putExtra("isInvestRecord", false);
                ActivityUtils.startActivity(InvestListAct.class, data);
            }
        }));
        return list;
    }

    /**
     * Follows the same pattern with R.array.cantransferBond at indexes 0 to 5, 7 and 8, so that
     * array needs at least nine entries. It adds the next repayment date and a single link row.
     */
    private List<BaseListItemMo> buildTransferingItems(final TransferingMo item) {
        List<BaseListItemMo> list = new ArrayList<>();
        Context context = parent.getRoot().getContext();
        String[] labels = context.getResources().getStringArray(R.array.cantransferBond);
        list.add(new BaseListItemMo(0, labels[0], item.getName(), 0, 1, true, true));
        list.add(new BaseListItemMo(0, labels[1], parent.getRoot().getContext().getResources().getStringArray(R.array.creditorListTitles)[1], 0, 0, false, false));
        list.add(new BaseListItemMo(0, labels[2], FormatUtils.formatAmount((Object) item.getAmount()), 0, 0, false, false));
        list.add(new BaseListItemMo(0, labels[3], FormatUtils.formatAmount((Object) item.getTransfer()), 0, 0, false, false));
        list.add(new BaseListItemMo(0, labels[4], context.getString(R.string.apr_percent, item.getApr()), 0, 0, false, false));
        list.add(new BaseListItemMo(0, labels[5], FormatUtils.formatDate(item.getAddTime()), 0, 0, false, false));
        list.add(new BaseListItemMo(0, labels[7], FormatUtils.formatDate(item.getNextRepayTime()), 0, 0, false, false));
        list.add(new BaseListItemMo(1, labels[8], "", 0, 0, true, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("id", item.getId());
                data.putExtra("uuid", item.getUuid());
                data.putExtra("name", item.getName());
                ActivityUtils.startActivity(BondDetailAct.class, data);
            }
        }));
        // The rows are ready at this point, so the loading state is cleared before the list is
        // returned.
        loadState.setLoading(false);
        return list;
    }


}
