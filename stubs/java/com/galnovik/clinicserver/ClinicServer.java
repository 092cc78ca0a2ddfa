package com.galnovik.clinicserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the clinic's server (the doctor API under {@code /xyzl/doctorapi.php/}), which can't
 * be had here. It keeps its records in memory, loaded from the class-path file
 * {@code clinicserver/data.json}, and answers every request from those records and the request's
 * own fields in the {@code {"status","info","data","count"}} shape the app reads. Requests are
 * routed by the last two path segments ({@code Controller/action}); uploaded files are kept in
 * memory and served back under {@code /uploads/}; guide PDFs are generated on request.
 */
public final class ClinicServer {
    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();
    private static final Map<String, Action> ROUTES = new HashMap<>();
    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final Random RANDOM = new Random();
    private static HttpServer server;
    private static JsonObject db;
    private static String lastCode;
    private static String pending;
    private static int nextId;

    private ClinicServer() {
    }

    private interface Action {
        JsonObject run(Req q);
    }

    /** A failed request: status 0 (failure) or -1 (log in again). */
    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String info) {
            super(info);
            this.status = status;
        }
    }

    /** One request's fields (query, form and multipart) and uploaded files. */
    private static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new java.util.LinkedHashMap<>();
        final Map<String, String> names = new HashMap<>();
        JsonObject me;

        String s(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() || "null".equals(v) ? null : v;
        }

        String need(String k) {
            String v = s(k);
            if (v == null) {
                throw new Fail(0, k + " 不能为空");
            }
            return v;
        }

        int page() {
            String v = s("page") != null ? s("page") : s("p");
            return v == null ? 1 : Math.max(1, Integer.parseInt(v));
        }

        int size() {
            String v = s("pagenum");
            return v == null || Integer.parseInt(v) <= 0 ? PAGE_SIZE : Integer.parseInt(v);
        }

        String uid() {
            return str(me, "uid");
        }
    }

    // ---------------------------------------------------------------- life cycle

    /** Starts the server on {@code port} (0 = any free port) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ClinicServer::handle);
        server.createContext("/sns/oauth2/access_token", WeChatOAuth::accessToken);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Reloads data.json and forgets uploads and SMS codes. */
    public static synchronized void reset() {
        InputStream in = ClinicServer.class.getResourceAsStream("/clinicserver/data.json");
        if (in == null) {
            throw new IllegalStateException("clinicserver/data.json is not on the class path");
        }
        String text = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        Matcher m = Pattern.compile("\"@(-?\\d+)").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, "\"" + day(Integer.parseInt(m.group(1))));
        }
        m.appendTail(sb);
        db = new JsonParser().parse(sb.toString()).getAsJsonObject();
        FILES.clear();
        CODES.clear();
        lastCode = null;
        pending = null;
        nextId = 1000;
    }

    /** The WeChat identity (data.json "wechat") that an authorization code stands for, or null. */
    static synchronized JsonObject weChat(String code) {
        return find("wechat", "code", code);
    }

    /** The code issued by the latest SMS request (claimed or not), or null. */
    public static synchronized String lastCode() {
        return lastCode;
    }

    /** The code a mobile number has claimed, else the latest code no number has claimed yet. */
    public static synchronized String codeFor(String mobile) {
        return CODES.containsKey(mobile) ? CODES.get(mobile) : pending;
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Clinic server on http://127.0.0.1:" + port
                + "/xyzl/doctorapi.php/  (log in: 13800000000 / 123456)");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
            int up = path.indexOf("/uploads/");
            if (up >= 0) {
                byte[] bytes = file(path.substring(up));
                send(ex, bytes == null ? 404 : 200, path.endsWith(".pdf") ? "application/pdf"
                        : "application/octet-stream", bytes == null ? new byte[0] : bytes);
                return;
            }
            String[] seg = path.replaceAll("/+$", "").split("/+");
            String route = seg.length < 2 ? "" : seg[seg.length - 2] + "/" + seg[seg.length - 1];
            Req q = new Req();
            fields(q, ex.getRequestURI().getRawQuery());
            body(q, ex);
            JsonObject reply;
            synchronized (ClinicServer.class) {
                reply = answer(route, q);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject answer(String route, Req q) {
        Action action = ROUTES.get(route);
        try {
            if (action == null) {
                throw new Fail(0, "未知接口 " + route);
            }
            if (!OPEN.contains(route)) {
                q.me = find("doctors", "uid", q.s("uid"));
                if (q.me == null || q.s("token") == null || !q.s("token").equals(str(q.me, "token"))) {
                    throw new Fail(-1, "请重新登录");
                }
            }
            return action.run(q);
        } catch (Fail f) {
            JsonObject o = new JsonObject();
            o.addProperty("status", f.status);
            o.addProperty("info", f.getMessage());
            return o;
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void fields(Req q, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            q.p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void body(Req q, HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        InputStream in = ex.getRequestBody();
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        byte[] body = buf.toByteArray();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) {
            return;
        }
        if (!type.startsWith("multipart/")) {
            fields(q, new String(body, StandardCharsets.ISO_8859_1));
            return;
        }
        // multipart/form-data: parts split by "--boundary", headers end at a blank line.
        byte[] sep = ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (file.find()) {
                    q.files.put(name.group(1), content);
                    q.names.put(name.group(1), file.group(1));
                } else {
                    q.p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** An uploaded file, or for a guide's url a generated one-page PDF naming the guide. */
    private static byte[] file(String path) {
        if (FILES.containsKey(path)) {
            return FILES.get(path);
        }
        JsonObject guide = find("guides", "url", path);
        if (guide == null) {
            return null;
        }
        String text = "BT /F1 18 Tf 72 720 Td (Guide " + str(guide, "id") + " " + str(guide, "year") + ") Tj ET";
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R"
                + "/Resources<</Font<</F1<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>>>>>>>endobj\n"
                + "4 0 obj<</Length " + text.length() + ">>stream\n" + text + "\nendstream endobj\n"
                + "trailer<</Root 1 0 R>>\n%%EOF\n";
        return pdf.getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- records

    private static JsonArray all(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    private static JsonObject find(String coll, String key, String value) {
        return find(all(coll), key, value);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject get(String coll, String key, String value) {
        JsonObject o = find(coll, key, value);
        if (o == null) {
            throw new Fail(0, "记录不存在");
        }
        return o;
    }

    /** Records of {@code coll} whose fields equal the given key/value pairs (null values match all). */
    private static JsonArray where(String coll, String... kv) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all(coll)) {
            boolean ok = true;
            for (int i = 0; i < kv.length; i += 2) {
                ok &= kv[i + 1] == null || kv[i + 1].equals(str(e.getAsJsonObject(), kv[i]));
            }
            if (ok) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonArray search(JsonArray list, String keyword, String... keys) {
        if (keyword == null) {
            return list;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            for (String k : keys) {
                String v = str(e.getAsJsonObject(), k);
                if (v != null && v.contains(keyword)) {
                    out.add(e);
                    break;
                }
            }
        }
        return out;
    }

    private static JsonObject remove(String coll, String key, String value) {
        JsonObject o = get(coll, key, value);
        all(coll).remove(o);
        return o;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    private static String newId() {
        return String.valueOf(++nextId);
    }

    private static JsonObject add(String coll, JsonObject o) {
        if (!o.has("id")) {
            o.addProperty("id", newId());
        }
        all(coll).add(o);
        return o;
    }

    private static JsonObject rec(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    /** Copies the request fields named in {@code keys} that are present into {@code o}. */
    private static void set(JsonObject o, Req q, String... keys) {
        for (String k : keys) {
            if (q.s(k) != null) {
                o.addProperty(k, q.s(k));
            }
        }
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Hours from one "H:mm" time to another, to one decimal (a week entry's when_long). */
    private static String hours(String start, String end) {
        String[] a = start.split(":"), b = end.split(":");
        int min = Integer.parseInt(b[0]) * 60 + Integer.parseInt(b[1]) - Integer.parseInt(a[0]) * 60 - Integer.parseInt(a[1]);
        return String.format(java.util.Locale.US, "%.1f", min / 60.0);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    // ---------------------------------------------------------------- replies

    private static JsonObject ok(String info) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("info", info);
        return o;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject o = ok("获取成功");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** A bean that extends ResponseBase directly: its fields sit beside status and info (a record's own status/info are left out). */
    private static JsonObject top(JsonObject fields) {
        JsonObject o = ok("获取成功");
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!o.has(e.getKey())) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    /** One page of {@code list}; count is the whole list's size. */
    private static JsonObject page(JsonArray list, Req q) {
        int size = q.size();
        int from = (q.page() - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) {
            out.add(list.get(i));
        }
        JsonObject o = data(out);
        o.addProperty("count", list.size());
        return o;
    }

    // ---------------------------------------------------------------- views

    private static JsonObject doctor(String uid) {
        JsonObject d = copy(find("doctors", "uid", uid));
        if (d == null) {
            return null;
        }
        d.remove("password");
        JsonObject h = find("hospitals", "id", str(d, "hospital_id"));
        JsonObject o = find("offices", "id", str(d, "department_id"));
        d.addProperty("hospital_name", h == null ? "" : str(h, "name"));
        d.addProperty("department_name", o == null ? "" : str(o, "name"));
        d.add("method", find("methods", "uid", uid));
        return d;
    }

    /** An order with its patient's and doctor's fields; {@code image} is the patient's photo. */
    private static JsonObject order(JsonElement e) {
        JsonObject o = copy(e.getAsJsonObject());
        JsonObject p = find("patients", "uid", str(o, "mid"));
        JsonObject d = find("doctors", "uid", str(o, "did"));
        for (String k : new String[]{"realname", "sex", "age", "disease_type", "ease_name", "mobile", "image"}) {
            o.addProperty(k, p == null ? "" : str(p, k));
            o.addProperty("m_" + k.replace("realname", "name"), p == null ? "" : str(p, k));
        }
        o.addProperty("d_name", d == null ? "" : str(d, "realname"));
        o.addProperty("d_image", d == null ? "" : str(d, "image"));
        o.add("mages", o.get("chats"));
        return o;
    }

    /** An order whose {@code image} is its list of question images, as the record screens read it. */
    private static JsonObject record(JsonObject order) {
        JsonObject o = order(order);
        o.add("image", o.has("qimage") ? o.get("qimage") : new JsonArray());
        return o;
    }

    private static JsonArray orders(Req q, String serviceType, String... kv) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all("orders")) {
            JsonObject o = e.getAsJsonObject();
            boolean ok = q.uid().equals(str(o, "did")) && (serviceType == null || serviceType.equals(str(o, "service_type")));
            for (int i = 0; i < kv.length; i += 2) {
                ok &= kv[i + 1] == null || kv[i + 1].equals(str(o, kv[i]));
            }
            if (ok) {
                out.add(order(o));
            }
        }
        return out;
    }

    private static JsonObject myOrder(Req q, String key) {
        JsonObject o = get("orders", "id", q.need(key));
        if (!q.uid().equals(str(o, "did"))) {
            throw new Fail(0, "订单不存在");
        }
        return o;
    }

    private static JsonObject patient(JsonObject p) {
        JsonObject o = copy(p);
        o.addProperty("mid", str(p, "uid"));
        o.addProperty("lately_time", str(p, "latest_visit_time"));
        return o;
    }

    private static JsonObject user(String uid) {
        JsonObject d = find("doctors", "uid", uid);
        JsonObject p = d != null ? null : find("patients", "uid", uid);
        JsonObject u = d != null ? d : p;
        return rec("user_id", uid, "user_type", d != null ? "2" : "1", "user_name", str(u, "realname"),
                "realname", str(u, "realname"), "image", str(u, "image"), "user_image", str(u, "image"),
                "ease_name", str(u, "ease_name"));
    }

    private static JsonObject moment(JsonElement e, Req q) {
        JsonObject m = copy(e.getAsJsonObject());
        JsonObject d = find("doctors", "uid", str(m, "uid"));
        JsonObject c = find("circles", "id", str(m, "circle_id"));
        m.addProperty("realname", str(d, "realname"));
        m.addProperty("image", str(d, "image"));
        m.addProperty("circle_name", str(c, "name"));
        JsonArray likes = new JsonArray();
        boolean liked = false;
        for (JsonElement l : m.getAsJsonArray("likes")) {
            String uid = str(l.getAsJsonObject(), "user_id");
            liked |= uid.equals(q.uid());
            likes.add(user(uid));
        }
        m.add("likes", likes);
        m.addProperty("is_like", liked ? "1" : "2");
        m.addProperty("is_collect", m.getAsJsonArray("collects").contains(new com.google.gson.JsonPrimitive(q.uid())) ? "1" : "2");
        m.addProperty("like_cnt", likes.size());
        m.addProperty("comment_cnt", m.getAsJsonArray("comments").size());
        m.addProperty("create_time", str(m, "publish_time"));
        m.addProperty("moment_id", str(m, "id"));
        m.remove("collects");
        return m;
    }

    private static JsonObject myMoment(Req q) {
        return get("moments", "id", q.need("moment_id"));
    }

    private static JsonObject doctorCard(JsonObject d, Req q) {
        JsonObject o = doctor(str(d, "uid"));
        JsonObject c = find("circles", "uid", str(d, "uid"));
        String cid = c == null ? null : str(c, "id");
        boolean sub = cid != null && where("subscriptions", "uid", q.uid(), "circle_id", cid).size() > 0;
        o.addProperty("circle_id", cid);
        o.addProperty("is_subscribe", sub ? "1" : "2");
        o.addProperty("isSubscribe", sub ? 1 : 2);
        o.remove("token");
        return o;
    }

    private static JsonObject sendCode(Req q) {
        // The sign is the app's RSA block (1024-bit key), which only the real server can read.
        if (java.util.Base64.getMimeDecoder().decode(q.need("sign")).length != 128) {
            throw new Fail(0, "sign 无效");
        }
        // The reply says a verification code was sent, but no text message goes out from here. The
        // six-digit code is only printed to standard output and kept as both lastCode and pending,
        // so a test can read it through lastCode or codeFor. The sign is not decrypted; its only
        // check is that it decodes to 128 bytes.
        lastCode = String.format("%06d", RANDOM.nextInt(1000000));
        pending = lastCode;
        System.out.println("[clinic server] SMS code " + lastCode);
        return ok("验证码已发送");
    }

    /**
     * Checks the SMS code for a mobile. The mobile is inside the encrypted sign, which can't be read
     * here, so the latest unclaimed code belongs to whichever mobile uses it first.
     */
    private static void checkCode(Req q) {
        String mobile = q.need("mobile");
        String code = q.need("code");
        String expected = codeFor(mobile);
        if (!code.equals(expected)) {
            throw new Fail(0, "验证码错误");
        }
        if (code.equals(pending)) {
            CODES.put(mobile, code);
            pending = null;
        }
    }

    private static void samePasswords(String a, String b) {
        if (!a.equals(b)) {
            throw new Fail(0, "两次密码不一致");
        }
    }

    private static JsonObject upload(Req q) {
        if (q.files.isEmpty()) {
            throw new Fail(0, "image 不能为空");
        }
        StringBuilder urls = new StringBuilder();
        for (Map.Entry<String, byte[]> f : q.files.entrySet()) {
            String url = "/uploads/" + newId() + "_" + q.names.get(f.getKey()).replaceAll("[^\\w.]", "_");
            FILES.put(url, f.getValue());
            urls.append(urls.length() == 0 ? "" : "|").append(url);
        }
        JsonObject o = ok("上传成功");
        o.addProperty("url", urls.toString());
        return o;
    }

    private static JsonArray images(Req q) {
        JsonArray list = new JsonArray();
        if (!q.files.isEmpty()) {
            for (String url : str(upload(q), "url").split("\\|")) {
                list.add(rec("path", url));
            }
        }
        return list;
    }

    /** The app's occupation codes (OccupationAc's order); the records hold the names. */
    private static final java.util.List<String> TITLES = java.util.Arrays.asList("主治医师", "副主任医师", "主任医师");

    /** The doctor view with its occupation as the app's code, as the profile screens read it. */
    private static JsonObject coded(JsonObject d) {
        int i = TITLES.indexOf(str(d, "occupation"));
        if (i >= 0) {
            d.addProperty("occupation", String.valueOf(i));
        }
        return d;
    }

    private static JsonObject updateDoctor(Req q) {
        if (q.s("occupation") != null && q.s("occupation").matches("[0-2]")) {
            q.p.put("occupation", TITLES.get(Integer.parseInt(q.s("occupation"))));
        }
        set(q.me, q, "image", "realname", "sex", "department_id", "hospital_id", "occupation", "money", "method_id",
                "idcard", "work_image", "synopsis", "phone_money", "last_phone_time", "question_show_money",
                "question_hide_money");
        return ok("修改成功");
    }

    private static JsonArray statistics(Req q) {
        String year = q.s("year") != null ? q.s("year") : q.s("time");
        JsonArray out = new JsonArray();
        for (JsonElement e : orders(q, null)) {
            JsonObject o = e.getAsJsonObject();
            if (year == null || str(o, "application_time").startsWith(year)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Counts of {@code key} over {@code list}, as [{key: value, "sum": n}]. */
    private static JsonArray tally(JsonArray list, String key) {
        Map<String, Integer> sums = new java.util.LinkedHashMap<>();
        for (JsonElement e : list) {
            sums.merge(str(e.getAsJsonObject(), key), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> s : sums.entrySet()) {
            JsonObject o = rec(key, s.getKey());
            o.addProperty("sum", s.getValue());
            out.add(o);
        }
        return out;
    }

    private static JsonArray mine(String coll, Req q) {
        return where(coll, "uid", q.uid());
    }

    private static JsonObject comment(JsonArray comments, Req q, String pid, String pname) {
        JsonObject me = user(q.uid());
        JsonObject c = rec("id", newId(), "pid", pid, "first_id", pid, "user_id", q.uid(), "user_type", "2",
                "user_name", str(me, "user_name"), "user_image", str(me, "image"), "pname", pname,
                "content", q.need("content"), "create_time", now(), "is_del", "0");
        c.add("childs", new JsonArray());
        comments.add(c);
        return c;
    }

    // ---------------------------------------------------------------- routes

    private static final java.util.Set<String> OPEN = new java.util.HashSet<>(java.util.Arrays.asList(
            "Public/login", "Public/regOne", "Public/regTwo", "Public/forgetPassword", "Public/checkCms",
            "Public/sendCms", "Public/occupations", "Public/hospitals", "Public/hospitalsArr", "Public/offices",
            "Public/illness", "Public/getRefundRules", "Public/updMoneyMethod", "Public/getBankName", "Public/uploadImage",
            "New/province_list", "New/hospital_list", "New/office_list", "New/occupation_list", "New/wx_login",
            "User/getLoginInfo"));

    private static void on(String route, Action a) {
        ROUTES.put(route, a);
    }

    static {
        // ---- account
        on("Public/login", q -> {
            JsonObject d = find("doctors", "mobile", q.need("mobile"));
            if (d == null || !q.need("password").equals(str(d, "password"))) {
                throw new Fail(0, "账号或密码错误");
            }
            d.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            JsonObject o = top(doctor(str(d, "uid")));
            o.addProperty("info", "登录成功");
            return o;
        });
        on("New/wx_login", q -> {
            // The clinic's server learns from WeChat whose the code is; here from the same identities.
            JsonObject d = find("doctors", "openid", str(weChat(q.need("code")), "openid"));
            if (d == null) {
                throw new Fail(0, "该微信未绑定账号");
            }
            d.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            return top(doctor(str(d, "uid")));
        });
        on("Public/sendCms", ClinicServer::sendCode);
        on("Public/checkCms", q -> {
            checkCode(q);
            return ok("验证成功");
        });
        on("Public/regOne", q -> {
            String mobile = q.need("mobile");
            String pwd = q.need("password");
            samePasswords(pwd, q.need("conpassword"));
            if (find("doctors", "mobile", mobile) != null) {
                throw new Fail(0, "该手机号已注册");
            }
            checkCode(q);
            JsonObject d = rec("uid", newId(), "mobile", mobile, "password", pwd, "type_status", "0");
            d.addProperty("ease_name", "doctor" + str(d, "uid"));
            all("doctors").add(d);
            return ok("注册成功，请完善资料");
        });
        on("Public/regTwo", q -> {
            JsonObject d = find("doctors", "mobile", q.need("mobile"));
            if (d == null) {
                d = rec("uid", newId(), "mobile", q.need("mobile"), "password", q.need("password"));
                d.addProperty("ease_name", "doctor" + str(d, "uid"));
                all("doctors").add(d);
            } else if (!q.need("password").equals(str(d, "password"))) {
                throw new Fail(0, "密码错误");
            }
            q.need("realname");
            set(d, q, "last_phone_time", "phone_money", "question_show_money", "question_hide_money", "openid",
                    "nickname", "image", "unionid", "type_status", "realname", "sex", "idcard", "hospital_id",
                    "department_id", "money", "method_id", "idcard_image", "quality_image", "work_image", "occupation");
            JsonObject m = find("methods", "id", q.s("method_id"));
            if (m != null) {
                m.addProperty("uid", str(d, "uid"));
            }
            return ok("资料已提交");
        });
        on("Public/forgetPassword", q -> {
            JsonObject d = find("doctors", "mobile", q.need("mobile"));
            if (d == null) {
                throw new Fail(0, "该手机号未注册");
            }
            String pwd = q.need("password");
            samePasswords(pwd, q.need("conpassword"));
            checkCode(q);
            d.addProperty("password", pwd);
            return ok("密码已重置");
        });
        on("User/updatePassword", q -> {
            if (!q.need("oldpassword").equals(str(q.me, "password"))) {
                throw new Fail(0, "原密码错误");
            }
            samePasswords(q.need("newpassword"), q.need("conpassword"));
            q.me.addProperty("password", q.s("newpassword"));
            return ok("修改成功");
        });
        on("User/info", q -> {
            JsonObject o = coded(doctor(q.uid()));
            o.addProperty("notread_count", where("messages", "uid", q.uid(), "is_read", "0").size());
            o.addProperty("medical_count", orders(q, "1").size());
            o.addProperty("phone_count", orders(q, "2").size());
            o.addProperty("question_count", orders(q, "3").size());
            return top(o);
        });
        on("User/getLoginInfo", q -> {
            JsonObject o = doctor(q.need("uid"));
            if (o == null) {
                throw new Fail(0, "用户不存在");
            }
            o.remove("token");
            return top(o);
        });
        on("User/updInfo", ClinicServer::updateDoctor);
        on("user/setOpinionFeedbac", q -> {
            add("feedback", rec("uid", q.uid(), "content", q.need("content"), "name", q.s("name"), "addtime", now()));
            return ok("感谢您的反馈");
        });
        on("Setup/wx_bind", q -> {
            // The code stands for a WeChat identity (as in New/wx_login).
            JsonObject wx = weChat(q.need("code"));
            if (wx == null) {
                throw new Fail(0, "invalid code");
            }
            q.me.addProperty("openid", str(wx, "openid"));
            q.me.addProperty("nickname", str(wx, "nickname"));
            return data(rec("openid", str(wx, "openid"), "nickname", str(wx, "nickname")));
        });
        on("Setup/wx_unbind", q -> {
            q.me.addProperty("openid", "");
            q.me.addProperty("nickname", "");
            return ok("已解除绑定");
        });
        on("Public/uploadImage", q -> {
            JsonObject o = upload(q);
            JsonArray urls = new JsonArray();
            for (String url : str(o, "url").split("\\|")) {
                urls.add(url);
            }
            o.add("url", urls);
            return o;
        });

        // ---- public lists
        on("Public/occupations", q -> {
            JsonArray names = new JsonArray();
            for (JsonElement e : all("occupations")) {
                names.add(str(e.getAsJsonObject(), "name"));
            }
            return data(names);
        });
        on("New/occupation_list", q -> data(all("occupations")));
        on("Public/hospitals", q -> data(all("hospitals")));
        on("New/hospital_list", q -> data(where("hospitals", "province", q.s("province"))));
        on("Public/offices", q -> data(all("offices")));
        on("New/office_list", q -> data(all("offices")));
        on("New/province_list", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : all("hospitals")) {
                String p = str(e.getAsJsonObject(), "province");
                if (find(out, "region_name", p) == null) {
                    out.add(rec("region_name", p));
                }
            }
            return data(out);
        });
        on("Public/hospitalsArr", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : all("hospitals")) {
                String p = str(e.getAsJsonObject(), "province");
                if (find(out, "province", p) == null) {
                    JsonObject o = rec("province", p);
                    o.add("hospital", where("hospitals", "province", p));
                    out.add(o);
                }
            }
            return data(out);
        });
        on("Public/illness", q -> data(all("illnesses")));
        on("Public/illnessArr", q -> data(all("illness_groups")));
        on("Public/getRefundRules", q -> data(all("refund_rules")));
        on("Public/cancelReasons", q -> data(all("cancel_reasons")));
        on("OutpatientPlan/getHospitalYard", q -> {
            JsonArray out = new JsonArray();
            JsonObject h = find("hospitals", "id", str(q.me, "hospital_id"));
            for (JsonElement y : h == null ? new JsonArray() : h.getAsJsonArray("yards")) {
                out.add(rec("name", y.getAsString()));
            }
            return data(out);
        });

        // ---- home: calendar, free time, templates, outpatient plan
        on("user/index", q -> {
            String date = q.s("time") != null ? q.s("time") : day(0);
            JsonObject o = new JsonObject();
            JsonArray members = new JsonArray();
            for (JsonElement e : orders(q, null, "application_time", date)) {
                JsonObject p = find("patients", "uid", str(e.getAsJsonObject(), "mid"));
                if (p != null && find(members, "uid", str(p, "uid")) == null) {
                    members.add(patient(p));
                }
            }
            o.add("memberList", members);
            o.add("Article", where("articles", "type", "1"));
            o.add("freetime", where("freetimes", "uid", q.uid(), "date", date));
            o.add("Order", orders(q, null, "application_time", date));
            int pending = 0;
            for (JsonElement e : orders(q, "1", "status", "5")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("report") == null || r.get("report").isJsonNull()) {
                    pending = Integer.parseInt(str(r, "id"));
                }
            }
            o.addProperty("orderId", pending);
            o.addProperty("medical_report", 0);
            return data(o);
        });
        on("user/getFreeTimeOrderList", q -> {
            String month = q.s("time") == null ? day(0).substring(0, 7) : q.s("time").substring(0, 7);
            JsonObject o = new JsonObject();
            JsonArray free = new JsonArray();
            for (JsonElement e : mine("freetimes", q)) {
                if (str(e.getAsJsonObject(), "date").startsWith(month)) {
                    free.add(rec("application_time", str(e.getAsJsonObject(), "date")));
                }
            }
            JsonArray booked = new JsonArray();
            for (JsonElement e : orders(q, null)) {
                if (str(e.getAsJsonObject(), "application_time").startsWith(month)) {
                    booked.add(rec("application_time", str(e.getAsJsonObject(), "application_time")));
                }
            }
            o.add("freetime", free);
            o.add("Order", booked);
            return data(o);
        });
        on("FreeTime/getList", q -> {
            String date = q.need("time");
            JsonObject o = new JsonObject();
            o.add("freeTime", where("freetimes", "uid", q.uid(), "date", date));
            // The day's video visits with "HH:mm" times; the app places each in its slot.
            JsonArray visits = new JsonArray();
            for (JsonElement e : orders(q, "1", "application_time", date)) {
                JsonObject v = e.getAsJsonObject();
                JsonObject r = rec("realname", str(v, "realname"), "start_time", str(v, "start_time").substring(11),
                        "end_time", str(v, "end_time").substring(11));
                r.addProperty("status", Integer.parseInt(str(v, "status")));
                visits.add(r);
            }
            o.add("medicalOrder", visits);
            return data(o);
        });
        on("FreeTime/setAdd", q -> {
            String start = q.need("start_time");
            String end = q.need("end_time");
            if (start.compareTo(end) >= 0) {
                throw new Fail(0, "结束时间必须晚于开始时间");
            }
            add("freetimes", rec("uid", q.uid(), "date", q.need("application_time"), "start_time", start, "end_time", end));
            return ok("添加成功");
        });
        on("FreeTime/setDel", q -> {
            remove("freetimes", "id", q.need("id"));
            return ok("删除成功");
        });
        on("DoctorTemplate/getList", q -> data(mine("templates", q)));
        on("DoctorTemplate/setAdd", q -> {
            JsonObject t = rec("uid", q.uid(), "title", q.need("title"), "is_use", "0");
            t.add("week", new JsonArray());
            add("templates", t);
            return ok("添加成功");
        });
        on("DoctorTemplate/setDel", q -> {
            remove("templates", "id", q.need("id"));
            return ok("删除成功");
        });
        on("DoctorTemplate/applicationTemplate", q -> {
            JsonObject t = get("templates", "id", q.need("id"));
            for (JsonElement e : mine("templates", q)) {
                e.getAsJsonObject().addProperty("is_use", "0");
            }
            t.addProperty("is_use", "1".equals(q.s("type")) ? "1" : "0");
            return ok("设置成功");
        });
        on("DoctorTemplate/getWeekList", q -> data(get("templates", "id", q.need("id")).getAsJsonArray("week")));
        on("DoctorTemplate/setWeekAdd", q -> {
            JsonObject t = get("templates", "id", q.need("templateid"));
            JsonObject w = rec("id", newId(), "template_id", str(t, "id"), "startime", q.need("start_time"),
                    "endtime", q.need("end_time"), "when_long", hours(q.s("start_time"), q.s("end_time")));
            w.addProperty("type", Integer.parseInt(q.need("type")));
            t.getAsJsonArray("week").add(w);
            return ok("添加成功");
        });
        on("DoctorTemplate/setWeekDel", q -> {
            for (JsonElement t : mine("templates", q)) {
                JsonArray week = t.getAsJsonObject().getAsJsonArray("week");
                JsonObject w = find(week, "id", q.need("id"));
                if (w != null) {
                    week.remove(w);
                    return ok("删除成功");
                }
            }
            throw new Fail(0, "记录不存在");
        });
        on("DoctorTemplate/setWeekUpdte", q -> {
            for (JsonElement t : mine("templates", q)) {
                JsonObject w = find(t.getAsJsonObject().getAsJsonArray("week"), "id", q.need("id"));
                if (w != null) {
                    w.addProperty("startime", q.need("start_time"));
                    w.addProperty("endtime", q.need("end_time"));
                    w.addProperty("when_long", hours(q.s("start_time"), q.s("end_time")));
                    return ok("修改成功");
                }
            }
            throw new Fail(0, "记录不存在");
        });
        on("OutpatientPlan/getList", q -> data(mine("plans", q)));
        on("OutpatientPlan/setAdd", q -> {
            String[] weeks = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
            String daytime = q.need("daytime");
            String type = q.need("type");
            add("plans", rec("uid", q.uid(), "place", q.need("place"), "type", type, "daytime", daytime,
                    "week", type.matches("[1-7]") ? weeks[Integer.parseInt(type)] : type));
            return ok("添加成功");
        });
        on("OutpatientPlan/setDel", q -> {
            remove("plans", "id", q.need("id"));
            return ok("删除成功");
        });

        // ---- service queue, calls
        on("Index/service", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : orders(q, null, "status", "1")) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("time", str(o, "start_time"));
                JsonObject p = find("patients", "uid", str(o, "mid"));
                o.add("member", p == null ? new JsonObject() : patient(p));
                JsonArray history = new JsonArray();
                for (JsonElement h : orders(q, null, "mid", str(o, "mid"))) {
                    if (!str(h.getAsJsonObject(), "id").equals(str(o, "id"))) {
                        h.getAsJsonObject().addProperty("time", str(h.getAsJsonObject(), "start_time"));
                        // history rows read 2 as an inpatient record; a phone visit is any other code
                        if ("2".equals(str(h.getAsJsonObject(), "service_type"))) {
                            h.getAsJsonObject().addProperty("service_type", "4");
                        }
                        history.add(h);
                    }
                }
                o.add("service", history);
                out.add(o);
            }
            return data(out);
        });
        on("MedicalOrder/getServiceList", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : orders(q, "1", "status", "1")) {
                JsonObject o = e.getAsJsonObject();
                o.add("data", orders(q, null, "mid", str(o, "mid")));
                out.add(o);
            }
            return data(out);
        });
        on("MedicalOrder/transferChat", q -> {
            myOrder(q, "id").addProperty("is_chat", 1);
            return ok("已转为图文问诊");
        });
        on("MedicalOrder/bindAxb", q -> {
            JsonObject p = get("patients", "uid", q.need("mid"));
            // No number-privacy service is asked for a number here. The secret number is "170"
            // followed by the patient's stored mobile from its fourth character on, so 13912345678
            // gives 17012345678. SubsId is "subs" plus a fresh id from newId, and nothing records
            // the binding.
            String no = "170" + str(p, "mobile").substring(3);
            return data(rec("SecretNo", no, "SubsId", "subs" + newId()));
        });
        on("MedicalOrder/unbindAxb", q -> {
            // No binding is released here, because bindAxb keeps none. The route only requires
            // that SubsId and SecretNo are present, then replies with success.
            q.need("SubsId");
            q.need("SecretNo");
            return ok("解绑成功");
        });
        on("PhoneOrder/upd", q -> {
            JsonObject o = myOrder(q, "order_id");
            o.addProperty("status", q.need("type"));
            o.addProperty("reason", q.s("reason"));
            return ok("操作成功");
        });
        on("PhoneOrder/del", q -> {
            all("orders").remove(myOrder(q, "order_id"));
            return ok("删除成功");
        });
        on("MedicalOrder/getInfo", q -> {
            JsonObject o = order(myOrder(q, "id"));
            o.add("images", o.get("qimage") == null ? new JsonArray() : o.get("qimage").deepCopy());
            for (JsonElement i : o.getAsJsonArray("images")) {
                i.getAsJsonObject().addProperty("image", str(i.getAsJsonObject(), "path"));
            }
            o.addProperty("current_time", now());
            o.addProperty("updatetime", str(o, "start_time") + ":00");
            o.addProperty("start_time", str(o, "start_time").substring(11) + ":00");
            o.addProperty("status_txt", str(o, "status"));
            o.addProperty("medical_report_id", o.get("report") == null || o.get("report").isJsonNull() ? 0 : Integer.parseInt(str(o, "id")));
            return top(o);
        });
        on("MedicalOrder/getStatus", q -> {
            JsonObject o = ok("获取成功");
            o.addProperty("status_txt", Integer.parseInt(str(myOrder(q, "id"), "status")));
            return o;
        });
        on("MedicalOrder/getList", q -> {
            String status = "0".equals(q.s("status")) ? null : q.s("status");
            return page(orders(q, "1", "status", status), q);
        });
        on("MedicalOrder/setdel", q -> {
            all("orders").remove(myOrder(q, "id"));
            return ok("删除成功");
        });
        on("MedicalOrder/setCancel", q -> {
            JsonObject o = myOrder(q, "id");
            o.addProperty("status", "4");
            o.addProperty("cancel_status", "1");
            o.addProperty("remark", q.need("remark"));
            return ok("取消成功");
        });
        on("MedicalOrder/setVideoStar", q -> {
            myOrder(q, "id").addProperty("hanging_state", 0);
            return ok("开始视频");
        });
        on("MedicalOrder/setVideoHangUp", q -> {
            JsonObject o = myOrder(q, "id");
            o.addProperty("hanging_state", 1);
            o.addProperty("status", "5");
            return ok("已挂断");
        });
        on("MedicalOrder/setMedicalRenew", q -> {
            JsonObject o = copy(myOrder(q, "id"));
            o.addProperty("id", newId());
            o.addProperty("status", "1");
            o.add("report", JsonNull.INSTANCE);
            o.add("chats", new JsonArray());
            o.add("pictures", new JsonArray());
            all("orders").add(o);
            return ok("续约成功");
        });
        on("MedicalOrder/orderHangingState", q -> {
            JsonObject o = myOrder(q, "id");
            o.addProperty("hanging_state", Integer.parseInt(q.need("type")));
            JsonObject rule = find("refund_rules", "id", q.s("refund_rule_id"));
            o.addProperty("end_reason", rule != null ? str(rule, "end_reason") : q.s("end_reason"));
            String percent = rule != null ? str(rule, "refund_percenr") : q.s("refund_percent");
            // No money is paid back here; the amount is only computed and stored on the order.
            // With a rule it uses the rule's refund_percenr field, otherwise the request's
            // refund_percent. For example, money 200 with percent 30 stores "60.0", and with no
            // percent at all it stores "0".
            o.addProperty("refund_money", percent == null ? "0"
                    : String.valueOf(Double.parseDouble(str(o, "money")) * Double.parseDouble(percent) / 100));
            return ok("提交成功");
        });
        on("MedicalOrder/getimgList", q -> data(myOrder(q, "id").getAsJsonArray("pictures")));
        // chats are the texts only; their type_status is the sender (1 the doctor, 2 the patient)
        on("MedicalOrder/getTxtList", q -> data(myOrder(q, "id").getAsJsonArray("chats")));
        on("MedicalOrder/sendChatMessage", q -> {
            JsonObject o = myOrder(q, "id");
            if (!q.files.isEmpty()) {
                JsonObject reply = upload(q);
                for (String url : str(reply, "url").split("\\|")) {
                    o.getAsJsonArray("pictures").add(rec("image", url));
                }
                return reply;
            }
            JsonObject m = rec("content", q.need("content"), "realname", str(q.me, "realname"), "image", str(q.me, "image"), "addtime", now());
            m.addProperty("type_status", 1);
            o.getAsJsonArray("chats").add(m);
            return ok("发送成功");
        });
        on("MedicalOrder/getMedicalReport", q -> {
            JsonObject o = order(myOrder(q, "id"));
            // times of day as getInfo gives them: the report screen puts them after application_time
            o.addProperty("start_time", str(o, "start_time").substring(11) + ":00");
            o.addProperty("end_time", str(o, "end_time").substring(11) + ":00");
            return top(o);
        });
        on("MedicalOrder/setMedicalReport", q -> {
            JsonObject o = myOrder(q, "id");
            JsonObject r = rec("mid", q.need("mid"), "time", q.need("time"), "illness", q.need("illness"));
            set(r, q, "other", "proposal", "visiting", "curative_effect");
            o.add("report", r);
            return ok("提交成功");
        });
        on("MedicalOrder/getMedicalReportInfo", q -> {
            JsonObject o = order(myOrder(q, "id"));
            JsonObject r = o.get("report") == null || o.get("report").isJsonNull() ? new JsonObject() : o.getAsJsonObject("report");
            JsonObject ill = find("illnesses", "id", str(r, "illness"));
            o.addProperty("visiting_time", str(r, "visiting"));
            o.addProperty("time", str(r, "time"));
            o.addProperty("proposal", str(r, "proposal"));
            o.addProperty("proposal_other", str(r, "other"));
            o.addProperty("curative_effect", str(r, "curative_effect"));
            if (r.has("illness")) {
                o.addProperty("disease_type", ill != null ? str(ill, "name") : str(r, "illness"));
            }
            return top(o);
        });
        on("MedicalOrder/medicalRecordInfo", q -> {
            JsonObject o = order(myOrder(q, "id"));
            JsonObject p = patient(get("patients", "uid", str(o, "mid")));
            for (String k : new String[]{"course_record_url", "diagnosis_url", "checklist_url", "discharge_summary_url"}) {
                JsonArray urls = new JsonArray();
                for (JsonElement i : o.getAsJsonArray("qimage")) {
                    urls.add(i);
                }
                p.add(k, urls);
            }
            // the inpatient record's texts, checklist, course and its own image lists
            for (Map.Entry<String, JsonElement> r : (o.has("record") ? o.getAsJsonObject("record") : new JsonObject()).entrySet()) {
                p.add(r.getKey(), r.getValue());
            }
            p.addProperty("id", str(o, "id"));
            return data(p);
        });

        // ---- patients
        on("Member/lists", q -> {
            JsonArray list = search(where("patients", "did", q.uid(), "illness_id", q.s("disease_type"),
                    "sex", q.s("sex"), "patient_status", q.s("patient_status")), q.s("keyword"), "realname", "mobile");
            JsonArray out = new JsonArray();
            String band = q.s("age");
            for (JsonElement e : list) {
                // age bands: 1 = 0~30, 2 = 30~60, 3 = 60~90
                int age = Integer.parseInt(str(e.getAsJsonObject(), "age"));
                if (band == null || (age >= 30 * (Integer.parseInt(band) - 1) && age < 30 * Integer.parseInt(band))) {
                    out.add(patient(e.getAsJsonObject()));
                }
            }
            return page(out, q);
        });
        on("Member/upd_patient_status", q -> {
            JsonObject p = get("patients", "uid", q.need("mid"));
            p.addProperty("patient_status", Integer.parseInt(q.need("patient_status")));
            return ok("修改成功");
        });
        on("Member/detail", q -> {
            JsonObject p = patient(get("patients", "uid", q.need("patient_id")));
            JsonArray list = orders(q, "3", "mid", str(p, "uid"));
            JsonObject o = top(p);
            JsonObject paged = page(list, q);
            o.add("data", paged.get("data"));
            o.add("count", paged.get("count"));
            return o;
        });
        on("Member/answer_list", q -> page(orders(q, "3", "mid", q.need("mid")), q));
        on("Member/phone_list", q -> page(orders(q, "2", "mid", q.need("mid")), q));
        on("Member/video_list", q -> page(orders(q, "1", "mid", q.need("mid")), q));
        on("Member/answer_detail", q -> data(record(myOrder(q, "order_id"))));
        on("Member/phone_detail", q -> data(record(myOrder(q, "order_id"))));
        on("User/phone_detail", q -> data(record(myOrder(q, "order_id"))));
        on("User/question_detail", q -> data(record(myOrder(q, "order_id"))));

        // ---- orders
        on("User/question_list", q -> page(orders(q, "3"), q));
        on("User/phone_list", q -> page(orders(q, "2"), q));
        on("QuestionOrder/index", q -> {
            JsonArray list = search(orders(q, "3", "status", q.s("status"), "type", q.s("type")), q.s("keyword"), "question", "realname");
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                if ("1".equals(str(o, "is_anonym"))) {
                    o.addProperty("realname", "匿名用户");
                }
            }
            JsonObject o = page(list, q);
            o.addProperty("question_count", String.valueOf(orders(q, "3", "status", "1").size()));
            return o;
        });
        on("QuestionOrder/detail", q -> {
            JsonObject o = order(myOrder(q, "order_id"));
            JsonObject m = find("moments", "question_order_id", str(o, "id"));
            o.add("comments", m == null ? new JsonArray() : m.getAsJsonArray("comments"));
            o.addProperty("moment_id", m == null ? null : str(m, "id"));
            if ("1".equals(str(o, "is_anonym"))) {
                o.addProperty("realname", "匿名用户");
            }
            return data(o);
        });
        on("QuestionOrder/upd", q -> {
            JsonObject o = myOrder(q, "order_id");
            o.addProperty("answer", q.need("answer"));
            o.add("answer_image", images(q));
            o.addProperty("status", "2");
            set(o, q, "is_essence");
            return ok("回答成功");
        });
        on("QuestionOrder/essence", q -> {
            myOrder(q, "order_id").addProperty("is_essence", "1");
            return ok("已设为精华");
        });
        on("QuestionOrder/del", q -> {
            all("orders").remove(myOrder(q, "order_id"));
            return ok("删除成功");
        });

        // ---- analysis
        on("MedicalOrder/getYearStatistic", q -> {
            JsonArray list = statistics(q);
            JsonObject o = new JsonObject();
            // the bars count the year's orders by month; the disease pie counts the picked month's
            o.add("disease", tally(q.s("time") == null ? list : search(list, q.s("time"), "application_time"), "disease_type"));
            JsonArray patients = new JsonArray();
            for (JsonElement e : where("patients", "did", q.uid())) {
                patients.add(rec("patient_status", new String[]{"", "进行中", "失访", "死亡"}[e.getAsJsonObject().get("patient_status").getAsInt()]));
            }
            o.add("patient", tally(patients, "patient_status"));
            JsonArray months = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                int n = 0;
                for (JsonElement e : list) {
                    n += str(e.getAsJsonObject(), "application_time").substring(5, 7).equals(String.format("%02d", m)) ? 1 : 0;
                }
                months.add(rec("unmber", String.valueOf(n)));
            }
            o.add("order", months);
            return data(o);
        });
        on("MedicalOrder/getYearStatisticList", q -> {
            JsonArray list = search(statistics(q), q.s("name"), "realname");
            return page(q.s("disease_type") == null ? list : search(list, q.s("disease_type"), "disease_type"), q);
        });
        on("MedicalOrder/getDiseaseTypeList", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : tally(statistics(q), "disease_type")) {
                out.add(rec("disease_type", str(e.getAsJsonObject(), "disease_type")));
            }
            return data(out);
        });

        // ---- doctor moments
        on("Moments/index", q -> {
            String circle = "0".equals(q.s("circle_id")) ? null : q.s("circle_id");
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonElement e : search(where("moments", "circle_id", circle), q.s("keyword"), "title", "content")) {
                JsonObject m = moment(e, q);
                if (q.s("is_excellent") == null || q.s("is_excellent").equals(str(m, "is_excellent"))) {
                    list.add(m);
                }
            }
            // Pinned first, then newest first.
            list.sort((a, b) -> (str(b, "is_top") + str(b, "publish_time")).compareTo(str(a, "is_top") + str(a, "publish_time")));
            JsonArray sorted = new JsonArray();
            list.forEach(sorted::add);
            JsonObject o = page(sorted, q);
            o.addProperty("question_count", String.valueOf(orders(q, "3", "status", "1").size()));
            return o;
        });
        on("Moments/detail", q -> data(moment(myMoment(q), q)));
        on("Moments/add", q -> {
            JsonObject c = find("circles", "id", q.s("circle_id"));
            if (c == null) {
                c = find("circles", "uid", q.uid());
            }
            q.need("content");
            JsonObject m = rec("uid", q.uid(), "circle_id", str(c, "id"), "title", q.s("title") == null ? "" : q.s("title"),
                    "content", q.s("content"), "publish_time", now(), "is_excellent", "2", "status", "1", "answer", "");
            m.addProperty("is_top", 0);
            m.addProperty("question_order_id", 0);
            m.add("images", images(q));
            for (String k : new String[]{"answer_image", "likes", "collects", "comments"}) {
                m.add(k, new JsonArray());
            }
            add("moments", m);
            return ok("发布成功");
        });
        on("Moments/del", q -> {
            if (!q.uid().equals(str(myMoment(q), "uid"))) {
                throw new Fail(0, "只能删除自己发布的动态");
            }
            all("moments").remove(myMoment(q));
            return ok("删除成功");
        });
        on("Moments/like", q -> {
            JsonArray likes = myMoment(q).getAsJsonArray("likes");
            JsonObject mine = find(likes, "user_id", q.uid());
            if ("1".equals(q.need("type")) && mine == null) {
                likes.add(rec("user_id", q.uid()));
            } else if (!"1".equals(q.s("type")) && mine != null) {
                likes.remove(mine);
            }
            return ok("操作成功");
        });
        on("Moments/collect", q -> {
            JsonArray c = myMoment(q).getAsJsonArray("collects");
            c.remove(new com.google.gson.JsonPrimitive(q.uid()));
            if ("1".equals(q.need("type"))) {
                c.add(q.uid());
            }
            return ok("操作成功");
        });
        on("Moments/excellent", q -> {
            // The app reads is_excellent "2" as best (its best list asks for 2); type 1 sets it.
            myMoment(q).addProperty("is_excellent", "1".equals(q.need("type")) ? "2" : "1");
            return ok("操作成功");
        });
        on("User/stick", q -> {
            myMoment(q).addProperty("is_top", 1);
            return ok("置顶成功");
        });
        on("User/unstick", q -> {
            myMoment(q).addProperty("is_top", 0);
            return ok("已取消置顶");
        });
        on("Moments/comment", q -> {
            JsonObject m = myMoment(q);
            JsonArray comments = m.getAsJsonArray("comments");
            String pid = q.s("pid") == null ? "0" : q.s("pid");
            JsonObject parent = null;
            for (JsonElement c : comments) {
                JsonObject co = c.getAsJsonObject();
                if (pid.equals(str(co, "id")) || find(co.getAsJsonArray("childs"), "id", pid) != null) {
                    parent = co;
                }
            }
            JsonObject target = parent == null ? null : pid.equals(str(parent, "id")) ? parent : find(parent.getAsJsonArray("childs"), "id", pid);
            JsonObject c = comment(parent == null ? comments : parent.getAsJsonArray("childs"), q, pid,
                    target == null ? "" : str(target, "user_name"));
            c.addProperty("moment_id", str(m, "id"));
            if (parent != null) {
                c.addProperty("first_id", str(parent, "id"));
                c.remove("childs");
            }
            JsonObject o = ok("评论成功");
            o.add("comment", c);
            return o;
        });
        on("Moments/comment_list", q -> page(myMoment(q).getAsJsonArray("comments"), q));
        on("Moments/like_list", q -> page(moment(myMoment(q), q).getAsJsonArray("likes"), q));
        on("Moments/mypublish", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : mine("moments", q)) {
                out.add(moment(e, q));
            }
            return page(out, q);
        });
        on("Moments/mycollect", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : all("moments")) {
                if (e.getAsJsonObject().getAsJsonArray("collects").contains(new com.google.gson.JsonPrimitive(q.uid()))) {
                    out.add(moment(e, q));
                }
            }
            return page(out, q);
        });
        on("Moments/mysubscribe", q -> {
            JsonArray out = new JsonArray();
            JsonObject own = find("circles", "uid", q.uid());
            if ("1".equals(q.s("type")) && own != null) {
                out.add(doctorCard(q.me, q));
            }
            for (JsonElement s : mine("subscriptions", q)) {
                JsonObject c = find("circles", "id", str(s.getAsJsonObject(), "circle_id"));
                if (c != null) {
                    out.add(doctorCard(find("doctors", "uid", str(c, "uid")), q));
                }
            }
            return page(out, q);
        });
        on("Moments/subscribe", q -> {
            get("circles", "id", q.need("circle_id"));
            if (where("subscriptions", "uid", q.uid(), "circle_id", q.s("circle_id")).size() == 0) {
                add("subscriptions", rec("uid", q.uid(), "circle_id", q.s("circle_id")));
            }
            return ok("关注成功");
        });
        on("Moments/unsubscribe", q -> {
            for (JsonElement s : where("subscriptions", "uid", q.uid(), "circle_id", q.need("circle_id"))) {
                all("subscriptions").remove(s);
            }
            return ok("已取消关注");
        });
        on("Doctor/index", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : search(where("doctors", "hospital_id", q.s("hospital_id"), "department_id",
                    q.s("department_id"), "occupation", q.s("occupation") == null ? null
                    : str(get("occupations", "id", q.s("occupation")), "name")), q.s("realname"), "realname")) {
                if (!q.uid().equals(str(e.getAsJsonObject(), "uid"))) {
                    out.add(doctorCard(e.getAsJsonObject(), q));
                }
            }
            return page(out, q);
        });
        on("Doctor/detail", q -> data(doctorCard(get("doctors", "uid", q.need("did")), q)));
        on("User/get_circle_member", q -> {
            JsonArray members = new JsonArray();
            for (JsonElement p : where("patients", "did", q.uid())) {
                members.add(user(str(p.getAsJsonObject(), "uid")));
            }
            for (JsonElement s : all("subscriptions")) {
                JsonObject c = find("circles", "id", str(s.getAsJsonObject(), "circle_id"));
                if (c != null && q.uid().equals(str(c, "uid"))) {
                    JsonObject u = user(str(s.getAsJsonObject(), "uid"));
                    u.addProperty("user_type", "1");
                    members.add(u);
                }
            }
            JsonObject o = page(search(members, q.s("keyword"), "realname"), q);
            o.addProperty("total_cnt", members.size());
            return o;
        });

        // ---- messages, articles, guides
        on("Message/lists", q -> {
            JsonArray list = mine("messages", q);
            return page(list, q);
        });
        on("Message/detail", q -> {
            JsonObject m = get("messages", "id", q.need("id"));
            m.addProperty("is_read", 1);
            return top(rec("contents", str(m, "contents")));
        });
        on("Message/del", q -> {
            remove("messages", "id", q.need("id"));
            return ok("删除成功");
        });
        on("Article/lists", q -> page(search(where("articles", "type", q.s("type"), "status", "1"), q.s("keyword"), "title"), q));
        on("User/myPubs", q -> page(search(where("articles", "uid", q.uid(), "type", q.s("type"), "status", q.s("status")),
                q.s("keyword"), "title"), q));
        on("User/delPubs", q -> {
            remove("articles", "id", q.need("article_id"));
            return ok("删除成功");
        });
        on("Article/detail", q -> {
            JsonObject a = copy(get("articles", "id", q.need("id")));
            JsonObject d = find("doctors", "uid", str(a, "uid"));
            a.addProperty("is_like", a.getAsJsonArray("likes").contains(new com.google.gson.JsonPrimitive(q.uid())) ? 1 : 2);
            a.addProperty("likes", String.valueOf(a.getAsJsonArray("likes").size()));
            a.addProperty("comment", String.valueOf(a.getAsJsonArray("comments").size()));
            a.addProperty("realname", d == null ? "平台" : str(d, "realname"));
            return top(a);
        });
        on("Article/like", q -> {
            JsonArray likes = get("articles", "id", q.need("article_id")).getAsJsonArray("likes");
            if (!likes.remove(new com.google.gson.JsonPrimitive(q.uid()))) {
                likes.add(q.uid());
            }
            return ok("操作成功");
        });
        on("Comment/lists", q -> page(get("articles", "id", q.need("article_id")).getAsJsonArray("comments"), q));
        on("Comment/add", q -> {
            JsonObject c = rec("id", newId(), "uid", q.uid(), "realname", str(q.me, "realname"), "image",
                    str(q.me, "image"), "content", q.need("content"), "addtime", now());
            c.add("replys", new JsonArray());
            get("articles", "id", q.need("article_id")).getAsJsonArray("comments").add(c);
            return ok("评论成功");
        });
        on("Comment/reply", q -> {
            String id = q.need("reply_id");
            for (JsonElement a : all("articles")) {
                JsonObject c = find(a.getAsJsonObject().getAsJsonArray("comments"), "id", id);
                if (c != null) {
                    c.getAsJsonArray("replys").add(rec("realname", str(q.me, "realname"), "content", q.need("content")));
                    return ok("回复成功");
                }
            }
            throw new Fail(0, "评论不存在");
        });
        on("Public/getGuideListconf", q -> {
            JsonObject o = new JsonObject();
            o.add("type", all("guide_types"));
            JsonArray years = new JsonArray();
            for (JsonElement g : all("guides")) {
                if (find(years, "year", str(g.getAsJsonObject(), "year")) == null) {
                    years.add(rec("year", str(g.getAsJsonObject(), "year")));
                }
            }
            o.add("year", years);
            return data(o);
        });
        on("Public/getGuideList", q -> page(search(where("guides", "year", q.s("year"), "type", q.s("type")),
                q.s("keyword"), "title"), q));

        // ---- money, substitute doctor
        on("User/myBills", q -> page(mine("bills", q), q));
        on("User/billDetail", q -> page(get("bills", "id", q.need("bill_id")).getAsJsonArray("details"), q));
        on("User/getMethods", q -> data(mine("methods", q)));
        on("Public/getBankName", q -> {
            String card = q.need("card");
            for (JsonElement b : all("banks")) {
                if (card.startsWith(str(b.getAsJsonObject(), "prefix"))) {
                    return data(new com.google.gson.JsonPrimitive(str(b.getAsJsonObject(), "name")));
                }
            }
            throw new Fail(0, "无法识别该银行卡");
        });
        on("Public/updMoneyMethod", q -> {
            JsonObject d = q.s("uid") == null ? null : find("doctors", "uid", q.s("uid"));
            if (d != null && !String.valueOf(q.s("token")).equals(str(d, "token"))) {
                throw new Fail(-1, "请重新登录");
            }
            String type = q.need("money_type");
            JsonObject m = d == null ? null : find("methods", "uid", str(d, "uid"));
            if (m == null) {
                m = add("methods", rec("uid", d == null ? "" : str(d, "uid"), "user_type", "2"));
            }
            m.addProperty("money_type", Integer.parseInt(type));
            m.addProperty("account", q.need("account"));
            m.addProperty("3".equals(type) ? "bank_card_num" : "1".equals(type) ? "alipay" : "wxpay", q.s("account"));
            set(m, q, "bank_card_name", "bank_card_own", "bank_card_phone");
            if (d != null) {
                d.addProperty("method_id", str(m, "id"));
            }
            JsonObject o = ok("保存成功");
            o.addProperty("method_id", str(m, "id"));
            return o;
        });
        on("user/getSwitch", q -> {
            JsonObject o = ok("");
            String mine = str(q.me, "switchs");
            JsonObject forOther = find("doctors", "switchs", q.uid());
            if (mine != null && !"0".equals(mine)) {
                o.addProperty("switch", Integer.parseInt(mine));
                o.addProperty("type", 1);
                o.addProperty("info", "当前代班医生：" + str(find("doctors", "uid", mine), "realname"));
            } else if (forOther != null) {
                o.addProperty("switch", Integer.parseInt(str(forOther, "uid")));
                o.addProperty("type", 2);
                o.addProperty("info", "您正在为" + str(forOther, "realname") + "代班");
            } else {
                o.addProperty("switch", 0);
                o.addProperty("type", 0);
            }
            return o;
        });
        on("user/updSwitch", q -> {
            if ("1".equals(q.need("type"))) {
                get("doctors", "uid", q.need("switch"));
                q.me.addProperty("switchs", q.s("switch"));
            } else {
                q.me.addProperty("switchs", "0");
            }
            return ok("设置成功");
        });
        on("user/doctorList", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : all("doctors")) {
                if (!q.uid().equals(str(e.getAsJsonObject(), "uid"))) {
                    JsonObject d = coded(doctor(str(e.getAsJsonObject(), "uid")));
                    d.remove("token");
                    out.add(d);
                }
            }
            return data(out);
        });
    }
}
