/*
 * Shows the two stored identity card images side by side in a two-column grid, and tapping one
 * opens ImageDetailsActivity with the tapped position and the full list. No presenter is used.
 * Both paths are read from shared preferences, joined to a fixed media host and kept in
 * imagesList, which both the adapter and the intent use.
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

public class IdentityCardActivity extends BaseActivity {

    @BindView(R.id.recycle_view_id)
    RecyclerView recycleViewId;
    private CommonAdapter commonAdapter;
    /**
     * Must stay an ArrayList, because it is cast to one for the intent extra.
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
        setLeftTv("身份证");
        String idurl = (String) SharedPreferenceUtil.get(this, "idurl", "");
        String idurlf = (String) SharedPreferenceUtil.get(this, "idurlf", "");
        // Both paths must be non-null for either one to be added, so the list holds two entries or
        // none. An empty stored path still passes the check and yields just the host address.
        // Example: a stored idurl of a.jpg becomes the host followed by a.jpg at index 0.
        if(idurl != null && idurlf != null){
            imagesList.add(0,"http://media.app.example/"+idurl);
            imagesList.add(1,"http://media.app.example/"+idurlf);
        }
        recycleViewId.setLayoutManager(new GridLayoutManager(this, 2));
        commonAdapter = new CommonAdapter<String>(this, R.layout.layout_image_identity_card_item, imagesList) {
            @Override
            protected void convert(final ViewHolder holder, String bean, int position) {
                ImageView imageView = holder.getView(R.id.image_view_id);
                // The URL is read from imagesList by position, the same list the adapter was built
                // on.
                Glide.with(IdentityCardActivity.this).load(imagesList.get(position)).into(imageView);
            }
        };
        recycleViewId.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(IdentityCardActivity.this, ImageDetailsActivity.class);
                intent.putExtra("index",position);
                // The list is sent under "imageList" and the tapped position under "index".
                intent.putStringArrayListExtra("imageList", (ArrayList<String>) imagesList);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_identity_card;
    }

    @OnClick(R.id.left_back_id)
    public void onViewClicked() {
        finish();
    }
}
