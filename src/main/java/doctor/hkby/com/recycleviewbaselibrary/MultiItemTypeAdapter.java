/*
 * A RecyclerView adapter base that creates each row holder from the layout that getItemLayoutId
 * returns for its view type. Binding passes the data item at that position to convert. Tap and
 * long-press handlers are attached once, when a holder is created. They look up the current
 * listener and the holder's position at the moment of the touch. The data list is kept by
 * reference, so changes to it show once the adapter is notified.
 */
package doctor.hkby.com.recycleviewbaselibrary;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import doctor.hkby.com.recycleviewbaselibrary.base.ViewHolder;

import java.util.List;

/**
 * RecyclerView通用Adapter的基类：按viewType取条目布局创建ViewHolder，绑定时交给convert，
 * 条目整体的点击、长按回调给OnItemClickListener
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    /**
     * Kept by reference, not copied; a null list gives a count of 0.
     */
    protected List<T> mDatas;
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    /** 该viewType条目的布局 */
    protected abstract int getItemLayoutId(int viewType);

    /** 把数据t填到条目holder上 */
    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The click handlers are attached here and not in onBindViewHolder, so a recycled holder
        // keeps its handlers and they are not added again on every bind.
        final ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, getItemLayoutId(viewType));
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition is read at tap time rather than taken from a bind, so
                    // after inserts or removals the index still matches the row; it can be
                    // RecyclerView.NO_POSITION while the row is being removed.
                    mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    // The listener's return value decides whether the long press is consumed; with
                    // no listener it returns false, so the press is not consumed.
                    return mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
                }
                return false;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Not guarded against a null list; RecyclerView only binds positions below getItemCount,
        // which is 0 in that case.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Can be set or replaced after holders exist, because the handlers read this field on each
        // touch.
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
