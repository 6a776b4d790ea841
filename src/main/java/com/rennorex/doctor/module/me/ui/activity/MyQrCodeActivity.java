/*
 * Shows the user's own QR code card with head image, name and title, hospital and department, and
 * lets the user save the card as an image. The token is read once in initView. Each onResume asks
 * the presenter for the card data, and the answer arrives in getMyQrcode. The save button draws
 * the card through its drawing cache into a bitmap and writes it as a PNG to a fixed folder on
 * external storage. The presenter is detached in onDestroy.
 */
package com.rennorex.doctor.module.me.ui.activity;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.QrcodeEntity;
import com.rennorex.doctor.module.me.presenter.MyQrcodePresenter;
import com.rennorex.doctor.module.me.view.QrcodeView;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.utils.TextUtil;
import com.rennorex.doctor.widget.CircleImageView;
import com.rennorex.doctor.widget.CustomToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 类描述: 我的二维码
 */
public class MyQrCodeActivity extends BaseActivity<QrcodeView, MyQrcodePresenter<QrcodeView>> implements QrcodeView {
    @BindView(R.id.left_back_id)
    RelativeLayout leftBackId;
    @BindView(R.id.expert_headurl)
    CircleImageView expertHeadurl;
    @BindView(R.id.expert_and_technicaltitles)
    TextView expertAndTechnicaltitles;
    @BindView(R.id.department_tv)
    TextView departmentTv;
    @BindView(R.id.my_qcode_iv)
    ImageView myQcodeIv;
    @BindView(R.id.save_phone)
    Button savePhone;
    @BindView(R.id.card_qcode)
    LinearLayout cardQcode;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;

    /**
     * Read in initView with an empty default, and sent with every QR request.
     */
    private String token;

    @Override
    protected MyQrcodePresenter<QrcodeView> createPresent() {
        return new MyQrcodePresenter<>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void initView() {
        super.initView();
        hideTitle();
        showLeftTv();
        setLeftTv("我的二维码");

        token = (String) SharedPreferenceUtil.get(this, "token", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here reloads the card each time the screen comes to the front, e.g. when
        // returning from another activity.
        mPresent.getQrcode(token,Constant.Device);
    }

    @OnClick({R.id.left_back_id, R.id.save_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_id:
                finish();
                break;
            case R.id.save_phone:
                GetandSaveCurrentImage();
                break;

        }
    }

    //截取二维码卡片并保存为图片
    private void GetandSaveCurrentImage() {
        //1.构建Bitmap
        int w = cardQcode.getWidth();
        int h = cardQcode.getHeight();
        // The card must already be laid out: createBitmap throws for a zero width or height.
        Bitmap Bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        //2.获取卡片控件的绘制缓存
        View decorview = cardQcode;
        decorview.setDrawingCacheEnabled(true);
        // The drawing-cache bitmap replaces the blank one, so what is saved is the card as drawn
        // on screen.
        Bmp = decorview.getDrawingCache();

        //3.保存Bitmap
        try {
            // Inside the try: without mounted storage getSDCardPath fails, and that is only
            // logged like any other failure to save.
            String SavePath = getSDCardPath() + "/ZNExpert/ScreenImage";
            File path = new File(SavePath);
            //文件
            String filepath = SavePath + "/expert.png";
            // The file name is fixed, so each save overwrites the previous image.
            File file = new File(filepath);
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = null;
            fos = new FileOutputStream(file);
            if (null != fos) {
                // PNG is lossless, so the quality value 90 has no effect on the output.
                Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
                Toast.makeText(MyQrCodeActivity.this, "截屏文件已保存至SDCard/ZNExpert/ScreenImage/下", Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            // A missing permission or an I/O error ends here too; the user sees no message.
            e.printStackTrace();
        }
    }

    //获取SDCard的目录路径功能
    private String getSDCardPath() {
        // Stays null unless the storage state is MEDIA_MOUNTED, in which case the toString below
        // throws NullPointerException.
        File sdcardDir = null;
        //判断SDCard是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }

    @Override
    public void getMyQrcode(QrcodeEntity qrcodeEntity) {

        // Only statuses "6" and "9" are handled; any other value, or a null or empty status,
        // leaves the screen unchanged.
        String status = qrcodeEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "6":
                    QrcodeEntity.DataBean.InfoBean info = qrcodeEntity.getData().getInfo();
                    String headUrl = info.getHeadimg();
                    String qrcode = info.getQrcode();
                    String expertname = info.getExpertname();
                    String expertString = info.getTechnicaltitles();
                    String hospital = info.getThehospital();
                    String department = info.getThedepartment();

                    //医生头像
                    if (!TextUtils.isEmpty(headUrl)) {
                        // Image paths from the server are relative and are appended to a fixed
                        // media host.
                        Glide.with(this).load("http://media.example/" + headUrl).into(expertHeadurl);
                    }
                    //我的二维码
                    if (TextUtil.stringIsNotNull(qrcode)) {
                        Glide.with(this).load("http://media.example/" + qrcode).into(myQcodeIv);


                    } else {
                        // With no QR path an empty model is loaded, so Glide replaces any earlier
                        // request for this view.
                        Glide.with(this).load("").into(myQcodeIv);
                    }

                    // Name and title are joined with " - "; a null part is printed as "null".
                    expertAndTechnicaltitles.setText(expertname + " - " + expertString);
                    tvHospital.setText(hospital);
                    departmentTv.setText(department);
                    break;
                case "9":
                    CustomToast.showMsgToast(MyQrCodeActivity.this, status, qrcodeEntity.getMsg());
                    break;

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the base class has run its own teardown.
        mPresent.detach();
    }
}
