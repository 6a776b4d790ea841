/*
 * Drives the account screens through a simulated Device under Robolectric, checking the input
 * rules and server answers that registration, login, password reset and the review result depend
 * on. Before each test, setUp takes a backend from Backend.fresh() and makes a new Device. Each
 * test then types into and taps views by their id names. It asserts on new toasts, on which views
 * are shown, on the top activity and on values read back from the backend. Navigation and waiting
 * come from UserJobsTest and AnswerRulesTest helpers, and some steps first drain
 * device.newToasts() so that later checks see only fresh toasts.
 */
package com.rennorex.doctor.jobs;

import static com.rennorex.doctor.jobs.AnswerRulesTest.reachNoHost;
import static com.rennorex.doctor.jobs.UserJobsTest.NEW_PHONE;
import static com.rennorex.doctor.jobs.UserJobsTest.await;
import static com.rennorex.doctor.jobs.UserJobsTest.awaitToast;
import static com.rennorex.doctor.jobs.UserJobsTest.awaitTop;
import static com.rennorex.doctor.jobs.UserJobsTest.openVerifyCode;
import static com.rennorex.doctor.jobs.UserJobsTest.reopenToReviewResult;
import static com.rennorex.doctor.jobs.UserJobsTest.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.rennorex.doctor.bean.ResultBaseEntity;
import com.rennorex.doctor.host.Backend;
import com.rennorex.doctor.host.Device;
import com.rennorex.doctor.module.user.ui.activity.CertificationActivity;
import com.rennorex.doctor.module.user.ui.activity.LoginActivity;
import com.rennorex.doctor.module.user.ui.activity.LoginRegisteredActivity;
import com.rennorex.doctor.module.user.ui.activity.LoginSettingPswActivity;
import com.rennorex.doctor.module.user.ui.activity.PersonalInfoActivity;
import com.rennorex.doctor.module.user.ui.activity.ResetPassWordActivity;
import com.rennorex.doctor.module.user.model.SuppleDataImp;
import com.rennorex.doctor.module.user.ui.activity.VerifyCodeActivity;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The checks and branches the account jobs rest on, grouped per screen. */
@RunWith(RobolectricTestRunner.class)
public class UserRulesTest {

    /**
     * Backend the tests read SMS codes and doctor fields from, to see what the app actually sent.
     */
    private BackendServer server;
    private Device device;

    @Before
    public void setUp() {
        // Renewed before every test together with the Device, so no test starts on a Device
        // another test used.
        server = Backend.fresh();
        device = new Device();
    }

    @Test
    public void registrationPhoneAndSmsCodeChecks() {
        device.launch();
        device.tap("btn_login_reg");
        // 手机号不足11位：只有锁定的按钮
        device.type("et_login_input_phone", "1390000000");
        // A ten-digit number leaves the unlock button hidden; shown also answers false when the
        // view cannot be found at all.
        assertFalse(shown("login_but_unlock_id"));
        // 已注册的手机号：服务器拒绝，留在本页
        device.type("et_login_input_phone", "13800000001");
        device.tap("login_but_unlock_id");
        awaitToast(device, "该手机号已注册，请直接登录");
        assertTrue(device.top() instanceof LoginRegisteredActivity);

        device.type("et_login_input_phone", NEW_PHONE);
        device.tap("login_but_unlock_id");
        // The code the backend recorded for this number; the steps below derive both a wrong entry
        // and the correct one from it.
        String code = server.lastSms(NEW_PHONE);
        // 验证码错误：清空四个框，给出服务器的提示
        typeCode(device, wrong(code));
        device.tap("login_but_unlock_id");
        awaitToast(device, "验证码错误");
        // An empty last box shows the boxes were cleared after the refusal.
        assertEquals("", text("hw_verify_code_4"));
        // 倒计时中点重新获取不发短信；60秒后可重新获取，新的验证码10秒后仍可提交
        device.tap("login_but_lock_id");
        // No new toast means the tap during the countdown sent nothing.
        assertTrue(device.newToasts().isEmpty());
        device.waitFor(60000);
        assertEquals("重新获取", text("login_but_lock_id"));
        device.tap("login_but_lock_id");
        awaitToast(device, "验证码已发送成功");
        // Types the newly sent code, so passing proves the resend produced a usable code.
        typeCode(device, server.lastSms(NEW_PHONE));
        device.waitFor(10500);
        device.tap("login_but_unlock_id");
        awaitTop(device, LoginSettingPswActivity.class);
    }

    @Test
    public void aFailedRequestIsShownAndTheCertificationPhotoIsSentWithItsContent() throws Exception {
        device.launch();
        device.tap("btn_login_reg");
        device.type("et_login_input_phone", NEW_PHONE);
        try {
            // Makes requests unable to reach any host; the finally block switches this back even
            // when an assertion fails, so later tests get a working network.
            reachNoHost(true);
            device.tap("login_but_unlock_id");
            awaitToast(device, "网络连接异常");
            assertTrue(device.top() instanceof LoginRegisteredActivity);
        } finally {
            reachNoHost(false);
        }
        // 认证照片（身份证）：文件本身随请求上传
        List<ResultBaseEntity> got = new ArrayList<>();
        // Calls the upload model directly instead of going through a screen; the photo is added to
        // the device first, and the callback stores each answer in got.
        new SuppleDataImp().authentication(1004, MessageJobsTest.token(), device.addPhoto("IMG_id.jpg"), "1", got::add);
        // The answer arrives asynchronously, so the test polls until the callback has added
        // something.
        await(device, () -> !got.isEmpty());
        assertEquals("上传成功", got.get(0).getMsg());
        // The stored idurl must look like auth/1/abc123.jpg, showing that the uploaded file was
        // saved with its jpg extension.
        assertTrue(server.doctor("13800000001", "idurl").matches("auth/1/\\w+\\.jpg"));
    }

    @Test
    public void setPasswordChecks() {
        openVerifyCode(device, NEW_PHONE);
        typeCode(device, server.lastSms(NEW_PHONE));
        device.tap("login_but_unlock_id");
        // Drains the toasts raised so far, so the contains checks below see only the password
        // prompts.
        device.newToasts();
        // 聚焦确认框时检查第一个密码（只提示）
        device.type("et_login_input_pwd", "");
        assertTrue(device.newToasts().contains("请输入8-12位密码"));
        device.type("et_login_input_pw", "abc");
        // abc1234 has seven characters, one short of the eight required, so the rule toast appears
        // and the button stays hidden.
        device.type("et_login_input_pwd", "abc1234");
        assertTrue(device.newToasts().contains("密码须8-12位，字母与数字组合"));
        assertFalse(shown("login_but_unlock_id"));
    }

    @Test
    public void loginPhoneChecksAndEachLoginStatus() {
        device.launch();
        device.tap("welcome_logo_but_id");
        // Each pair holds an input and its expected toast. Ten digits fail the length check.
        // Eleven digits starting with 12 pass the length check but fail the format, because the
        // second digit must be 3 to 9.
        String[][] phones = {{"1380000000", "请输入11位手机号"}, {"12345678901", "手机号格式不正确"}};
        for (String[] phone : phones) {
            device.type("et_login_input_phone", phone[0]);
            // Moving into the password box takes focus off the phone box, and that is what runs
            // the phone check.
            device.type("et_login_input_pw", "x");
            assertTrue(device.newToasts().contains(phone[1]));
            // 焦点回到手机号
            assertTrue(device.find("et_login_input_phone", 0).hasFocus());
        }
        // 未注册：验证手机号时就提示，登录按钮锁定
        device.type("et_login_input_phone", "13900000077");
        device.type("et_login_input_pw", "abc12345");
        awaitToast(device, "此手机号还没注册");
        assertFalse(shown("login_but_unlock_id"));
        // 密码错误：明文红字显示所输密码
        loginWith("13800000001", "wrong999");
        awaitToast(device, "密码不正确，重新输入或找回密码");
        assertTrue(((CheckBox) device.find("cb_login_pwd_state", 0)).isChecked());
        // 冻结
        loginWith("13800000002", "frozen2026");
        awaitToast(device, "账户被冻结");
        assertTrue(device.top() instanceof LoginActivity);
        // 须重置密码
        loginWith("13800000003", "temp2026");
        awaitTop(device, ResetPassWordActivity.class);
    }

    @Test
    public void resetPasswordChecks() {
        UserJobsTest.login(device, "13800000003", "temp2026");
        device.tap("login_but_unlock_id");
        awaitTop(device, ResetPassWordActivity.class);
        device.type("reset_pass_input_pw2", "");
        assertTrue(device.newToasts().contains("请您输入密码"));
        device.type("reset_pass_input_pw", "abc");
        device.type("reset_pass_input_pw2", "abc");
        // abc has three characters, below the six the reset screen requires.
        assertTrue(device.newToasts().contains("密码须为6-15位，字母与数字组合"));
        // 只有字母、两次不同：按钮不出现
        device.type("reset_pass_input_pw", "abcdefg");
        device.type("reset_pass_input_pw2", "abcdefg");
        assertFalse(shown("reset_pass_unlock_but"));
        device.type("reset_pass_input_pw", "abc1234");
        device.type("reset_pass_input_pw2", "abc1235");
        assertFalse(shown("reset_pass_unlock_but"));
        // The server still holds the original password, so none of the refused entries was
        // submitted.
        assertEquals("temp2026", server.doctor("13800000003", "password"));
    }

    @Test
    public void reviewResultBranches() {
        // 审核中：没有按钮
        reopenToReviewResult(device, "13800000006", "pending2026");
        assertTrue(device.screenText().contains("审核中···"));
        assertFalse(shown("btn_enter_app"));
        // 3：证件不通过，重新上传被退回的项（2 身份证、4 个人照片），其余审核通过
        Backend.fresh();
        device = new Device();
        reopenToReviewResult(device, "13800000005", "recert2026");
        assertTrue(device.screenText().contains("审核不通过"));
        device.tap("btn_enter_app");
        assertTrue(device.top() instanceof CertificationActivity);
        // The refused ID and personal photo items offer a re-upload, while the licence item is
        // labelled as passed and disabled.
        assertEquals("重新上传", text("but_id_number"));
        assertEquals("审核通过", text("but_example_licence"));
        assertFalse(device.find("but_example_licence", 0).isEnabled());
        assertEquals("重新上传", text("but_person_example"));
        String screen = device.screenText();
        assertTrue(screen.contains("身份证照片模糊，请重新上传") && screen.contains("请上传本人正面免冠照片"));
        assertEquals("330106198803120027", text("input_id_number"));
        assertTrue(shown("personal_but_unclock"));
        // 4：资料不通过，带着原资料回到个人资料；职称少于3个字时锁定
        Backend.fresh();
        device = new Device();
        reopenToReviewResult(device, "13800000004", "profile2026");
        device.tap("btn_enter_app");
        assertTrue(device.top() instanceof PersonalInfoActivity);
        assertEquals("吴涛", text("user_name"));
        assertEquals("医师", text("perfessional_title"));
        device.type("perfessional_title", "医师");
        // A two-character title keeps the submit button locked, and a four-character one unlocks
        // it.
        assertFalse(shown("personal_but_unclock"));
        device.type("perfessional_title", "主任医师");
        assertTrue(shown("personal_but_unclock"));
    }

    // ---- helpers --------------------------------------------------------------------------

    private void loginWith(String phone, String password) {
        device.type("et_login_input_phone", phone);
        device.type("et_login_input_pw", password);
        await(device, () -> device.frontDialog() == null);
        device.newToasts();
        device.tap("login_but_unlock_id");
    }

    /**
     * A view that find rejects with IllegalArgumentException counts the same as a hidden view.
     */
    private boolean shown(String id) {
        try {
            return device.find(id, 0).isShown();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Text of the first view with that id; the cast fails if the view is not a TextView.
     */
    private String text(String id) {
        return ((TextView) device.find(id, 0)).getText().toString();
    }

    /**
     * Adds one to the first digit, wrapping 9 to 0, and keeps the rest: 4821 becomes 5821 and 9310
     * becomes 0310.
     */
    private static String wrong(String code) {
        return ((code.charAt(0) - '0' + 1) % 10) + code.substring(1);
    }
}
