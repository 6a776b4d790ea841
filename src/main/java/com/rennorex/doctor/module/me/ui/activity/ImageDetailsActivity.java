/*
 * Shows a swipeable full-screen gallery of the image paths passed in the launching Intent, opening
 * at the passed position. initView inflates one page view per path into imageViewList, which the
 * inner PagerAdapter serves by position, so page views and paths share indices. Images are loaded
 * with Glide only when needed: the starting page in initView, then the page under the scroll on
 * each scroll callback, which also updates the "n/total" counter. The close button finishes the
 * activity.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rennorex.doctor.R;
import com.rennorex.doctor.base.presenter.IBasePresenter;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.utils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片放大Activity
 */

public class ImageDetailsActivity extends BaseActivity {
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.tv_count)
    TextView textView;
    /**
     * One inflated page per path, built once in initView; the adapter adds and removes these same
     * instances rather than creating new ones, so index i is always the page for list.get(i).
     */
    private List<View> imageViewList = new ArrayList<>();
    private List<String> list;

    @Override
    protected IBasePresenter createPresent() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_image_details;
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        // Zero-based position of the image to open first; 0 when the extra is absent.
        int index = intent.getIntExtra("index", 0);
        list = intent.getStringArrayListExtra("imageList");

        for (String item : list) {
            // Inflated with a null parent because the adapter attaches it to the ViewPager later.
            View imageView = getLayoutInflater().inflate(R.layout.activity_image_details_item, null);
            imageViewList.add(imageView);
        }
        // The counter is one-based: index 2 of 5 images shows "3/5".
        textView.setText((index + 1) + "/" + imageViewList.size());
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        // The start page is loaded directly so it shows an image without waiting for a scroll
        // callback.
        loadImage(index, imageViewList.get(index));
        // 设置滑动到第几页
        viewPager.setCurrentItem(index);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll frame; position is the leftmost visible page, so the loaded
                // image and the counter follow it as it changes.
                loadImage(position, imageViewList.get(position));

                textView.setText((position + 1) + "/" + imageViewList.size());
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    /**
     * 加载图片
     *
     * @param position
     * @param imageView
     */
    private void loadImage(int position, View imageView) {

        // Position indexes the path list and the page list alike.
        String path = list.get(position);
        L.d("图片url》》" + path);
        ImageView img_detail = imageView.findViewById(R.id.iv_image_detail);
        // Glide ties the request to this activity's lifecycle.
        Glide.with(this).load(path).into(img_detail);
    }


    /**
     * The close button ends the activity, the same as back.
     */
    @OnClick(R.id.btn_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * 图片放大适配器
     */
    class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as its key, so a page matches its key
            // by identity.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The cached view is attached here, and destroyItem removes it from the container so
            // it can be added again when the pager returns to that position.
            container.addView(imageViewList.get(position));
            return imageViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(imageViewList.get(position));
        }
    }
}
