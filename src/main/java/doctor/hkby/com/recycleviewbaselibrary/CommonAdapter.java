/*
 * An adapter for lists whose rows all use a single layout: every view type maps to the layout id
 * given to the constructor, and subclasses fill each row in convert.
 */
package doctor.hkby.com.recycleviewbaselibrary;

import android.content.Context;

import doctor.hkby.com.recycleviewbaselibrary.base.ViewHolder;

import java.util.List;

/**
 * 只有一种条目布局的通用Adapter：子类实现convert填数据
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // The viewType is ignored, since every row uses the same layout.
        return mLayoutId;
    }

    @Override
    protected abstract void convert(ViewHolder holder, T t, int position);
}
