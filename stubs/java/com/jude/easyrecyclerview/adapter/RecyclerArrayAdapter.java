/*
 * Unlike EasyRecyclerView's adapter, this one has no headers, no load-more, no-more or error
 * views, and no per-row view types: every data row gets type 0.
 */
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for EasyRecyclerView 4.x (not served): a RecyclerView.Adapter over a list, whose rows
 * come from OnCreateViewHolder and get setData(item), followed by footer rows (ItemView).
 * Click positions are data positions.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int FOOTER_TYPE = -1000;
    private final List<T> mObjects = new ArrayList<>();
    private final List<ItemView> footers = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    /**
     * The context is ignored here, whereas the library's adapter keeps it.
     */
    public RecyclerArrayAdapter(Context context) {
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public void addAll(Collection<? extends T> collection) {
        if (collection == null) return;
        mObjects.addAll(collection);
        notifyItemRangeInserted(mObjects.size() - collection.size(), collection.size());
    }

    public void clear() {
        mObjects.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mObjects.remove(position);
        notifyItemRemoved(position);
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public int getCount() {
        return mObjects.size();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public void addFooter(ItemView view) {
        footers.add(view);
        notifyItemInserted(getItemCount() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < mObjects.size() ? 0 : FOOTER_TYPE - (position - mObjects.size());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= FOOTER_TYPE) {
            View view = footers.get(FOOTER_TYPE - viewType).onCreateView(parent);
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new BaseViewHolder<Object>(view) {
            };
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < mObjects.size()) holder.setData(mObjects.get(position));
        else footers.get(position - mObjects.size()).onBindView(holder.itemView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }
}
