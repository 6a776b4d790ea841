// Part of the stand-in for the app's HTTP backend (see BackendServer): the server's state, read
// from the data file at start and changed in memory by the calls (never written back), and the
// work behind each endpoint. Each method answers the JSON the app's bean reads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

class Store {

    // 个人信息接口 tbUser 返回的字段
    private static final String[] TB_USER = {"expertname", "simplename", "sex", "headimg", "cellphone", "birthday",
            "address", "email", "idnumber", "yscertificationid", "thehospital", "thedepartment", "technicaltitles",
            "teachingjobtitle", "attentioncount", "idurl", "idurlf", "zigeurl", "technicalurl"};
    // 问答详情 expert 返回的字段（不含密码）
    private static final String[] EXPERT = {"id", "cellphone", "expertname", "idnumber", "yscertificationid",
            "thehospital", "thedepartment", "technicaltitles", "teachingjobtitle", "attentioncount", "sex",
            "birthday", "address", "email"};
    // 待回答：4 待回答、6 审核不通过；已回答：5 待审核、7 已回答；3 已拒答
    private static final Set<String> PENDING = Set.of("4", "6");
    private static final Set<String> ANSWERED = Set.of("5", "7");

    private final JsonObject data;
    private final Path uploadDir;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> regCodes = new HashMap<>();
    private final Map<String, String> changeCodes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Set<String> checkedPhones = new HashSet<>();

    Store(File dataFile, Path uploadDir) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        for (String key : new String[]{"doctors", "questions", "gifts", "giftlog", "currencylog", "cashlist", "videos",
                "notices", "dynamics", "questionnaires", "feedback", "uploads"}) {
            if (!data.has(key)) data.add(key, new JsonArray());
        }
        this.uploadDir = uploadDir;
    }

    String lastSms(String phone) {
        return lastCodes.get(phone);
    }

    String doctorField(String phone, String field) {
        JsonObject doctor = byPhone(phone);
        return doctor == null || !doctor.has(field) ? null : s(doctor, field);
    }

    String lastFeedback(String field) {
        JsonArray list = data.getAsJsonArray("feedback");
        return list.size() == 0 ? null : s(list.get(list.size() - 1).getAsJsonObject(), field);
    }

    JsonObject doctorByToken(String token) {
        return tokens.get(token);
    }

    // ---------------- 注册、登录 ----------------

    // common/sendSms：注册验证码，4位
    JsonObject sendRegSms(Req q) {
        String phone = q.get("cellphone");
        if (!phone.matches("1\\d{10}")) return err("手机号格式不正确");
        if (byPhone(phone) != null) return res("1", "该手机号已注册，请直接登录");
        regCodes.put(phone, sms(phone, 4));
        return ok("验证码已发送", null);
    }

    // doctor/checkCode
    JsonObject checkCode(Req q) {
        String phone = q.get("cellphone");
        String code = regCodes.get(phone);
        if (code == null || !code.equals(q.get("verificationcode"))) return err("验证码错误");
        regCodes.remove(phone);
        checkedPhones.add(phone);
        return ok("验证成功", null);
    }

    // doctor/checkPassword：验证码通过后，新建医生或更新密码
    JsonObject checkPassword(Req q) {
        String phone = q.get("cellphone");
        String pw = q.get("password1");
        if (!checkedPhones.contains(phone)) return err("请先验证手机号");
        if (!pw.equals(q.get("password2"))) return err("两次输入的密码不一致");
        if (!pw.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,12}")) return err("密码须8-12位，字母与数字组合");
        JsonObject doctor = byPhone(phone);
        if (doctor == null) {
            doctor = new JsonObject();
            String id = nextId(list("doctors"));
            doctor.addProperty("id", id);
            doctor.addProperty("cellphone", phone);
            doctor.addProperty("frozen", false);
            doctor.addProperty("audit", "1");
            doctor.addProperty("attentioncount", "0");
            doctor.addProperty("qrcode", "qrcode/expert_" + id + ".png");
            doctor.addProperty("im_accid", "doctor" + id);
            doctor.addProperty("im_token", hex(16));
            doctor.add("readnotices", new JsonArray());
            data.getAsJsonArray("doctors").add(doctor);
        }
        doctor.addProperty("password", pw);
        doctor.addProperty("mustreset", false);
        checkedPhones.remove(phone);
        return ok("密码设置成功", null);
    }

    // User/login：6 成功，2 未注册，9 密码错误，5 冻结，0 须重置密码
    JsonObject login(Req q) {
        JsonObject doctor = byPhone(q.get("cellphone"));
        if (doctor == null) return res("2", "手机号未注册");
        if (!s(doctor, "password").equals(q.get("password"))) return res("9", "密码不正确");
        if (bool(doctor, "frozen")) return res("5", "账户被冻结");
        if (bool(doctor, "mustreset")) return res("0", "请重置密码");
        // 一个账号只保留一个登录
        tokens.values().removeIf(d -> d == doctor);
        String token = hex(16);
        tokens.put(token, doctor);
        JsonObject im = new JsonObject();
        im.addProperty("accid", s(doctor, "im_accid"));
        im.addProperty("token", s(doctor, "im_token"));
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.add("im_info", im);
        return ok("登录成功", d);
    }

    // doctor/doctorresetPassword：只给登录时要求重置的账户
    JsonObject resetPassword(Req q) {
        JsonObject doctor = byPhone(q.get("cellphone"));
        if (doctor == null) return err("手机号未注册");
        if (!bool(doctor, "mustreset")) return err("该账户无需重置密码");
        String pw = q.get("password");
        if (!pw.matches("(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}")) return err("密码须为6-15位，字母与数字组合");
        doctor.addProperty("password", pw);
        doctor.addProperty("mustreset", false);
        return ok("密码重置成功", null);
    }

    // User/istoken
    JsonObject isToken(Req q) {
        return tokens.containsKey(q.get("token")) ? ok("token有效", null) : res("0", "未登录");
    }

    // Personal/loginout
    JsonObject logout(Req q) {
        tokens.remove(q.get("token"));
        return ok("退出成功", null);
    }

    // User/judge：6 未占用，9 已占用
    JsonObject judge(Req q) {
        if (q.num("fieldflag", 0) != 7) return err("不支持的判断类型");
        return byPhone(q.get("fieldvalue")) == null ? ok("手机号未被占用", null) : err("该手机号已被占用");
    }

    // ---------------- 资料、认证 ----------------

    JsonObject personalData(Req q) {
        if (q.get("name").isEmpty()) return err("请填写真实姓名");
        JsonObject d = q.doctor;
        d.addProperty("expertname", q.get("name"));
        d.addProperty("thehospital", q.get("hospital"));
        d.addProperty("thedepartment", q.get("department"));
        d.addProperty("technicaltitles", q.get("technicaltitles"));
        d.addProperty("teachingjobtitle", q.get("teachingjobtitle"));
        return ok("保存成功", null);
    }

    // doctor/supplementData：补充资料后进入审核
    JsonObject supplementData(Req q) {
        if (q.get("idnumber").isEmpty()) return err("请填写身份证号");
        q.doctor.addProperty("zuojidianhua", q.get("zuojidianhua"));
        q.doctor.addProperty("idnumber", q.get("idnumber"));
        q.doctor.addProperty("audit", "2");
        q.doctor.remove("refused");
        return ok("资料已提交，等待审核", null);
    }

    // doctor/getResult：audit 1 只注册了，4 资料不通过，3 认证不通过（refused 里是不通过的项），2 审核中（不给 type），5 通过
    JsonObject getResult(Req q) {
        JsonObject doc = q.doctor;
        String audit = s(doc, "audit");
        String refused = s(doc, "refused");
        JsonObject d = new JsonObject();
        if (!"2".equals(audit)) d.addProperty("type", audit);
        d.addProperty("reviewstatus", refused);
        // 通过的证件照给路径，不通过的给原因
        String[][] items = {{"2", "sfz", "idurl", "failemsg"}, {"3", "cer", "zigeurl", "ysz"}, {"4", "person", "personalurl", "grxx"}};
        for (String[] item : items) {
            d.addProperty(item[1], refused.contains(item[0]) ? "" : s(doc, item[2]));
            d.addProperty(item[3], refused.contains(item[0]) ? s(doc, item[3]) : "");
        }
        String[][] fields = {{"idnumber", "idnumber"}, {"zuoji", "zuojidianhua"}, {"name", "expertname"}, {"hospital", "thehospital"},
                {"department", "thedepartment"}, {"title", "technicaltitles"}, {"jobtitle", "teachingjobtitle"}};
        for (String[] field : fields) d.addProperty(field[0], s(doc, field[1]));
        return ok("查询成功", d);
    }

    // Personal/info
    JsonObject personalInfo(Req q) {
        JsonObject d = new JsonObject();
        JsonObject user = pick(q.doctor, TB_USER);
        for (String k : new String[]{"zigeurl", "technicalurl"}) user.addProperty(k, full(s(user, k)));
        d.add("tbUser", user);
        return ok("获取成功", d);
    }

    // Expert/qrcode
    JsonObject qrcode(Req q) {
        JsonObject d = new JsonObject();
        d.add("info", pick(q.doctor, "expertname", "headimg", "qrcode", "technicaltitles", "thehospital", "thedepartment"));
        return ok("获取成功", d);
    }

    // ---------------- 换手机号 ----------------

    // User/sendSms：token 是 MD5(手机号+MD5("1")) 签名，验证码5位
    JsonObject sendChangeSms(Req q) {
        String phone = q.get("cellphone");
        if (!phone.matches("1\\d{10}")) return err("手机号格式不正确");
        if (!md5(phone + md5("1")).equalsIgnoreCase(q.get("token"))) return err("签名错误");
        if (byPhone(phone) != null) return err("该手机号已被占用");
        changeCodes.put(phone, sms(phone, 5));
        return ok("验证码已发送", null);
    }

    // User/checksms
    JsonObject checkChangeSms(Req q) {
        String phone = q.get("cellphone");
        String code = changeCodes.get(phone);
        if (code == null || !code.equals(q.get("codesms"))) return err("验证码错误");
        changeCodes.remove(phone);
        q.doctor.addProperty("verifiedphone", phone);
        return ok("验证成功", null);
    }

    // Expert/saveExpPhone：只能换成本人验证过的手机号
    JsonObject saveExpPhone(Req q) {
        String phone = q.get("cellphone");
        if (!phone.equals(s(q.doctor, "verifiedphone"))) return err("请先验证新手机号");
        return changePhone(q.doctor, phone);
    }

    private JsonObject changePhone(JsonObject doctor, String phone) {
        JsonObject other = byPhone(phone);
        if (other != null && other != doctor) return err("该手机号已被占用");
        doctor.addProperty("cellphone", phone);
        doctor.remove("verifiedphone");
        return ok("手机号修改成功", null);
    }

    // ---------------- 上传 ----------------

    // upload/file、upload/：保存文件，返回服务器相对路径
    JsonObject upload(Req q) throws IOException {
        String folder = q.get("servicetype").matches("\\d+") ? "file/" + q.get("servicetype") : "file/0";
        String path = saveUpload(q, folder);
        if (path == null) return err("没有收到上传的文件");
        JsonObject rec = new JsonObject();
        rec.addProperty("expertid", s(q.doctor, "id"));
        rec.addProperty("path", path);
        rec.addProperty("servicetype", q.get("servicetype"));
        rec.addProperty("usertype", q.get("usertype"));
        rec.addProperty("videoduration", q.get("videoduration"));
        rec.addProperty("inptime", secs());
        data.getAsJsonArray("uploads").add(rec);
        return ok("上传成功", pathData(path));
    }

    // upload/authentication：source 1 身份证，4 执业证，12 个人照片
    JsonObject uploadAuthentication(Req q) throws IOException {
        String field;
        switch (q.get("source")) {
            case "1": field = "idurl"; break;
            case "4": field = "zigeurl"; break;
            case "12": field = "personalurl"; break;
            default: return err("上传类型错误");
        }
        String path = saveUpload(q, "auth/" + s(q.doctor, "id"));
        if (path == null) return err("没有收到上传的文件");
        q.doctor.addProperty(field, path);
        return ok("上传成功", pathData(path));
    }

    private String saveUpload(Req q, String folder) throws IOException {
        Req.Upload file = q.files.containsKey("file") ? q.files.get("file")
                : q.files.values().stream().findFirst().orElse(null);
        if (file == null) return null;
        String name = file.filename;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && name.length() - dot <= 6 ? name.substring(dot).toLowerCase() : "";
        String path = folder + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
        Path target = uploadDir.resolve(path);
        Files.createDirectories(target.getParent());
        Files.write(target, file.bytes);
        return path;
    }

    // ---------------- 问答 ----------------

    // doctor/questionnaireByPage：searchflag 1 待回答，2 已回答
    JsonObject questionsByPage(Req q) {
        boolean pending = "1".equals(q.get("searchflag"));
        if (!pending && !"2".equals(q.get("searchflag"))) return err("searchflag错误");
        Set<String> states = pending ? PENDING : ANSWERED;
        List<JsonObject> rows = mine("questions", q.doctor, r -> states.contains(s(r, "orderstatus")));
        rows.sort(newest(pending ? "inputtime" : "answertime"));
        return wentidata(rows, q);
    }

    // search/questionnaire：answershenhedesc 是关键字，在提问内容中查找
    JsonObject search(Req q) {
        String key = q.get("answershenhedesc");
        List<JsonObject> rows = mine("questions", q.doctor, r -> (PENDING.contains(s(r, "orderstatus"))
                || ANSWERED.contains(s(r, "orderstatus"))) && s(r, "tiwendesc").contains(key));
        rows.sort(newest("inputtime"));
        return wentidata(rows, q);
    }

    private JsonObject wentidata(List<JsonObject> rows, Req q) {
        JsonObject w = new JsonObject();
        w.addProperty("total", rows.size());
        w.add("rows", page(rows, q, "orderid", "parentid", "orderstatus", "amount", "jiezhitime", "answertime",
                "tiwendesc", "headportrait", "sex", "nickname"));
        JsonObject d = new JsonObject();
        d.add("wentidata", w);
        return ok("获取成功", d);
    }

    // doctor/doctorquestionnaireDetail：追问(parentid>0)时带上原提问 tiwen*
    JsonObject questionDetail(Req q) {
        JsonObject row = myQuestion(q);
        if (row == null) return err("问题不存在");
        JsonObject d = new JsonObject();
        d.add("expert", pick(q.doctor, EXPERT));
        d.getAsJsonObject("expert").addProperty("headportrait", s(q.doctor, "headimg"));
        d.add("orderdata", order(row));
        d.add("accessory", accessory(row));
        d.add("video", video(row));
        d.add("diseasedata", new JsonArray());
        JsonObject parent = num(s(row, "parentid")) > 0 ? find("questions", r -> s(r, "id").equals(s(row, "parentid"))) : null;
        if (parent != null) {
            d.add("tiwenorderdata", order(parent));
            d.add("tiwenaccessory", accessory(parent));
            d.add("tiwenvideo", video(parent));
        }
        JsonObject res = ok("获取成功", d);
        res.addProperty("timestamp", secs());
        return res;
    }

    // doctor/refuseToAnswer：拒答，从待回答中移除
    JsonObject refuse(Req q) {
        JsonObject row = myQuestion(q);
        if (row == null || !PENDING.contains(s(row, "orderstatus"))) return err("该问题不能拒答");
        row.addProperty("orderstatus", "3");
        row.addProperty("isexpertwanju", "1");
        row.addProperty("wanjudesc", q.get("wanjudesc"));
        return ok("已拒绝回答", null);
    }

    // doctor/spotTreatment：请患者到现场就诊
    JsonObject spotTreatment(Req q) {
        JsonObject row = myQuestion(q);
        if (row == null || !PENDING.contains(s(row, "orderstatus"))) return err("该问题不能定位医生");
        row.addProperty("gotoxianchang", "1");
        row.addProperty("jiuzhentime", String.valueOf(System.currentTimeMillis()));
        return ok("已通知患者到现场就诊", null);
    }

    // doctor/submitAnswer：保存回答视频，进入审核(5)
    JsonObject submitAnswer(Req q) {
        JsonObject row = myQuestion(q);
        if (row == null || !PENDING.contains(s(row, "orderstatus"))) return err("该问题不能回答");
        if (q.get("videopath").isEmpty()) return err("请上传回答视频");
        row.addProperty("videoplayurl", q.get("videopath"));
        row.addProperty("videoduration", q.get("videoduration"));
        row.addProperty("answershenhedesc", q.get("answershenhedesc"));
        row.addProperty("answertime", String.valueOf(System.currentTimeMillis()));
        row.addProperty("orderstatus", "5");
        return ok("回答已提交，等待审核", null);
    }


    private JsonObject myQuestion(Req q) {
        String id = q.get("orderid");
        return find("questions", r -> s(r, "orderid").equals(id) && s(r, "expertid").equals(s(q.doctor, "id")));
    }

    private static JsonObject order(JsonObject row) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (e.getValue().isJsonPrimitive()) o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    // 服务器上文件的完整地址（应用原样加载的字段）
    private String full(String path) {
        return path.isEmpty() ? path : s(data, "fileserver") + path;
    }

    private JsonArray accessory(JsonObject row) {
        JsonArray list = new JsonArray();
        JsonArray urls = row.getAsJsonArray("accessory");
        if (urls == null) return list;
        for (int i = 0; i < urls.size(); i++) {
            JsonObject a = new JsonObject();
            a.addProperty("id", s(row, "id") + "_" + (i + 1));
            a.addProperty("orderid", s(row, "orderid"));
            a.addProperty("fujianurl", full(urls.get(i).getAsString()));
            a.addProperty("inputtime", s(row, "inputtime"));
            list.add(a);
        }
        return list;
    }

    private static JsonElement video(JsonObject row) {
        if (s(row, "videoplayurl").isEmpty()) return JsonNull.INSTANCE;
        JsonObject v = new JsonObject();
        v.addProperty("id", s(row, "id"));
        v.addProperty("headline", s(row, "tiwendesc"));
        v.addProperty("videoplayurl", s(row, "videoplayurl"));
        v.addProperty("videoduration", s(row, "videoduration"));
        v.addProperty("inputtime", s(row, "answertime"));
        return v;
    }

    // ---------------- 我的：钱包、礼物、视频、反馈 ----------------

    // Expert/currency_log：transactiontype 1 视频，2 打赏，3 提问，4 追问，0 全部
    JsonObject currencyLog(Req q) {
        String type = q.get("transactiontype");
        List<JsonObject> rows = mine("currencylog", q.doctor,
                r -> type.isEmpty() || "0".equals(type) || s(r, "transactiontype").equals(type));
        rows.sort(newest("inptime"));
        JsonObject d = new JsonObject();
        d.add("list", page(rows, q, "id", "transactiontype", "amount", "msg", "inptime"));
        return ok("获取成功", d);
    }

    JsonObject cashList(Req q) {
        List<JsonObject> rows = mine("cashlist", q.doctor, r -> true);
        rows.sort(newest("inptime"));
        JsonObject d = new JsonObject();
        d.add("list", copy(rows, "id", "amount", "status", "inptime"));
        return ok("获取成功", d);
    }

    // Expert/exp_gift：按礼物汇总
    JsonObject gifts(Req q) {
        List<JsonObject> log = mine("giftlog", q.doctor, r -> true);
        JsonArray list = new JsonArray();
        for (JsonObject gift : list("gifts")) {
            long n = log.stream().filter(r -> s(r, "giftid").equals(s(gift, "giftid"))).count();
            if (n == 0) continue;
            JsonObject g = pick(gift, "giftid", "giftname", "giftamount", "gifticon");
            g.addProperty("givenums", String.valueOf(n));
            list.add(g);
        }
        JsonObject d = new JsonObject();
        d.addProperty("allNum", log.size());
        d.add("list", list);
        return ok("获取成功", d);
    }

    // Expert/get_gift_detail：giftid 0 为全部
    JsonObject giftDetail(Req q) {
        String giftid = q.get("giftid");
        List<JsonObject> rows = mine("giftlog", q.doctor,
                r -> giftid.isEmpty() || "0".equals(giftid) || s(r, "giftid").equals(giftid));
        rows.sort(newest("gdtime"));
        JsonArray list = page(rows, q, "nickname", "gdtime", "giftid");
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            JsonObject gift = find("gifts", g -> s(g, "giftid").equals(s(item, "giftid")));
            if (gift != null) {
                item.addProperty("giftname", s(gift, "giftname"));
                item.addProperty("gifticon", s(gift, "gifticon"));
            }
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return ok("获取成功", d);
    }

    // Expert/exp_video_list：videotype 0 为全部
    JsonObject videos(Req q) {
        String type = q.get("videotype");
        List<JsonObject> rows = mine("videos", q.doctor,
                r -> type.isEmpty() || "0".equals(type) || s(r, "videotype").equals(type));
        rows.sort(newest("inputtime"));
        JsonObject inner = new JsonObject();
        JsonArray list = page(rows, q, "id", "videotype", "headline", "videoplayurl", "videosmallpicture",
                "videoduration", "playcount", "inputtime");
        for (JsonElement e : list) {
            for (String k : new String[]{"videoplayurl", "videosmallpicture"}) e.getAsJsonObject().addProperty(k, full(s(e.getAsJsonObject(), k)));
        }
        inner.add("videoList", list);
        JsonObject d = new JsonObject();
        d.add("videoList", inner);
        return ok("获取成功", d);
    }

    // me/feedback
    JsonObject feedback(Req q) {
        if (q.get("content").isEmpty()) return err("请填写反馈内容");
        JsonObject f = new JsonObject();
        f.addProperty("expertid", s(q.doctor, "id"));
        f.addProperty("content", q.get("content"));
        f.addProperty("filepaths", q.get("filepaths"));
        f.addProperty("inptime", secs());
        data.getAsJsonArray("feedback").add(f);
        return ok("感谢您的反馈", null);
    }

    // ---------------- 消息：动态、公告 ----------------

    // Home/dynamic：删除的（deleteflag 1）不再列出
    JsonObject dynamics(Req q) {
        List<JsonObject> rows = mine("dynamics", q.doctor, r -> !deleted(r));
        rows.sort(newest("inptime"));
        JsonObject d = new JsonObject();
        d.add("dylist", page(rows, q, "id", "summary", "inptime", "isread", "assoc"));
        return ok("获取成功", d);
    }

    // Home/setDynamic：删除未读动态时app同时发已读，删除的也照常置为已读
    JsonObject readDynamic(Req q) {
        JsonObject row = myDynamic(q, "dyid");
        if (row == null) return err("动态不存在");
        row.addProperty("isread", "1");
        return ok("操作成功", null);
    }

    // doctor/doctordeleteDynamic (userdynamicid)、me/deleteDynamic (messageid)
    JsonObject deleteDynamic(Req q) {
        JsonObject row = myDynamic(q, q.fields.containsKey("userdynamicid") ? "userdynamicid" : "messageid");
        if (row == null || deleted(row)) return err("动态不存在");
        row.addProperty("deleteflag", "1");
        return ok("删除成功", null);
    }

    private static boolean deleted(JsonObject row) {
        return "1".equals(s(row, "deleteflag"));
    }

    private JsonObject myDynamic(Req q, String field) {
        String id = q.get(field);
        return find("dynamics", r -> s(r, "id").equals(id) && s(r, "expertid").equals(s(q.doctor, "id")));
    }

    // Home/system_notice：ifread 按医生记录
    JsonObject notices(Req q) {
        String usertype = q.get("usertype").isEmpty() ? "2" : q.get("usertype");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : list("notices")) if (s(n, "usertype").equals(usertype)) rows.add(n);
        rows.sort(newest("inptime"));
        JsonArray list = page(rows, q, "id", "title", "inptime", "isjump", "pictureurl", "jumpurl");
        for (JsonElement e : list) {
            JsonObject n = e.getAsJsonObject();
            n.addProperty("ifread", readNotices(q.doctor).contains(n.get("id")) ? "1" : "0");
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return ok("获取成功", d);
    }

    // Home/system_notice_read
    JsonObject readNotice(Req q) {
        String id = q.get("noticeid");
        if (find("notices", n -> s(n, "id").equals(id)) == null) return err("公告不存在");
        JsonArray read = readNotices(q.doctor);
        if (!read.contains(new JsonPrimitive(id))) read.add(id);
        return ok("操作成功", null);
    }

    // Home/getUnReadNum：num 为未读的公告和动态数
    JsonObject unreadNum(Req q) {
        int notices = 0;
        for (JsonObject n : list("notices")) {
            if (s(n, "usertype").equals("2") && !readNotices(q.doctor).contains(n.get("id"))) notices++;
        }
        int dynamics = mine("dynamics", q.doctor, r -> "0".equals(s(r, "isread")) && !deleted(r)).size();
        JsonObject d = new JsonObject();
        d.addProperty("notice", notices);
        d.addProperty("dynamic", dynamics);
        d.addProperty("num", String.valueOf(notices + dynamics));
        return ok("获取成功", d);
    }

    private static JsonArray readNotices(JsonObject doctor) {
        if (!doctor.has("readnotices")) doctor.add("readnotices", new JsonArray());
        return doctor.getAsJsonArray("readnotices");
    }

    // ---------------- 公共 ----------------

    // common/staticPage
    JsonObject staticPage(Req q) {
        JsonObject pages = data.getAsJsonObject("staticpages");
        String url = pages == null ? "" : s(pages, q.get("pagecode"));
        if (url.isEmpty()) return err("页面不存在");
        JsonObject d = new JsonObject();
        d.addProperty("pageurl", url);
        return ok("获取成功", d);
    }

    // common/judgeUpdateApp
    JsonObject judgeUpdateApp(Req q) {
        JsonObject d = new JsonObject();
        d.add("appversion", data.has("appversion") ? data.getAsJsonObject("appversion").deepCopy() : new JsonObject());
        return ok("获取成功", d);
    }

    // ---------------- 问卷 (me/questionnaire*, order/*) ----------------

    // me/questionnaireList：servicestatus 1 待回答，2 已回答，3 已取消，空为全部
    JsonObject questionnaireList(Req q) {
        String status = q.get("servicestatus");
        JsonArray list = new JsonArray();
        for (JsonObject qn : list("questionnaires")) {
            JsonObject qd = qn.getAsJsonObject("questionnairedata");
            if (!s(qd, "expertid").equals(s(q.doctor, "id"))) continue;
            if (!status.isEmpty() && !s(qd, "servicestatus").equals(status)) continue;
            JsonObject row = qd.deepCopy();
            row.addProperty("diseasename", s(qn, "diseasename"));
            list.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return ok("获取成功", d);
    }

    JsonObject questionnaireDetail(Req q) {
        JsonObject qn = myQuestionnaire(q);
        if (qn == null) return err("问卷不存在");
        JsonObject d = qn.deepCopy();
        JsonObject expert = new JsonObject();
        String[][] names = {{"id", "id"}, {"realname", "expertname"}, {"cellphone", "cellphone"}, {"sex", "sex"},
                {"hospital", "thehospital"}, {"section", "thedepartment"}, {"technicaltitle", "technicaltitles"},
                {"teachingtitle", "teachingjobtitle"}, {"headportrait", "headimg"}};
        for (String[] n : names) expert.addProperty(n[0], s(q.doctor, n[1]));
        d.add("expert", expert);
        d.addProperty("fileserver", s(data, "fileserver"));
        JsonObject res = ok("获取成功", d);
        res.addProperty("timestamp", secs());
        return res;
    }

    // me/assessOrder：assessflag 1 评价提问，2 评价追问
    JsonObject assessOrder(Req q) {
        JsonObject qn = myQuestionnaire(q, q.get("resourceid"));
        if (qn == null) return err("问卷不存在");
        String prefix = "2".equals(q.get("assessflag")) ? "zhuiwen" : "tiwen";
        qn.addProperty(prefix + "pingjia", q.get("satisfactionlevel"));
        qn.addProperty(prefix + "remark", q.get("remark"));
        return ok("评价成功", null);
    }

    // order/cancelQuestionnaire：只能取消待回答的问卷
    JsonObject cancelQuestionnaire(Req q) {
        JsonObject qn = myQuestionnaire(q);
        if (qn == null) return err("问卷不存在");
        JsonObject qd = qn.getAsJsonObject("questionnairedata");
        if (!"1".equals(s(qd, "servicestatus"))) return err("该问卷不能取消");
        qd.addProperty("servicestatus", "3");
        return ok("已取消", null);
    }

    // order/submitExtraQuestionnaire：对已回答的问卷追问
    JsonObject submitExtraQuestionnaire(Req q) {
        JsonObject qn = myQuestionnaire(q);
        if (qn == null) return err("问卷不存在");
        JsonObject qd = qn.getAsJsonObject("questionnairedata");
        if (!"2".equals(s(qd, "servicestatus"))) return err("问卷尚未回答，不能追问");
        if (q.get("extraquestiondesc").isEmpty()) return err("请填写追问内容");
        if (!qn.has("zhuiwendata")) qn.add("zhuiwendata", new JsonArray());
        if (!qn.has("zhuiwenattachment")) qn.add("zhuiwenattachment", new JsonArray());
        String id = s(qd, "id") + "_" + (qn.getAsJsonArray("zhuiwendata").size() + 1);
        JsonObject z = new JsonObject();
        z.addProperty("id", id);
        z.addProperty("parentid", s(qd, "id"));
        z.addProperty("expertid", s(qd, "expertid"));
        z.addProperty("userid", s(qd, "userid"));
        z.addProperty("questiondesc", q.get("extraquestiondesc"));
        z.addProperty("servicestatus", "1");
        z.addProperty("inputtime", secs());
        qn.getAsJsonArray("zhuiwendata").add(z);
        for (String path : q.get("filepath").split(",")) {
            if (path.trim().isEmpty()) continue;
            JsonObject a = new JsonObject();
            a.addProperty("id", id + "_" + (qn.getAsJsonArray("zhuiwenattachment").size() + 1));
            a.addProperty("resourceid", id);
            a.addProperty("url", path.trim());
            a.addProperty("inputtime", secs());
            qn.getAsJsonArray("zhuiwenattachment").add(a);
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("amount", q.get("amount"));
        order.addProperty("paystatus", "0");
        order.addProperty("userid", s(qd, "userid"));
        order.addProperty("inputtime", secs());
        qn.add("zhuiwenorder", order);
        return ok("追问已提交", null);
    }

    private JsonObject myQuestionnaire(Req q) {
        return myQuestionnaire(q, q.get("questionnaireid"));
    }

    private JsonObject myQuestionnaire(Req q, String id) {
        return find("questionnaires", qn -> {
            JsonObject qd = qn.getAsJsonObject("questionnairedata");
            return s(qd, "id").equals(id) && s(qd, "expertid").equals(s(q.doctor, "id"));
        });
    }

    // ---------------- 工具 ----------------

    static JsonObject res(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = res("6", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject err(String msg) {
        return res("9", msg);
    }

    /**
     * Unlike the real common/sendSms and User/sendSms endpoints, no text message goes out: the
     * code is a string of random decimal digits (4 for registration, 5 for a phone change), and it
     * is kept in lastCodes under the phone number so that lastSms can hand it back to the caller.
     */
    private String sms(String phone, int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) code.append(random.nextInt(10));
        lastCodes.put(phone, code.toString());
        System.out.println("[SMS to " + phone + "] " + code);
        return code.toString();
    }

    private JsonObject byPhone(String phone) {
        return find("doctors", d -> s(d, "cellphone").equals(phone));
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject find(String key, Predicate<JsonObject> test) {
        for (JsonObject o : list(key)) if (test.test(o)) return o;
        return null;
    }

    private List<JsonObject> mine(String key, JsonObject doctor, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(key)) {
            if (s(o, "expertid").equals(s(doctor, "id")) && test.test(o)) out.add(o);
        }
        return out;
    }

    private static Comparator<JsonObject> newest(String key) {
        return Comparator.comparingLong((JsonObject o) -> lnum(s(o, key))).reversed();
    }

    // page 从1开始，rows 默认10
    private static JsonArray page(List<JsonObject> rows, Req q, String... keys) {
        int size = Math.max(1, q.num("rows", 10));
        int from = (Math.max(1, q.num("page", 1)) - 1) * size;
        return copy(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())), keys);
    }

    private static JsonArray copy(List<JsonObject> rows, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) out.add(pick(r, keys));
        return out;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(src, k));
        return o;
    }

    private static JsonObject pathData(String path) {
        JsonObject d = new JsonObject();
        d.addProperty("path", path);
        return d;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long lnum(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String nextId(List<JsonObject> rows) {
        int max = 0;
        for (JsonObject r : rows) max = Math.max(max, num(s(r, "id")));
        return String.valueOf(max + 1);
    }

    private static String secs() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : digest) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
