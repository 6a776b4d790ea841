// Stand-in for the app's HTTP backend (Constant.BaseUrl http://api.doctor-app.example/ and the
// upload hosts), which can't be had here: a small HTTP server on 127.0.0.1 that answers the app's
// form POSTs (and multipart uploads) with the JSON its beans read, doing the work on its own state
// (Store), which is read from a JSON data file at start. SMS codes are printed on the console.
// Point the app at it with the system properties doctor.baseUrl = baseUrl() and
// doctor.uploadUrl = uploadUrl(). Uploaded files go to the folder named by the system property
// backend.uploadDir, or to a temp folder.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {

    private interface Route {
        JsonObject answer(Req q) throws IOException;
    }

    private static final class Entry {
        final boolean needsToken;
        final Route route;

        Entry(boolean needsToken, Route route) {
            this.needsToken = needsToken;
            this.route = route;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Entry> routes = new HashMap<>();
    private final Store store;
    private final HttpServer server;

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        // 不需要token的接口
        on("common/sendSms", false, store::sendRegSms);
        on("doctor/checkCode", false, store::checkCode);
        on("doctor/checkPassword", false, store::checkPassword);
        on("index.php?g=app&m=User&a=login", false, store::login);
        on("doctor/doctorresetPassword", false, store::resetPassword);
        on("index.php?g=app&m=User&a=istoken", false, store::isToken);
        on("index.php?g=app&m=User&a=judge", false, store::judge);
        on("index.php?g=app&m=User&a=sendSms", false, store::sendChangeSms);
        on("common/staticPage", false, store::staticPage);
        on("common/judgeUpdateApp", false, store::judgeUpdateApp);
        // 账户、资料
        on("index.php?g=app&m=Personal&a=loginout", true, store::logout);
        on("doctor/personalData", true, store::personalData);
        on("doctor/supplementData", true, store::supplementData);
        on("doctor/getResult", true, store::getResult);
        on("index.php?g=app&m=Personal&a=info", true, store::personalInfo);
        on("index.php?g=app&m=Expert&a=qrcode", true, store::qrcode);
        on("index.php?g=app&m=User&a=checksms", true, store::checkChangeSms);
        on("index.php?g=app&m=Expert&a=saveExpPhone", true, store::saveExpPhone);
        // 上传
        on("upload/file", true, store::upload);
        on("upload/", true, store::upload);
        on("upload/authentication", true, store::uploadAuthentication);
        // 问答
        on("doctor/questionnaireByPage", true, store::questionsByPage);
        on("doctor/doctorquestionnaireDetail", true, store::questionDetail);
        on("doctor/refuseToAnswer", true, store::refuse);
        on("doctor/spotTreatment", true, store::spotTreatment);
        on("doctor/submitAnswer", true, store::submitAnswer);
        on("search/questionnaire", true, store::search);
        // 我的
        on("index.php?g=app&m=Expert&a=currency_log", true, store::currencyLog);
        on("index.php?g=app&m=Expert&a=get_cash_list", true, store::cashList);
        on("index.php?g=app&m=Expert&a=exp_gift", true, store::gifts);
        on("index.php?g=app&m=Expert&a=get_gift_detail", true, store::giftDetail);
        on("index.php?g=app&m=Expert&a=exp_video_list", true, store::videos);
        on("me/feedback", true, store::feedback);
        // 消息
        on("index.php?g=app&m=Home&a=dynamic", true, store::dynamics);
        on("index.php?g=app&m=Home&a=setDynamic", true, store::readDynamic);
        on("doctor/doctordeleteDynamic", true, store::deleteDynamic);
        on("me/deleteDynamic", true, store::deleteDynamic);
        on("index.php?g=app&m=Home&a=system_notice", true, store::notices);
        on("index.php?g=app&m=Home&a=system_notice_read", true, store::readNotice);
        on("index.php?g=app&m=Home&a=getUnReadNum", true, store::unreadNum);
        // 问卷
        on("me/questionnaireList", true, store::questionnaireList);
        on("me/questionnaireDetail", true, store::questionnaireDetail);
        on("me/assessOrder", true, store::assessOrder);
        on("order/cancelQuestionnaire", true, store::cancelQuestionnaire);
        on("order/submitExtraQuestionnaire", true, store::submitExtraQuestionnaire);

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** 在 port 上启动（0 为任一空闲端口），读取 dataFile 作为初始数据 */
    public static BackendServer start(int port, File dataFile) {
        try {
            String dir = System.getProperty("backend.uploadDir");
            Path uploads = dir != null ? Files.createDirectories(Paths.get(dir)) : Files.createTempDirectory("backend-uploads");
            return new BackendServer(port, new Store(dataFile, uploads));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String uploadUrl() {
        return baseUrl() + "upload/file";
    }

    public void stop() {
        server.stop(0);
    }

    /** 最后一次发到该手机号的短信验证码，没有为null */
    public String lastSms(String phone) {
        synchronized (store) {
            return store.lastSms(phone);
        }
    }

    /** 该手机号医生资料中的一项（如 expertname、idurl、audit），没有这个医生或这一项为null */
    public String doctor(String phone, String field) {
        synchronized (store) {
            return store.doctorField(phone, field);
        }
    }

    /** 最后一条意见反馈的一项（content、filepaths），还没有反馈为null */
    public String lastFeedback(String field) {
        synchronized (store) {
            return store.lastFeedback(field);
        }
    }

    private void on(String path, boolean needsToken, Route route) {
        routes.put(path, new Entry(needsToken, route));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Entry entry = routes.get(routeKey(ex.getRequestURI()));
            if (entry == null) {
                send(ex, 404, "Not Found", "text/plain; charset=utf-8");
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "Method Not Allowed", "text/plain; charset=utf-8");
                return;
            }
            Req req = Req.parse(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
            JsonObject answer;
            synchronized (store) {
                req.doctor = store.doctorByToken(req.get("token"));
                answer = entry.needsToken && req.doctor == null ? Store.res("0", "未登录") : entry.route.answer(req);
            }
            send(ex, 200, gson.toJson(answer), "application/json; charset=utf-8");
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "Server Error", "text/plain; charset=utf-8");
        } finally {
            ex.close();
        }
    }

    // index.php 的接口按 g、m、a 区分，其余按路径
    private static String routeKey(URI uri) {
        String path = uri.getPath().substring(1);
        if (!path.equals("index.php")) return path;
        Map<String, String> query = new HashMap<>();
        String raw = uri.getQuery() == null ? "" : uri.getQuery();
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return "index.php?g=" + query.get("g") + "&m=" + query.get("m") + "&a=" + query.get("a");
    }

    private static void send(HttpExchange ex, int code, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/backend/data.json");
        BackendServer server = start(port, data);
        System.out.println("Backend stand-in at " + server.baseUrl() + " (uploads: " + server.uploadUrl() + ")");
    }
}
