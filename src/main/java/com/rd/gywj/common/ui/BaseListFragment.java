package com.rd.gywj.common.ui;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.BannerModel;
import unnamed.CommonRecyclerItemBinding;
import unnamed.CommonRecyclerViewBinding;
import unnamed.ItemViewHolder;
import unnamed.ViewBindingAdapters;

/**
 * A list page (common_recycler_view): the items in a RecyclerView under a pull-to-refresh frame
 * driven by refreshListener, column titles above it and the loading/empty prompt. onBindItem
 * chooses each item's row layout. When the view is made with a refresh listener set, the first
 * page is loaded at once.
 */
public abstract class BaseListFragment<T> extends BaseFragment {
    public final ObservableArrayList<T> items = new ObservableArrayList<>();
    public final LoadState loadState = new LoadState();
    public final ObservableField<BannerModel> refreshListener = new ObservableField<>();
    public final ObservableBoolean loadMoreEnabled = new ObservableBoolean(true);
    /** Column titles shown above the list, or null. */
    protected String[] columns;
    protected PtrFrameLayout refreshLayout;
    protected CommonRecyclerViewBinding binding;

    public BaseListFragment() {
        // Items ending the wait: no spinner or prompt over a filled list.
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                update();
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
                update();
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
                update();
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
                update();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
                update();
            }

            private void update() {
                if (!items.isEmpty()) {
                    loadState.setLoading(false);
                    loadState.prompt.set(0);
                }
            }
        });
    }

    /** Sets up the row of item at position on holder (setItemLayout, setVariable, click listener). */
    protected abstract void onBindItem(ItemViewHolder holder, int position, T item);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CommonRecyclerViewBinding.inflate(inflater, container, false);
        refreshLayout = binding.refreshLayout;
        if (columns != null) {
            for (String column : columns) {
                CommonRecyclerItemBinding.inflate(inflater, binding.headerLayout, true).setTitle(column);
            }
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
        ItemViewHolder adapter = new ItemViewHolder() {
            @Override
            @SuppressWarnings("unchecked")
            protected void onSetup(int position, Object item) {
                onBindItem(this, position, (T) item);
            }
        };
        adapter.setItems(items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.setModel(this);
        binding.executePendingBindings();
        ViewBindingAdapters.setLoadMoreEnabled(refreshLayout, loadMoreEnabled.get());
        if (refreshListener.get() != null) {
            refresh();
        }
        return binding.getRoot();
    }

    /** Remembers the frame that a refresh reports to. */
    protected void onRefreshStart(PtrFrameLayout frame) {
        refreshLayout = frame;
    }

    /** Loads the list again from its first page, as a pull does. */
    public void refresh() {
        BannerModel listener = refreshListener.get();
        if (listener != null) {
            listener.onReset();
            listener.onRefresh(refreshLayout);
        }
    }

    /** The page state: loading (spinner) or a prompt string id (0 for none) for an empty list. */
    public static class LoadState {
        public final ObservableBoolean loading = new ObservableBoolean(true);
        public final ObservableInt prompt = new ObservableInt();

        public boolean isLoading() {
            return loading.get();
        }

        public void setLoading(boolean loading) {
            this.loading.set(loading);
        }

        public void setPrompt(int prompt) {
            loading.set(false);
            this.prompt.set(prompt);
        }
    }
}
