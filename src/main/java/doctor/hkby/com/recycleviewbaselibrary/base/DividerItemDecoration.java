/*
 * A RecyclerView item decoration that draws a divider after every visible child, below it for
 * vertical lists and to its right otherwise. getItemOffsets reserves exactly the divider's
 * thickness next to each item, and onDraw paints into that gap. Both use dividerSize, so the space
 * and the drawing stay the same size. Until setDivider is called nothing is drawn and no space is
 * reserved.
 */
package doctor.hkby.com.recycleviewbaselibrary.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：在每个条目之后画一条分割线（纵向列表画在下方，横向列表画在右边），
 * 分割线的Drawable由setDivider设置，粗细取其固有高度/宽度
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private Context mContext;
    /**
     * Only VERTICAL_LIST is checked; any other value is treated as a horizontal list.
     */
    private int mOrientation;
    private Drawable mDivider;

    public DividerItemDecoration(Context context, int orientation) {
        mContext = context;
        mOrientation = orientation;
    }

    public void setDivider(int drawableId) {
        // Must be called before the list lays out for the divider to appear; until then both
        // overrides do nothing.
        mDivider = ContextCompat.getDrawable(mContext, drawableId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no divider nothing is drawn; getItemOffsets reserves no space in that case either.
        if (mDivider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == VERTICAL_LIST) {
                // Adding the translation keeps the divider attached to a row while it animates;
                // for example, bottom 300, bottomMargin 8 and translation 0 with a 2 px divider
                // give bounds from 308 to 310.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + dividerSize());
            } else {
                // Same rule along the x axis: right edge plus right margin plus the rounded
                // translation.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                mDivider.setBounds(left, parent.getPaddingTop(),
                        left + dividerSize(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == VERTICAL_LIST) {
            // Space only after the item, matching where onDraw paints; the last item also gets a
            // divider.
            outRect.set(0, 0, 0, dividerSize());
        } else {
            outRect.set(0, 0, dividerSize(), 0);
        }
    }

    private int dividerSize() {
        // Only called when mDivider is set; a plain color drawable reports -1, which becomes a 1
        // px divider.
        int size = mOrientation == VERTICAL_LIST ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        // 纯色等没有固有尺寸的Drawable按1px画
        return size > 0 ? size : 1;
    }
}
