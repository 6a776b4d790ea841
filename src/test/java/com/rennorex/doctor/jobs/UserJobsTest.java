/*
 * Robolectric tests for the account jobs: register, set a password, fill in the profile, certify,
 * review result, login, forced password reset, the help pages and the start-up token check. Each
 * test gets a fresh backend and Device in setUp and drives the screens through shared static
 * steps, such as openVerifyCode, toProfile and loginToMain. Other test classes reuse these steps.
 * Network answers arrive off the main thread, so steps end by polling with await, awaitTop or
 * awaitToast. Each poll sleeps and settles the device, and gives up after 50 tries.
 */
package com.rennorex.doctor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.jaiky.imagespickers.ImageSelectorActivity;
import com.netease.nimlib.sdk.auth.AuthService;
import com.rennorex.doctor.MainActivity;
import com.rennorex.doctor.host.Backend;
import com.rennorex.doctor.host.Device;
import com.rennorex.doctor.module.user.ui.activity.AuditResultActivity;
import com.rennorex.doctor.module.user.ui.activity.AuthenticateActivity;
import com.rennorex.doctor.module.user.ui.activity.CallActivity;
import com.rennorex.doctor.module.user.ui.activity.CertificationActivity;
import com.rennorex.doctor.module.user.ui.activity.LoginActivity;
import com.rennorex.doctor.module.user.ui.activity.LoginSettingPswActivity;
import com.rennorex.doctor.module.user.ui.activity.PersonalInfoActivity;
import com.rennorex.doctor.module.user.ui.activity.RegistProtocolActivity;
import com.rennorex.doctor.module.user.ui.activity.ResetPassWordActivity;
import com.rennorex.doctor.module.user.ui.activity.VerifyCodeActivity;
import com.rennorex.doctor.module.user.ui.activity.WelcomeActivity;
import com.rennorex.doctor.utils.SharedPreferenceUtil;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The account jobs J1–J10, each through the screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    /**
     * The phone the registration tests sign up with.
     */
    static final String NEW_PHONE = "13900000009";

    private BackendServer server;
    private Device device;

    @Before
    public void setUp() {
        server = Backend.fresh();
        device = new Device();
    }

    @Test
    public void j1RegisterWithPhoneAndSmsCode() {
        openVerifyCode(device, NEW_PHONE);
        assertTrue(device.screenText().contains("验证码已发送到 " + NEW_PHONE + " 手机号"));
        // The four-digit code is read from the last SMS the server sent to that phone.
        typeCode(device, server.lastSms(NEW_PHONE));
        device.tap("login_but_unlock_id");
        awaitTop(device, LoginSettingPswActivity.class);
    }

    @Test
    public void j2SetPasswordThenLogsInAutomatically() {
        toProfile(device, server, NEW_PHONE);
        assertTrue(device.top() instanceof PersonalInfoActivity);
        assertEquals("abc12345", server.doctor(NEW_PHONE, "password"));
        String token = (String) SharedPreferenceUtil.get(device.app(), "token", "");
        assertTrue(token.length() > 0);
        // 注册前的界面都已关闭
        device.back();
        // Backing out of the profile screen leaves no activity.
        assertEquals(null, device.top());
    }

    @Test
    public void j3FillInTheProfile() {
        toProfile(device, server, NEW_PHONE);
        fillProfile(device);
        assertTrue(device.top() instanceof AuthenticateActivity);
        assertTrue(device.screenText().contains("张三医生你好"));
        assertEquals("人民医院", server.doctor(NEW_PHONE, "thehospital"));
        assertEquals("主治医师", server.doctor(NEW_PHONE, "technicaltitles"));
    }

    @Test
    public void j4CertificationUploadsThreePhotosAndSubmits() {
        toProfile(device, server, NEW_PHONE);
        fillProfile(device);
        device.tap("btn_action");
        assertTrue(device.top() instanceof CertificationActivity);
        device.addPhoto("IMG_card.jpg");
        for (String button : new String[]{"but_id_number", "but_example_licence", "but_person_example"}) {
            // Drains older toasts so that an earlier 上传成功 cannot satisfy the wait for this upload.
            device.newToasts();
            device.tap(button);
            assertTrue(device.top() instanceof ImageSelectorActivity);
            device.tap(device.findText("IMG_card.jpg"));
            device.tap(device.findText("完成(1/9)"));
            awaitToast(device, "上传成功");
        }
        // Each of the three buttons stored its own picture URL in the doctor record.
        assertTrue(server.doctor(NEW_PHONE, "idurl").endsWith(".jpg"));
        assertTrue(server.doctor(NEW_PHONE, "zigeurl").endsWith(".jpg"));
        assertTrue(server.doctor(NEW_PHONE, "personalurl").endsWith(".jpg"));
        device.type("input_phone_outpatient", "010-66668888");
        device.type("input_id_number", "110101198001010016");
        device.tap("personal_but_unclock");
        awaitTop(device, AuditResultActivity.class);
        assertTrue(device.screenText().contains("审核中···"));
        assertEquals("110101198001010016", server.doctor(NEW_PHONE, "idnumber"));
        // Submitting sets the record's audit field to "2" along with the ID number.
        assertEquals("2", server.doctor(NEW_PHONE, "audit"));
    }

    @Test
    public void j5ApprovedResultEntersTheApp() {
        reopenToReviewResult(device, "13800000001", "doctor2026");
        assertTrue(device.screenText().contains("王明医生恭喜你，成功加入最暖"));
        device.tap("btn_enter_app");
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void j6LoginOpensMainWithPushAliasAndIm() {
        loginToMain(device, "13800000001", "doctor2026");
        assertTrue(((String) SharedPreferenceUtil.get(device.app(), "token", "")).length() > 0);
        assertEquals("doctor1", SharedPreferenceUtil.get(device.app(), "im_accid", ""));
        assertEquals("doctor1", AuthService.getAccount());
    }

    @Test
    public void j7MustResetAccountSetsANewPasswordThenLogsIn() {
        // This account needs a reset. login() does not tap the login button, so the tap here is
        // what leads to the reset screen.
        login(device, "13800000003", "temp2026");
        device.tap("login_but_unlock_id");
        awaitTop(device, ResetPassWordActivity.class);
        device.type("reset_pass_input_pw", "new12345");
        device.type("reset_pass_input_pw2", "new12345");
        device.tap("reset_pass_unlock_but");
        await(device, () -> device.screenText().contains("密码重置成功"));
        // 成功框1秒后关闭，回到登录
        awaitTop(device, LoginActivity.class);
        assertEquals("new12345", server.doctor("13800000003", "password"));
        device.type("et_login_input_phone", "13800000003");
        device.type("et_login_input_pw", "new12345");
        // As in login(), waits for the loading dialog to close before tapping the login button.
        await(device, () -> device.frontDialog() == null);
        device.tap("login_but_unlock_id");
        awaitTop(device, MainActivity.class);
    }

    @Test
    public void j8CallCenterPageFromWelcomeAndLogin() {
        // The help page opens both from the welcome screen and from the login screen's 忘记密码 link.
        device.launch();
        device.tap("welcome_forget_pass_id");
        assertTrue(device.top() instanceof CallActivity);
        assertEquals("https://doctor-service.example/web/static/callCenter.html", webUrl());
        device.back();
        device.tap("welcome_logo_but_id");
        device.tap("forget_password_id");
        assertTrue(device.top() instanceof CallActivity);
        assertTrue(device.screenText().contains("忘记密码"));
    }

    @Test
    public void j9RegistrationProtocolPage() {
        device.launch();
        device.tap("welcome_protocol_tv_id");
        assertTrue(device.top() instanceof RegistProtocolActivity);
        assertEquals("http://doctor-app.example/web/static/registerRule.html", webUrl());
        device.tap("iv_back");
        assertTrue(device.top() instanceof WelcomeActivity);
    }

    @Test
    public void j10StoredTokenIsCheckedAtStart() {
        // 再次打开app：token有效，打开审核结果
        reopenToReviewResult(device, "13800000001", "doctor2026");
        // 服务器重启后token失效("0")：留在欢迎界面
        Backend.fresh();
        Device later = new Device();
        // Starts the app again without logging in. Its stored token is checked against the fresh
        // backend.
        later.launch();
        // A fixed pause is used instead of awaitTop, because the check is that the screen does not
        // change.
        pause(later, 500);
        assertTrue(later.top() instanceof WelcomeActivity);
    }

    private String webUrl() {
        return ((WebView) device.find("web_view_id", 0)).getUrl();
    }

    // ---- shared steps ---------------------------------------------------------------------

    /** 欢迎界面 → 登录，填好手机号和密码，等"手机号验证"加载框关闭 */
    static void login(Device device, String phone, String password) {
        device.launch();
        device.tap("welcome_logo_but_id");
        device.type("et_login_input_phone", phone);
        device.type("et_login_input_pw", password);
        // Waits for the dialog to close before returning; the caller taps the login button.
        await(device, () -> device.frontDialog() == null);
    }

    static void loginToMain(Device device, String phone, String password) {
        login(device, phone, password);
        device.tap("login_but_unlock_id");
        awaitTop(device, MainActivity.class);
    }

    /** 登录后关掉app再打开：启动时验证token，按审核结果打开审核结果界面 */
    static void reopenToReviewResult(Device device, String phone, String password) {
        loginToMain(device, phone, password);
        // Backing out of the home screen closes the app, and the next launch runs the start-up
        // check.
        device.back();
        device.launch();
        awaitTop(device, AuditResultActivity.class);
    }

    /** 欢迎界面 → 注册 → 获取验证码 → 验证码界面 */
    static void openVerifyCode(Device device, String phone) {
        device.launch();
        device.tap("btn_login_reg");
        device.type("et_login_input_phone", phone);
        device.tap("login_but_unlock_id");
        awaitTop(device, VerifyCodeActivity.class);
    }

    static void typeCode(Device device, String code) {
        // Types the first four characters into the four code boxes. The code must have at least
        // four characters, and any further ones are ignored.
        for (int i = 0; i < 4; i++) {
            device.type("hw_verify_code_" + (i + 1), code.substring(i, i + 1));
        }
    }

    /** 注册、设置密码，自动登录后到个人资料界面 */
    static void toProfile(Device device, BackendServer server, String phone) {
        openVerifyCode(device, phone);
        typeCode(device, server.lastSms(phone));
        device.tap("login_but_unlock_id");
        awaitTop(device, LoginSettingPswActivity.class);
        device.type("et_login_input_pw", "abc12345");
        device.type("et_login_input_pwd", "abc12345");
        device.tap("login_but_unlock_id");
        awaitTop(device, PersonalInfoActivity.class);
    }

    static void fillProfile(Device device) {
        device.type("user_name", "张三");
        device.type("hospital_name", "人民医院");
        device.type("department_info", "内科");
        device.type("perfessional_title", "主治医师");
        device.tap("personal_but_unclock");
        awaitTop(device, AuthenticateActivity.class);
    }

    /** 让app后台线程里的等待（加载框、成功框）走完 */
    static void pause(Device device, long millis) {
        try {
            // The sleep gives the app's background threads real time to finish. settle then runs
            // the work they posted back.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupted sleep becomes an AssertionError, so the test fails instead of
            // carrying on early.
            throw new AssertionError(e);
        }
        device.settle();
    }

    /** 等网络回答到达后界面换成 cls（settle 在机器忙时可能先于回答结束） */
    static void awaitTop(Device device, Class<?> cls) {
        await(device, () -> cls.isInstance(device.top()));
    }

    /** 等到出现这条提示 */
    static void awaitToast(Device device, String text) {
        List<String> seen = new ArrayList<>();
        // The non-short-circuit | runs both sides on every poll. With ||, any new toast would end
        // the wait even if it was not the expected one.
        await(device, () -> seen.addAll(device.newToasts()) | seen.contains(text));
    }

    static void await(Device device, BooleanSupplier done) {
        // Makes up to 50 checks with a 100 ms sleep plus a settle between them, about five seconds
        // in all. It then fails with the device's description of what is on screen.
        for (int i = 0; i < 50; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            pause(device, 100);
        }
        throw new AssertionError("the screen did not get there: " + device.describe());
    }
}
