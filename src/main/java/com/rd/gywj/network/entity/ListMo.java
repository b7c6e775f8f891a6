package com.rd.gywj.network.entity;

import java.io.Serializable;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;
import unnamed.ViewBindingAdapters;

/** One page of a list: the items, the page number (from 1) and the number of pages. */
public class ListMo<T> implements Serializable {

    private List<T> list;
    private int page;
    private int totalPage;

    public List<T> getList() {
        return list;
    }

    /**
     * Turns the frame's load-more off when this is the last page, on otherwise. Returns whether this is the last page.
     */
    public boolean isOver(PtrFrameLayout frame) {
        boolean over = page >= totalPage;
        ViewBindingAdapters.setLoadMoreEnabled(frame, !over);
        return over;
    }
}
