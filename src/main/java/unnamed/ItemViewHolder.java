/*
 * Adapts a list of items to data-bound rows in a RecyclerView. The layout resource id doubles as
 * the view type: getItemViewType runs onSetup for the position and returns layoutRes, and
 * onCreateViewHolder inflates whatever id it receives. A subclass can therefore switch layouts per
 * position by calling setItemLayout in onSetup. onBindViewHolder runs onSetup again, sets the item
 * and the extra variables on the row's binding, attaches the click listener and executes the
 * bindings at once. When the items are an ObservableList, its change callback forwards each change
 * to the matching notify call.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter of data-bound rows: each item is set as variable variableId of a row
 * inflated from layoutRes, plus the extra variables. onSetup (BaseListFragment's item hook) may
 * choose layout, variables and click listener per position; an ObservableList of items is
 * followed.
 */
public class ItemViewHolder extends RecyclerView.Adapter<ItemViewHolder.Row> {
    private List<?> items = Collections.emptyList();
    private int variableId;
    private int layoutRes;
    private final SparseArray<Object> variables = new SparseArray<>();
    private ItemClickListener listener;
    /**
     * One callback object is shared, so setItems can remove it from the old list by identity.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<?>> changes = new ObservableList.OnListChangedCallback<ObservableList<?>>() {
        @Override
        public void onChanged(ObservableList<?> sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<?> sender, int start, int count) {
            notifyItemRangeChanged(start, count);
        }

        @Override
        public void onItemRangeInserted(ObservableList<?> sender, int start, int count) {
            notifyItemRangeInserted(start, count);
        }

        @Override
        public void onItemRangeMoved(ObservableList<?> sender, int from, int to, int count) {
            // A move is reported as a full change, since notifyItemMoved covers only a single
            // item.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<?> sender, int start, int count) {
            notifyItemRangeRemoved(start, count);
        }
    };

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public static ItemViewHolder create(int variableId, int layoutRes) {
        return new ItemViewHolder().setItemLayout(variableId, layoutRes);
    }

    public ItemViewHolder setItemLayout(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        return this;
    }

    public ItemViewHolder setVariable(int variableId, Object value) {
        // A second value for the same id replaces the first. All of them are set on every bind
        // after the item, so an entry with the same id as variableId would override the item.
        variables.put(variableId, value);
        return this;
    }

    public ItemViewHolder setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void setItems(List<?> items) {
        // Detaching from the old list first stops its later changes from notifying this adapter
        // about rows it no longer shows.
        if (this.items instanceof ObservableList) {
            ((ObservableList<?>) this.items).removeOnListChangedCallback((ObservableList.OnListChangedCallback) changes);
        }
        // null becomes an empty list, so getItemCount returns 0 instead of failing.
        this.items = items == null ? Collections.emptyList() : items;
        if (this.items instanceof ObservableList) {
            ((ObservableList<?>) this.items).addOnListChangedCallback((ObservableList.OnListChangedCallback) changes);
        }
        notifyDataSetChanged();
    }

    /** Called for a position before its row is made or bound. */
    protected void onSetup(int position, Object item) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Because onSetup runs here, the layoutRes it sets becomes this position's view type, and
        // rows are recycled only among positions with the same layout.
        onSetup(position, items.get(position));
        return layoutRes;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id that getItemViewType returned.
        return new Row(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(final Row row, int position) {
        Object item = items.get(position);
        // Run again before binding, so whatever onSetup sets for this position, such as the
        // listener, applies to this bind.
        onSetup(position, item);
        row.binding.setVariable(variableId, item);
        for (int i = 0; i < variables.size(); i++) {
            row.binding.setVariable(variables.keyAt(i), variables.valueAt(i));
        }
        final ItemClickListener clickListener = listener;
        // The listener is read now, so one set later reaches a row only when that row is next
        // bound. A null listener removes the click.
        row.itemView.setOnClickListener(clickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so a row that has shifted since binding
                // reports where it is now.
                clickListener.onItemClick(v, row.getAdapterPosition());
            }
        });
        // Runs the bindings now instead of on the next frame, so the row shows the new item before
        // it is measured or drawn.
        row.binding.executePendingBindings();
    }

    public static class Row extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Row(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
