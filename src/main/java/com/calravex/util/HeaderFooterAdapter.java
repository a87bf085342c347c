/*
 * Lays out a RecyclerView list as an optional header row, then the items, then an optional footer
 * row, and maps adapter positions to item indexes. getItemCount adds one row for each shown extra
 * row. getItemViewType uses isHeader and isFooter to pick a type, and onCreateViewHolder hands
 * that type to the subclass's matching factory. onBindViewHolder is not implemented here, so
 * subclasses supply it and use getItem to shift past the header.
 */
package com.calravex.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * A list adapter with an optional header row before the items and an optional footer row after
 * them. Subclasses make the three kinds of rows and bind them.
 */
public abstract class HeaderFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_HEADER = 0;
    protected static final int TYPE_ITEM = 1;
    protected static final int TYPE_FOOTER = 2;

    private final List<T> items;
    private final boolean showHeader;
    protected final boolean mWithFooter;

    public HeaderFooterAdapter(List<T> items, boolean showHeader, boolean showFooter) {
        // A null list becomes an empty list, so getItemCount and getItem never meet null.
        this.items = items == null ? Collections.<T>emptyList() : items;
        this.showHeader = showHeader;
        this.mWithFooter = showFooter;
    }

    protected abstract RecyclerView.ViewHolder getHeaderView(LayoutInflater inflater, ViewGroup parent);

    protected abstract RecyclerView.ViewHolder getFooterView(LayoutInflater inflater, ViewGroup parent);

    protected abstract RecyclerView.ViewHolder getItemView(LayoutInflater inflater, ViewGroup parent);

    public List<T> getItems() {
        return items;
    }

    public boolean isHeader(int position) {
        return showHeader && position == 0;
    }

    public boolean isFooter(int position) {
        // The footer is whatever position is last, so with no items and no header it sits at
        // position 0.
        return mWithFooter && position == getItemCount() - 1;
    }

    /**
     * The item shown at an adapter position, counting the header row.
     */
    public T getItem(int position) {
        // The header position maps to index -1, so callers pass item positions only; with a
        // header, position 3 reads index 2.
        return items.get(showHeader ? position - 1 : position);
    }

    @Override
    public int getItemViewType(int position) {
        // Header is tested first; with both rows shown the count is at least 2, so the two tests
        // never match one position.
        if (isHeader(position)) {
            return TYPE_HEADER;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return getHeaderView(inflater, parent);
        }
        if (viewType == TYPE_FOOTER) {
            return getFooterView(inflater, parent);
        }
        return getItemView(inflater, parent);
    }

    @Override
    public int getItemCount() {
        // For example, 5 items with both rows give 7 positions: 0 header, 1–5 items, 6 footer.
        return items.size() + (showHeader ? 1 : 0) + (mWithFooter ? 1 : 0);
    }
}
