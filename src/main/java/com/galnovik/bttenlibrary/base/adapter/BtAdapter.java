package com.galnovik.bttenlibrary.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** ListView adapter over a list of T; subclasses build the rows in getView. */
public abstract class BtAdapter<T> extends BaseAdapter {
    protected Context context;
    protected LayoutInflater mInflater;
    /**
     * Owned by the adapter: addList copies the items in, so later changes to the caller's list are
     * not seen.
     */
    protected List<T> list = new ArrayList<>();

    public BtAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /** Puts the items after the current ones (append) or in their place. */
    public void addList(List<T> items, boolean append) {
        // Without append the old rows are dropped first, so an empty items list leaves the adapter
        // empty.
        if (!append) {
            list.clear();
        }
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void add(T item) {
        list.add(item);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // position must be a valid index, or IndexOutOfBoundsException is thrown.
        list.remove(position);
        notifyDataSetChanged();
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    /** Starts the activity with the extras from the adapter's context. */
    public void jump(Class<?> cls, Bundle bundle, boolean finish) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        // Only an Activity context can be closed; for any other context the finish flag has no
        // effect.
        if (finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever items are added or removed.
        return position;
    }
}
