/*
 * Shows the stored title certificate image in a two-column grid and opens a detail screen when it
 * is tapped. initView reads the path from shared preferences under "technical" and puts it into
 * imagesList if it is not empty. It then binds that list to a CommonAdapter that loads each entry
 * with Glide. A tap passes the tapped position and the whole list to ImageDetailsActivity.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rennorex.doctor.R;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.utils.SharedPreferenceUtil;

import doctor.hkby.com.recycleviewbaselibrary.CommonAdapter;
import doctor.hkby.com.recycleviewbaselibrary.MultiItemTypeAdapter;
import doctor.hkby.com.recycleviewbaselibrary.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ZCZSActivity extends BaseActivity {
    @BindView(R.id.recycle_view_id)
    RecyclerView recycleViewId;

    private CommonAdapter commonAdapter;
    /**
     * Shared by the adapter and the click handler, so both see the same entries and positions.
     */
    private List<String> imagesList = new ArrayList<>();

    @Override
    protected IBasePresenter createPresent() {
        return null;
    }

    @Override
    protected void initView() {
        // The base setup runs first; showLeftTv and setLeftTv come after it.
        super.initView();
        showLeftTv();
        setLeftTv("职称证书");
        String technical = (String) SharedPreferenceUtil.get(this, "technical", "");
        // With no stored certificate (the empty default) the grid stays empty.
        if (!TextUtils.isEmpty(technical)) {
            // Inserting at index 0 places the stored image first. That is the only entry this
            // screen adds.
            imagesList.add(0, technical);
        }

        // Two columns, so a single image takes the left cell of the first row.
        recycleViewId.setLayoutManager(new GridLayoutManager(this, 2));
        recycleViewId.setAdapter(commonAdapter = new CommonAdapter<String>(this, R.layout.layout_image_item, imagesList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                ImageView imageView = holder.getView(R.id.image_view_id);
                // Glide loads the path into the cell's ImageView with this activity's lifecycle.
                Glide.with(ZCZSActivity.this).load(imagesList.get(position)).into(imageView);
            }
        });
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(ZCZSActivity.this, ImageDetailsActivity.class);
                intent.putExtra("index", position);
                // The cast holds because imagesList is created as an ArrayList.
                intent.putStringArrayListExtra("imageList", (ArrayList<String>) imagesList);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_zczs;
    }


    /**
     * Only the back row is bound here, and tapping it closes the screen.
     */
    @OnClick(R.id.left_back_id)
    public void onViewClicked() {
        finish();
    }
}
