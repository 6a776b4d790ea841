/*
 * Drives the identity-verification screen, where a user enters a landline and ID number and
 * uploads an ID card photo, a licence photo and a personal photo. initView reads the earlier
 * review state from intent extras. It shows approved photos with their buttons disabled, and
 * reopens sections whose digit appears in the status extra. Each photo button opens the image
 * picker with its own request code; onActivityResult previews the image, compresses it with Luban
 * and posts it through upload with a per-photo source tag. The submit button sends the text fields
 * through the presenter, whose reply arrives in supplementData.
 */
package com.rennorex.doctor.module.user.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rennorex.doctor.R;
import com.rennorex.doctor.base.view.BaseActivity;
import com.rennorex.doctor.bean.LoginSendSmsEntity;
import com.rennorex.doctor.bean.UploadFileEntity;
import com.rennorex.doctor.module.user.presenter.SuppleDataPresenter;
import com.rennorex.doctor.module.user.view.SuppleView;
import com.rennorex.doctor.utils.ActivityUtil;
import com.rennorex.doctor.utils.Constant;
import com.rennorex.doctor.utils.EditUtil;
import com.rennorex.doctor.utils.L;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.widget.CustomToast;
import com.rennorex.doctor.widget.HWEditText;
import com.rennorex.doctor.widget.photopicker.GlideLoader;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageSelector;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 身份认证
 */

public class CertificationActivity extends BaseActivity<SuppleView, SuppleDataPresenter<SuppleView>>
        implements SuppleView {
    /**
     * Filled in by the generated binding class when the layout is bound; each field stays null
     * before that and again after unbind.
     */
    @BindView(R.id.left_back_id)
    RelativeLayout leftBackId;
    @BindView(R.id.input_phone_outpatient)
    HWEditText inputPhoneOutpatient;
    @BindView(R.id.input_id_number)
    HWEditText inputIdNumber;
    @BindView(R.id.example_id_number)
    ImageView exampleIdNumber;
    @BindView(R.id.example_icon)
    ImageView exampleIcon;
    @BindView(R.id.but_id_number)
    Button butIdNumber;
    @BindView(R.id.example_licence)
    ImageView exampleLicence;
    @BindView(R.id.licence_icon)
    ImageView licenceIcon;
    @BindView(R.id.but_example_licence)
    Button butExampleLicence;
    @BindView(R.id.person_example)
    ImageView personExample;
    @BindView(R.id.personal_icon)
    ImageView personalIcon;
    @BindView(R.id.but_person_example)
    Button butPersonExample;
    /**
     * Only one of this pair is visible at a time: personalButUnclock is the clickable submit
     * button wired to onViewClicked, and personalButClock takes its place whenever submission is
     * not offered.
     */
    @BindView(R.id.personal_but_clock)
    Button personalButClock;
    @BindView(R.id.personal_but_unclock)
    Button personalButUnclock;
    @BindView(R.id.idnunber_faile)
    LinearLayout idnunberFaile;
    @BindView(R.id.personal_faile)
    LinearLayout personalFaile;
    @BindView(R.id.licence_faile)
    LinearLayout licenceFaile;
    @BindView(R.id.left_title_id)
    TextView leftTitleId;
    @BindView(R.id.title_id)
    TextView titleId;
    @BindView(R.id.save_id)
    TextView saveId;
    @BindView(R.id.reson)
    TextView resonal;
    @BindView(R.id.tv_licen)
    TextView tvLicen;
    @BindView(R.id.onself)
    TextView onself_img;

    /**
     * Rebuilt on every photo-button click; the three configurations built in onViewClicked differ
     * only in their request code.
     */
    private ImageConfig imageConfig;
    /**
     * These request codes tell onActivityResult which picker returned: 123 for the personal photo,
     * 163 for the licence, 182 for the ID card photo. They must stay distinct from one another.
     */
    public static final int REQUEST_CODE = 123;
    public static final int REQUEST_Licence = 163;
    public static final int REQUEST_id_number = 182;
    /**
     * Session token loaded from shared preferences at the end of initView, or an empty string when
     * none is stored; it is sent with the text submission and with every upload.
     */
    private String token;
    /**
     * Status extra with its commas removed; initView uses it only to skip the failure handling
     * when the status holds nothing but commas.
     */
    private String replace;

    /**
     * Supplies the presenter for this view; its results come back through the SuppleView callbacks
     * below.
     */
    @Override
    protected SuppleDataPresenter<SuppleView> createPresent() {
        return new SuppleDataPresenter<>(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_certify;
    }

    /**
     * Sets up the screen from intent extras. Every extra is optional, and a missing or empty one
     * leaves its section in the layout's default state.
     */
    @Override
    protected void initView() {
        showLeftTv();
        setLeftTv("身份认证");
        EditUtil.setHintSize(inputPhoneOutpatient, "请输入科室、门诊办座机电话", 14);
        EditUtil.setHintSize(inputIdNumber, "请输身份证号", 14);
        // A missing extra reads as null, which TextUtils.isEmpty treats the same as an empty
        // string.
        String staus = getIntent().getStringExtra("staus");
        String cardImg = getIntent().getStringExtra("idphoto");
        String personal = getIntent().getStringExtra("personal");
        String landline = getIntent().getStringExtra("landline");
        String idnumber = getIntent().getStringExtra("idnumber");
        String reson = getIntent().getStringExtra("reson");
        String medicine = getIntent().getStringExtra("medicine");
        String onself = getIntent().getStringExtra("onself");
        String certific = getIntent().getStringExtra("certific");
        L.e("---=身份证照：--" + idnumber + "---=执业证：--" + certific);
        // Example: a status of "2,4" becomes "24"; the digit checks below still search the raw
        // status.
        if (!TextUtils.isEmpty(staus)) {
            replace = staus.replace(",", "");
        }
        // A non-empty image path means the ID card photo was accepted: it is loaded from the image
        // host, the plus icon is hidden and the upload button is disabled. The failure block below
        // can enable the button again.
        if (!TextUtils.isEmpty(cardImg)) {//-------------审核通过--------------------
            Glide.with(getApplicationContext()).load("https://img.clinicapp.example/" + cardImg).into(exampleIdNumber);
            exampleIcon.setVisibility(View.INVISIBLE);
            butIdNumber.setText("审核通过");
            butIdNumber.setEnabled(false);
        }
        // Same handling as the ID card photo, applied to the licence section.
        if (!TextUtils.isEmpty(certific)) {//-------------审核通过--------------------
            Glide.with(getApplicationContext()).load("https://img.clinicapp.example/" + certific).into(exampleLicence);
            licenceIcon.setVisibility(View.INVISIBLE);
            butExampleLicence.setText("审核通过");
            butExampleLicence.setEnabled(false);
        }
        // A known ID number prefills the field and shows the submit button. Its length of 18 or
        // fewer characters is checked again in verifyImg.
        if (!TextUtils.isEmpty(idnumber)) {
            inputIdNumber.setText(idnumber);
            personalButUnclock.setVisibility(View.VISIBLE);
            personalButClock.setVisibility(View.INVISIBLE);
            verifyImg(idnumber.length());
        }
        // Taken together with the ID-number block, the submit button ends up visible only when
        // both landline and ID number are present and the ID field holds at most 18 characters.
        // With a landline but no ID number, verifyImg(0) hides it; with no landline, the else
        // branch hides it even when the ID block had shown it.
        if (!TextUtils.isEmpty(landline)) {
            inputPhoneOutpatient.setText(landline);
            personalButUnclock.setVisibility(View.VISIBLE);
            personalButClock.setVisibility(View.INVISIBLE);
            verifyImg(TextUtils.isEmpty(idnumber) ? 0 : idnumber.length());
        } else {
            personalButUnclock.setVisibility(View.INVISIBLE);
            personalButClock.setVisibility(View.VISIBLE);
        }
        // Same approval handling, applied to the personal photo section.
        if (!TextUtils.isEmpty(personal)) {//-------------审核通过--------------------
            Glide.with(getApplicationContext()).load("https://img.clinicapp.example/" + personal).into(personExample);
            personalIcon.setVisibility(View.INVISIBLE);
            butPersonExample.setText("审核通过");
            butPersonExample.setEnabled(false);
        }

        // Each digit in the status reopens one section: 2 the ID card photo, 3 the licence, 4 the
        // personal photo. These checks run after the approval blocks, so they override a disabled
        // button. Example: status "3" re-enables only the licence button and shows the medicine
        // extra as its reason.
        if (!TextUtils.isEmpty(staus) &&
                !TextUtils.isEmpty(replace)) {
            //-------------审核未通过--------------------
            if (staus.indexOf("2") != -1) {
                butIdNumber.setEnabled(true);
                butIdNumber.setText("重新上传");
                if (!TextUtils.isEmpty(reson)) {
                    resonal.setText(reson);
                }
                idnunberFaile.setVisibility(View.VISIBLE);
                exampleIcon.setVisibility(View.INVISIBLE);
            }
            if (staus.indexOf("3") != -1) {
                butExampleLicence.setEnabled(true);
                butExampleLicence.setText("重新上传");
                licenceFaile.setVisibility(View.VISIBLE);
                licenceIcon.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(medicine)) {
                    tvLicen.setText(medicine);
                }
            }
            if (staus.indexOf("4") != -1) {
                butPersonExample.setEnabled(true);
                butPersonExample.setText("重新上传");
                if (!TextUtils.isEmpty(onself)) {
                    onself_img.setText(onself);
                }
                personalFaile.setVisibility(View.VISIBLE);
                personalIcon.setVisibility(View.INVISIBLE);
            }
        }
        // Read last; only later clicks and picker results use the token, so nothing above depends
        // on it.
        token = (String) SharedPreferenceUtil.get(this, "token", "");

    }

    /**
     * Both watchers have empty bodies, so typing in either field does not update the submit
     * button; only initView and a finished personal-photo compression change its visibility.
     */
    @Override
    protected void addListener() {
        inputPhoneOutpatient.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        inputIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Handles the back area, the three photo buttons and the submit button. A photo button
     * disabled for an approved photo does not receive clicks.
     */
    @OnClick({R.id.left_back_id, R.id.but_id_number, R.id.but_example_licence,
            R.id.but_person_example, R.id.personal_but_unclock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back_id:
                finish();
                break;
            case R.id.but_id_number://身份证照
                // The picker allows up to nine images and camera capture, but onActivityResult
                // uses only the first returned path.
                imageConfig = new ImageConfig
                        .Builder(new GlideLoader())
                        // 修改标题栏颜色
                        .steepToolBarColor(getResources().getColor(R.color.black))
                        // 标题栏背景色
                        .titleBgColor(getResources().getColor(R.color.black))
                        // 提交按钮字体的颜色
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        // 标题颜色
                        .titleTextColor(getResources().getColor(R.color.white))
                        // 开启多选
                        .mutiSelect()
                        // 多选图片的最大数量
                        .mutiSelectMaxSize(9)
                        // 拍照后存放的图片路径
                        .filePath("/temp")
                        // 开启拍照功能
                        .showCamera()
                        .requestCode(REQUEST_id_number)
                        .build();
                ImageSelector.open(CertificationActivity.this, imageConfig);   // 开启图片选择器
                break;
            case R.id.but_example_licence://执业证
                imageConfig = new ImageConfig
                        .Builder(new GlideLoader())
                        // 修改标题栏颜色
                        .steepToolBarColor(getResources().getColor(R.color.black))
                        // 标题栏背景色
                        .titleBgColor(getResources().getColor(R.color.black))
                        // 提交按钮字体的颜色
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        // 标题颜色
                        .titleTextColor(getResources().getColor(R.color.white))
                        // 开启多选
                        .mutiSelect()
                        // 多选图片的最大数量
                        .mutiSelectMaxSize(9)
                        // 拍照后存放的图片路径
                        .filePath("/temp")
                        // 开启拍照功能
                        .showCamera()
                        .requestCode(REQUEST_Licence)
                        .build();
                ImageSelector.open(CertificationActivity.this, imageConfig);   // 开启图片选择器
                break;
            case R.id.but_person_example:
                imageConfig = new ImageConfig
                        .Builder(new GlideLoader())
                        // 修改标题栏颜色
                        .steepToolBarColor(getResources().getColor(R.color.black))
                        // 标题栏背景色
                        .titleBgColor(getResources().getColor(R.color.black))
                        // 提交按钮字体的颜色
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        // 标题颜色
                        .titleTextColor(getResources().getColor(R.color.white))
                        // 开启多选
                        .mutiSelect()
                        // 多选图片的最大数量
                        .mutiSelectMaxSize(9)
                        // 拍照后存放的图片路径
                        .filePath("/temp")
                        // 开启拍照功能
                        .showCamera()
                        .requestCode(REQUEST_CODE)
                        .build();
                ImageSelector.open(CertificationActivity.this, imageConfig);   // 开启图片选择器
                break;
            // Sends the device, token and current text of both fields to the presenter, with no
            // check made here; the reply is handled in supplementData.
            case R.id.personal_but_unclock:
                mPresent.supplementData(Constant.Device, token,
                        inputPhoneOutpatient.getText().toString(),
                        inputIdNumber.getText().toString());
                break;
        }
    }

    /**
     * Shows the submit button when length is positive and the ID field holds 18 characters or
     * fewer; otherwise shows the placeholder button. The length comes from the caller while the
     * limit is checked on the field text, so verifyImg(0) hides the button even when the field is
     * filled.
     */
    private void verifyImg(int length) {
        String inputIdNumberText = inputIdNumber.getText().toString();
        if (length > 0 && inputIdNumberText.length() <= 18) {
            personalButUnclock.setVisibility(View.VISIBLE);
            personalButClock.setVisibility(View.INVISIBLE);
        } else {
            personalButUnclock.setVisibility(View.INVISIBLE);
            personalButClock.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps the presenter's reply status: "6" opens AuditResultActivity, "0", "1", "2" and "9" show
     * the server message as a toast, and an empty or any other status does nothing.
     */
    @Override
    public void supplementData(LoginSendSmsEntity loginSendSmsEntity) {
        String status = loginSendSmsEntity.getStatus();
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "1":
                    CustomToast.showMsgToast(this, status, loginSendSmsEntity.getMsg());
                    break;
                case "9":
                    CustomToast.showMsgToast(this, status, loginSendSmsEntity.getMsg());
                    break;
                case "0":
                    CustomToast.showMsgToast(this, status, loginSendSmsEntity.getMsg());
                    break;
                case "6":
                    ActivityUtil.startActivity(this, AuditResultActivity.class);
                    break;
                case "2":
                    CustomToast.showMsgToast(this, status, loginSendSmsEntity.getMsg());
                    break;

            }

        }
    }
    /**
     * Shows the reply's status and message as a toast whenever a status is present; an empty
     * status shows nothing.
     */
    @Override
    public void authentication(LoginSendSmsEntity authenImg) {
        String status = authenImg.getStatus();
        if (!TextUtils.isEmpty(status)) {
            if (status == "6") {
                CustomToast.showMsgToast(this,  status, authenImg.getMsg());
            } else {
                CustomToast.showMsgToast(this, status, authenImg.getMsg());
            }
        }
    }

    /**
     * Each branch handles one picker. It hides the plus icon and the failure note, previews the
     * first selected path, then compresses that file and uploads the result tagged with the
     * photo's source value. Another request code, a cancelled picker or missing data is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //            个人照片返回
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            personalIcon.setVisibility(View.GONE);//把+去掉，显示上传的图片
            personalFaile.setVisibility(View.INVISIBLE);//把上传失败信息去掉
            String path = pathList.get(0);
            Glide.with(this).load(path).into(personExample);
            // Compression runs asynchronously, and the upload starts only from onSuccess, so
            // nothing is sent when compression fails.
            Luban.with(getApplicationContext())
                    .load(new File(path))                           //传人要压缩的图片
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            personExample.setVisibility(View.VISIBLE);
                        }
                        @Override
                        public void onSuccess(File file) {
                            // Source "12" tags the personal photo. Only this branch also reveals
                            // the submit button, whatever the text fields contain.
                            upload(file, Constant.Device, token, "12");
                            personalButUnclock.setVisibility(View.VISIBLE);
                            personalButClock.setVisibility(View.INVISIBLE);
                        } //压缩成功后调用，返回压缩后的图片文件
                        @Override
                        public void onError(Throwable e) {} // 当压缩过程出现问题时调用
                    }).launch(); //启动压缩
            //            身份证照返回
        } else if (requestCode == REQUEST_id_number && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // Same steps as the personal photo branch, aimed at the ID card views.
            exampleIcon.setVisibility(View.GONE);
            idnunberFaile.setVisibility(View.INVISIBLE);//把上传失败信息去掉
            String path = pathList.get(0);
            Glide.with(this).load(path).into(exampleIdNumber);

            Luban.with(getApplicationContext())
                    .load(new File(path))                           //传人要压缩的图片
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            exampleIdNumber.setVisibility(View.VISIBLE);
                        }
                        @Override
                        public void onSuccess(File file) {
                            // Source "1" tags the ID card photo upload.
                            upload(file, Constant.Device, token, "1");
                        } //压缩成功后调用，返回压缩后的图片文件
                        @Override
                        public void onError(Throwable e) {} // 当压缩过程出现问题时调用
                    }).launch(); //启动压缩
            //            执业证返回
        } else if (requestCode == REQUEST_Licence && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // Same steps again, aimed at the licence views.
            licenceIcon.setVisibility(View.GONE);//把+去掉，显示上传的图片
            licenceFaile.setVisibility(View.INVISIBLE);//把上传失败信息去掉
            String path = pathList.get(0);
            Glide.with(this).load(path).into(exampleLicence);
            Luban.with(getApplicationContext())
                    .load(new File(path))                           //传人要压缩的图片
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            exampleLicence.setVisibility(View.VISIBLE);
                        }
                        @Override
                        public void onSuccess(File file) {
                            // Source "4" tags the licence photo upload.
                            upload(file, Constant.Device, token, "4");
                        }  //压缩成功后调用，返回压缩后的图片文件
                        @Override
                        public void onError(Throwable e) {} // 当压缩过程出现问题时调用
                    }).launch(); //启动压缩
        }
    }

    /**
     * 压缩之后的图片上传
     */
    private void upload(File file, int device, String token, String source) {
        // Multipart POST to the upload endpoint under Constant.BaseUrl, carrying device, token,
        // the compressed file and the source tag; the activity is set as the request tag.
        PostRequest post = OkGo.post(com.rennorex.doctor.utils.Constant.BaseUrl + "upload/authentication")
                .tag(this)
                .params("device", device)
                .params("token", token)
                .params("file", file)
                .params("source", source);
        post.execute(new AbsCallback<UploadFileEntity>() {
            @Override
            public UploadFileEntity convertSuccess(Response response) throws Exception {
                String jsonStr = response.body().string();
                Gson gson = new Gson();
                return gson.fromJson(jsonStr, UploadFileEntity.class);
            }

            @Override
            public void onSuccess(UploadFileEntity uploadFileEntity, Call call, Response response) {
                // Only statuses "6" and "9" give feedback; any other status finishes without a
                // message.
                if ("6".equals(uploadFileEntity.getStatus())) {
                    CustomToast.showMsgToast(CertificationActivity.this, "6", uploadFileEntity.getMsg());
                } else if ("9".equals(uploadFileEntity.getStatus())) {
                    CustomToast.showMsgToast(CertificationActivity.this, "9", uploadFileEntity.getMsg());
                }
            }

            // A failed upload (no connection, server error) is shown like a refused one.
            @Override
            public void onError(Call call, Response response, Exception e) {
                CustomToast.showMsgToast(CertificationActivity.this, "9", "网络连接异常");
            }

            //上传过程回调
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
            }
        });

    }
}
