/*
 * Bottom-sheet dialog built in onCreate. A beauty switch sends its changes to
 * IChooseFilter.isOpenBeauty. Each filterList entry gets an inflated TextView; a click updates
 * selectedIndex, recolours every item and sends that FilterBean to IChooseFilter.ChooseFilter. The
 * listener may be set at any time, because every callback checks it for null.
 */
package com.rennorex.doctor.widget.filterdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.rennorex.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 录像页的滤镜选择框：底部弹出，一个美颜开关和一排滤镜，选择结果通过IChooseFilter回调给录像页，
 * 当前选中的滤镜高亮
 */
public class FilterDialog extends Dialog {
    private final static int NORMAL_TEXT_COLOR = Color.parseColor("#ffffff");
    private final static int SELECTED_TEXT_COLOR = Color.parseColor("#F8A02D");

    private Context context;
    private IChooseFilter iChooseFilter;
    /**
     * Filled in the constructor; list position is the index that selectedIndex and filterViews
     * use.
     */
    private List<FilterBean> filterList = new ArrayList<>();
    /**
     * Parallel to filterList: item i shows filter i.
     */
    private List<TextView> filterViews = new ArrayList<>();
    /**
     * Starts at 0, so the first entry is highlighted before any click. It is kept across dismiss
     * and show, because a Dialog runs onCreate only once.
     */
    private int selectedIndex = 0;

    public FilterDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        filterList.add(new FilterBean("原图", ""));
        filterList.add(new FilterBean("明亮", "@adjust brightness 0.15"));
        filterList.add(new FilterBean("鲜艳", "@adjust saturation 1.4"));
        filterList.add(new FilterBean("对比", "@adjust contrast 1.3"));
        filterList.add(new FilterBean("黑白", "@adjust saturation 0"));
    }

    public void setiChooseFilter(IChooseFilter iChooseFilter) {
        this.iChooseFilter = iChooseFilter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_filter_dialog);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A transparent, bottom-anchored and (below) full-width window makes the layout read as a
        // bottom panel.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        Switch beautySwitch = findViewById(R.id.widget_filter_beauty);
        beautySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only user toggles reach this listener; the switch's starting state is never
                // reported.
                if (iChooseFilter != null) {
                    iChooseFilter.isOpenBeauty(isChecked);
                }
            }
        });

        LinearLayout filterContainer = findViewById(R.id.widget_filter_list);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < filterList.size(); i++) {
            // Inflated with the container as parent but not attached, so the item keeps its layout
            // parameters; addView attaches it below.
            TextView item = (TextView) inflater.inflate(R.layout.widget_filter_item, filterContainer, false);
            item.setText(filterList.get(i).getFilterName());
            // A final copy of i gives each click listener its own index.
            final int index = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectFilter(index);
                }
            });
            filterContainer.addView(item);
            filterViews.add(item);
        }
        // Applies the initial highlight once all items exist.
        showSelected();
    }

    private void selectFilter(int index) {
        selectedIndex = index;
        showSelected();
        // Tapping the filter that is already selected still reports it again.
        if (iChooseFilter != null) {
            iChooseFilter.ChooseFilter(filterList.get(index));
        }
    }

    private void showSelected() {
        for (int i = 0; i < filterViews.size(); i++) {
            filterViews.get(i).setTextColor(i == selectedIndex ? SELECTED_TEXT_COLOR : NORMAL_TEXT_COLOR);
        }
    }

    /** 录像页实现：美颜开关和滤镜选择 */
    public interface IChooseFilter {
        void isOpenBeauty(boolean isOpen);

        void ChooseFilter(FilterBean filterBean);
    }
}
