package unnamed;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rd.gywj.R;
import com.rd.gywj.module.account.model.AssetsItemMo;
import com.rd.gywj.view.entity.PieArc;

import java.util.List;

/**
 * Rows of the my-assets list: a type-0 item is the header with the pie of pieArcs and the total
 * (account_my_assets_list_header), a type-1 item a balance row (account_my_assets_list_group,
 * variable 18, item). The lists are the caller's and are read at each bind.
 */
public class AssetsAdapter extends RecyclerView.Adapter<ItemViewHolder.Row> {
    private final List<PieArc> pieArcs;
    private final List<AssetsItemMo> items;
    private String totalText;

    public AssetsAdapter(List<PieArc> pieArcs, String totalText, List<AssetsItemMo> items) {
        this.pieArcs = pieArcs;
        this.totalText = totalText;
        this.items = items;
    }

    public void setTotalText(String totalText) {
        this.totalText = totalText;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType() == 0 ? R.layout.account_my_assets_list_header : R.layout.account_my_assets_list_group;
    }

    @Override
    public ItemViewHolder.Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder.Row(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder.Row row, int position) {
        if (row.binding instanceof AssetsHeaderBinding) {
            AssetsHeaderBinding header = (AssetsHeaderBinding) row.binding;
            header.assetsPie.setArcs(pieArcs);
            header.setAssets(totalText);
        } else {
            row.binding.setVariable(18, items.get(position));
        }
        row.binding.executePendingBindings();
    }
}
