/*
 * Shows the stored qualification certificate image in a two-column grid and opens
 * ImageDetailsActivity when it is tapped. No presenter is used. The image address is read from
 * shared preferences into imagesList, and that same list backs the adapter and is sent as the
 * intent extra.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class DoctorCertificationActivity extends BaseActivity {

    @BindView(R.id.recycle_view_id)
    RecyclerView recycleViewId;
    private CommonAdapter commonAdapter;
    /**
     * Backs the grid and is passed to the viewer. It has to stay an ArrayList for the cast made
     * when the intent is built.
     */
    private List<String> imagesList = new ArrayList<>();

    @Override
    protected IBasePresenter createPresent() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        showLeftTv();
        setLeftTv("医师资格证");
        String zigeurl = (String) SharedPreferenceUtil.get(this, "zigeurl", "");
        // Only a null value is skipped, so an empty stored string still adds one grid cell and the
        // list ends up with zero or one entry.
        if(zigeurl != null){
            imagesList.add(0,zigeurl);
        }
        recycleViewId.setLayoutManager(new GridLayoutManager(this, 2));
        commonAdapter = new CommonAdapter<String>(this, R.layout.layout_image_item, imagesList) {
            @Override
            protected void convert(final ViewHolder holder, String bean, int position) {
                ImageView imageView = holder.getView(R.id.image_view_id);
                // The URL is read from imagesList by position rather than from the bound item. The
                // two match because the adapter was built on this list.
                Glide.with(DoctorCertificationActivity.this).load(imagesList.get(position)).into(imageView);
            }
        };
        recycleViewId.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(DoctorCertificationActivity.this, ImageDetailsActivity.class);
                // The tapped index goes under the key "index" and the full list under "imageList".
                intent.putExtra("index",position);
                intent.putStringArrayListExtra("imageList", (ArrayList<String>) imagesList);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_doctor_certification;
    }

    @OnClick(R.id.left_back_id)
    public void onViewClicked() {
        finish();
    }
}
