/*
 * STAND-IN for the two outside HTTP services the app talks to, which can't be had here: the
 * client-config service (the app's ConfigApiService) and the app's API (network/ApiService.kt).
 * One small program, JDK com.sun.net.httpserver + Gson, on 127.0.0.1, all state in memory.
 * Nothing is sent anywhere: verification codes are printed to stdout.
 *
 * Start:  java -cp gson-2.11.0.jar:<classes> stub.StubServer [port]   (default 8765, 0 = any free port)
 * Tests:  StubServer s = StubServer.start(0); s.baseUrl(); ... s.stop();
 *
 * Names fixed here (the app side uses the same):
 *  - Config: GET <base>config/clientconfig?appVersion=<versionName>&platform=1 (config base = baseUrl();
 *    no header required). Its apiUrl is <base>api/ (apiVersion "v1", not a path segment); the API also
 *    answers at the root. Policy pages: <base>docs/{privacypolicy,termsofservice}_<en|zh-hans|zh-hant>.html.
 *    Resource packs: each folder of stubs/server/packs (or -Dstub.packs=<dir>) is a pack named after the
 *    folder, zipped on request at <base>res/<name>.zip; resourceHash = SHA-256 (hex) of that zip.
 *  - Token: "Authorization: Bearer <token>" (a bare token, or a "token" header, is taken too). A missing,
 *    unknown or expired token on a protected endpoint: HTTP 401, body {"code":401,"message":"Login required"}.
 *  - Envelope {"code","message","timeStamp"(epoch ms),"data"}; code 1 = success. Times ISO-8601 UTC ("...Z").
 *  - Request keys: send code {areaCode,phoneNo|email,type?,ruleId?} (purpose = ruleId, else type, else 1);
 *    verify code {areaCode,phoneNo|email,code,ruleId}; backup/changestatus {status}; backup/setfrequency
 *    {frequency}; thirdpartyverify/submitverify {verifyId,verifyResult}; share/createshare {shareContent,
 *    shareMode,expireType}; share/verifycode and share/receiveshare {shareCode}.
 *  - ShareReceiveResModel: shareId, shareCode, shareMode, status, appName, account, period, expireTime,
 *    creationDate, receiveTime. Share link: dravaza://share?code=<SHARECODE> (12 chars, no 0/O/1/I).
 *  - Share status 1 active, 2 expired, 3 revoked; expireType 1=10 min, 2=1 h, 3=24 h, 4=7 days, 5=never.
 *  - Verify request status 1 pending, 2 approved, 3 rejected, 4 expired.
 *  - Codes: 1000 bad request; 401 login required; 3001 unknown share code; 3002 share expired; 3003 share
 *    revoked; 3004 share received by another user; 3005 share not found/deleted; 3006 own share;
 *    4001 wrong or expired verification code; 4002 code requested too often; 4003 phone/email bound to another
 *    user; 5002 no backup; 6001 verify request not found; 6002 verify request no longer pending.
 *    Refreshing a share's code should stop on 3002, 3003 and 3005.
 *  - Verification codes: 6 digits, valid 300 s, resend interval 60 s per (target, purpose); a used code
 *    clears the interval.
 *
 * Hooks (an outside party's part, not the app's API; same envelope, no token):
 *  - POST /stub-hooks/verifyrequest  {userId | areaCode+phoneNo | email, appId, appName, appLogo,
 *    appPortalUrl, loginAccount, externalUserFlag?, timeoutInterval? (s, default 300)} -> the new pending
 *    request (a third-party service asking the user to approve a login).
 *    GET /stub-hooks/verifyrequest?verifyId=N -> that request with its current status (what the service polls)
 *    and "fetched": how many times the app's getverifyrequest has returned it.
 *  - POST /stub-hooks/appbind  {userId | areaCode+phoneNo | email, appId, appName, appLogo, appPortalUrl,
 *    schemeUrl?, loginAccount, successCount?} -> the binding (AppBindResModel keys).
 *  - GET /stub-hooks/lastcode?email=E  or  ?areaCode=A&phoneNo=P -> {"code","purpose","expireTime"} of the
 *    last verification code sent to that target (for tests).
 *  - GET /stub-hooks/user?userId=N  or  ?email=E  or  ?areaCode=A&phoneNo=P -> {"userId","nickname","areaCode",
 *    "phoneNo","email","registrationId"} the stand-in holds (for tests).
 *  - POST /stub-hooks/outage {"paths":["/config/clientconfig",...]} -> those paths answer HTTP 503 until the
 *    next outage call ([] ends it).
 *  - POST /stub-hooks/clock {"offsetMillis":N} -> the stand-in's clock (envelope timeStamp, expiries, share codes)
 *    runs N ms off the machine's.
 *  - POST /stub-hooks/expireshare?shareId=N -> the share's validity runs out now (time passing, for tests).
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StubServer {
    static final int CODE_TTL_S = 300, CODE_INTERVAL_S = 60, TOKEN_DAYS = 30, VERIFY_TIMEOUT_S = 300;
    /** Same key as the app's utils/OtpAuthCrypto (AES-256-GCM, "v1.<nonce>.<ciphertext+tag>"). */
    static final String SHARE_KEY = "PLACEHOLDER_OTPAUTH_AES_KEY_32B!";
    static final String SHARE_CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    static final class ApiError extends RuntimeException {
        final int code, http;
        ApiError(int code, String message) { this(code, message, 200); }
        ApiError(int code, String message, int http) { super(message); this.code = code; this.http = http; }
    }

    /** A plain (non-envelope) answer: zip, backup file, HTML page. */
    static final class Raw {
        final int status; final String type; final byte[] body;
        Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    static final class User {
        long id; String areaCode, phoneNo, email, nickname, registrationId; long created;
    }
    static final class Code { String code; int purpose; long sentAt, expiresAt; }
    static final class Backup { int status, frequency, otpCount; byte[] blob; Long lastTime; }
    static final class Share {
        long id, owner, receiver, counter, created; Long expireAt, receiveTime;
        String content, code, issuer, account, secret, remark;
        int otpType, algorithm, digits, period, mode, expireType;
        boolean revoked, deletedBySender, deletedByReceiver;
    }
    static final class App { String appId, appName, appLogo, appPortalUrl, schemeUrl; }
    static final class Bind { long id, userId, lastVerify; String appId, loginAccount; int successCount; }
    static final class VerifyReq {
        long id, userId, created, expireAt; String appId, loginAccount, externalUserFlag; int status, timeout, fetched;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final Path packsDir;
    private long nextId = 10000;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> tokenExpiry = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();   // "<target>|<purpose>"
    private final Map<String, Code> lastCodes = new HashMap<>(); // "<target>"
    private final Map<Long, Backup> backups = new HashMap<>();
    private final Map<Long, Share> shares = new LinkedHashMap<>();
    private final Map<String, App> apps = new HashMap<>();
    private final Map<Long, Bind> binds = new LinkedHashMap<>();
    private final Map<Long, VerifyReq> verifies = new LinkedHashMap<>();
    private final java.util.Set<String> outage = new java.util.HashSet<>();
    private static volatile long clockOffset;

    private StubServer(int port) throws IOException {
        packsDir = Paths.get(System.getProperty("stub.packs", "stubs/server/packs"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle); // default executor: one thread, so state needs no locks
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("[stub] serving on " + server.baseUrl() + " (config: " + server.baseUrl()
                + "config/clientconfig, API: " + server.baseUrl() + "api/)");
        Thread.currentThread().join();
    }

    // ─────────────────────────────── dispatch ───────────────────────────────

    private void handle(HttpExchange ex) throws IOException {
        int httpStatus = 200, code = 1;
        String message = "OK";
        Object data = null;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) path = path.substring(4);
            Map<String, List<String>> q = query(ex.getRequestURI().getRawQuery());
            if (outage.contains(path)) throw new ApiError(503, "Service unavailable", 503);
            byte[] body = ex.getRequestBody().readAllBytes();
            Object result = route(ex, ex.getRequestMethod().toUpperCase(), path, q, body);
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                send(ex, raw.status, raw.type, raw.body);
                return;
            }
            data = result;
        } catch (ApiError e) {
            httpStatus = e.http; code = e.code; message = e.getMessage();
        } catch (RuntimeException e) {
            httpStatus = 500; code = 500; message = "Server error: " + e;
            e.printStackTrace();
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("message", message);
        envelope.put("timeStamp", now());
        envelope.put("data", data);
        send(ex, httpStatus, "application/json; charset=UTF-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private Object route(HttpExchange ex, String method, String path, Map<String, List<String>> q, byte[] body) {
        String key = method + " " + path;
        switch (key) {
            case "GET /config/clientconfig": return config();
            case "POST /verificationcode/sendsmscode": return sendSms(json(body));
            case "POST /verificationcode/emailcode": return sendEmail(json(body));
            case "POST /verificationcode/verifysmscode": return verifySms(json(body));
            case "POST /verificationcode/verifyemailcode": return verifyEmail(json(body));
            case "POST /login/phonebycode": return loginPhone(json(body));
            case "POST /login/emailbycode": return loginEmail(json(body));
            case "POST /stub-hooks/verifyrequest": return hookVerifyRequest(json(body));
            case "GET /stub-hooks/verifyrequest": {
                VerifyReq v = verifyOf(longParam(q, "verifyId"), null);
                Map<String, Object> res = verifyRes(v);
                res.put("fetched", v.fetched);
                return res;
            }
            case "POST /stub-hooks/appbind": return hookAppBind(json(body));
            case "GET /stub-hooks/lastcode": return hookLastCode(q);
            case "GET /stub-hooks/user": {
                User u = hookUser(hookTarget(q));
                return map("userId", u.id, "nickname", u.nickname, "areaCode", u.areaCode, "phoneNo", u.phoneNo,
                        "email", u.email, "registrationId", u.registrationId);
            }
            case "POST /stub-hooks/outage":
                outage.clear();
                json(body).getAsJsonArray("paths").forEach(e -> outage.add(e.getAsString()));
                return map("paths", outage);
            case "POST /stub-hooks/clock":
                clockOffset = lng(json(body), "offsetMillis");
                return map("offsetMillis", clockOffset);
            case "POST /stub-hooks/expireshare": return hookExpireShare(longParam(q, "shareId"));
            default: break;
        }
        if (method.equals("GET") && path.startsWith("/res/") && path.endsWith(".zip")) {
            return resourceZip(path.substring(5, path.length() - 4));
        }
        if (method.equals("GET") && path.startsWith("/docs/")) return policyPage(path.substring(6));

        boolean known = key.matches("(POST /user/(bindphone|bindemail|updatenickname|deleteaccount)"
                + "|GET /thirdpartyverify/(appbindgroups|appbindaccounts|turnapp|getverifyrequest)"
                + "|DELETE /thirdpartyverify/appbind|POST /thirdpartyverify/submitverify"
                + "|POST /backup/(upload|setfrequency|changestatus)|GET /backup/(restore|status)"
                + "|POST /share/(createshare|revokeshare|verifycode|receiveshare|updatereceiverremark)"
                + "|GET /share/(otpcode/\\d+|batchotpcode|sharelist|receivedsharelist)"
                + "|DELETE /share/(deleteshare|deletereceive)/\\d+)");
        if (!known) throw new ApiError(404, "Not found: " + key, 404);
        User u = auth(ex);
        switch (key) {
            case "POST /user/bindphone": return bindPhone(u, json(body));
            case "POST /user/bindemail": return bindEmail(u, json(body));
            case "POST /user/updatenickname": return updateNickname(u, json(body));
            case "POST /user/deleteaccount": return deleteAccount(u, json(body));
            case "GET /thirdpartyverify/appbindgroups": return appBindGroups(u);
            case "GET /thirdpartyverify/appbindaccounts": return appBindAccounts(u, param(q, "appId"));
            case "DELETE /thirdpartyverify/appbind": return deleteAppBind(u, json(body));
            case "GET /thirdpartyverify/turnapp": return turnApp(u, param(q, "appId"), param(q, "loginAccount"));
            case "GET /thirdpartyverify/getverifyrequest": return verifyRequests(u);
            case "POST /thirdpartyverify/submitverify": return submitVerify(u, json(body));
            case "POST /backup/upload": return uploadBackup(u, ex.getRequestHeaders().getFirst("Content-Type"), body);
            case "GET /backup/restore": return restoreBackup(u);
            case "GET /backup/status": return backupStatus(u);
            case "POST /backup/setfrequency": return setFrequency(u, json(body));
            case "POST /backup/changestatus": return changeStatus(u, json(body));
            case "POST /share/createshare": return createShare(u, json(body));
            case "GET /share/batchotpcode": return batchOtpCode(u, q);
            case "GET /share/sharelist": return shareList(u, q);
            case "GET /share/receivedsharelist": return receivedShareList(u);
            case "POST /share/revokeshare": return revokeShare(u, longParam(q, "shareId"));
            case "POST /share/verifycode": return shareReceiveRes(findForReceive(u, str(json(body), "shareCode")));
            case "POST /share/receiveshare": return receiveShare(u, json(body));
            case "POST /share/updatereceiverremark": return updateRemark(u, longParam(q, "shareId"), json(body));
            default: break;
        }
        long id = Long.parseLong(path.substring(path.lastIndexOf('/') + 1));
        if (path.startsWith("/share/otpcode/")) return otpCode(u, id);
        if (path.startsWith("/share/deleteshare/")) return deleteShare(u, id);
        return deleteReceive(u, id);
    }

    private User auth(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("Authorization");
        if (token == null) token = ex.getRequestHeaders().getFirst("token");
        if (token != null && token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7);
        Long userId = token == null ? null : tokens.get(token.trim());
        if (userId == null || tokenExpiry.get(token.trim()) < now() || !users.containsKey(userId)) {
            throw new ApiError(401, "Login required", 401);
        }
        return users.get(userId);
    }

    // ─────────────────────────────── config ───────────────────────────────

    private Object config() {
        String base = baseUrl();
        List<Map<String, Object>> resources = new ArrayList<>();
        File[] dirs = packsDir.toFile().listFiles(File::isDirectory);
        if (dirs != null) {
            Arrays.sort(dirs);
            for (File dir : dirs) {
                resources.add(map("resourceName", dir.getName(), "resourceUrl", base + "res/" + dir.getName() + ".zip",
                        "resourceHash", hex(sha256(zip(dir.toPath())))));
            }
        }
        return map("apiUrl", base + "api/", "apiVersion", "v1", "imageUrl", "", "appResourceUrl", base + "res/",
                "appDownloadUrl", "", "appWebDownloadUrl", "", "privacyPolicyUrl", base + "docs/",
                "userAgreementUrl", base + "docs/", "officialWebsiteUrl", "", "updateContent", "", "isUpdate", 0,
                "isSandBox", true, "resources", resources,
                "maintenance", map("isMaintenance", false));
    }

    private Object resourceZip(String name) {
        Path dir = packsDir.resolve(name);
        if (name.contains("/") || name.contains("..") || !Files.isDirectory(dir)) {
            return new Raw(404, "text/plain", ("No resource pack " + name).getBytes(StandardCharsets.UTF_8));
        }
        return new Raw(200, "application/zip", zip(dir));
    }

    /** Zip of a folder, entries sorted and dated alike, so the same files always give the same hash. */
    private static byte[] zip(Path dir) {
        try (var files = Files.walk(dir)) {
            List<Path> list = files.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                for (Path p : list) {
                    ZipEntry entry = new ZipEntry(dir.relativize(p).toString().replace(File.separatorChar, '/'));
                    entry.setTime(315532800000L);
                    zip.putNextEntry(entry);
                    zip.write(Files.readAllBytes(p));
                    zip.closeEntry();
                }
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object policyPage(String page) {
        Matcher m = Pattern.compile("(privacypolicy|termsofservice)_(en|zh-hans|zh-hant)\\.html").matcher(page);
        if (!m.matches()) return new Raw(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        boolean privacy = m.group(1).equals("privacypolicy");
        String title;
        switch (m.group(2)) {
            case "zh-hans": title = privacy ? "隐私政策" : "服务条款"; break;
            case "zh-hant": title = privacy ? "隱私政策" : "服務條款"; break;
            default: title = privacy ? "Privacy Policy" : "Terms of Service";
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1></body></html>";
        return new Raw(200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ─────────────────────────────── verification codes ───────────────────────────────

    private static String phoneTarget(JsonObject o) {
        String area = str(o, "areaCode"), phone = str(o, "phoneNo");
        if (isBlank(area) || isBlank(phone)) throw new ApiError(1000, "Area code and phone number are required");
        return "sms:" + area.replace("+", "").trim() + ":" + phone.trim();
    }

    private static String emailTarget(JsonObject o) {
        String email = str(o, "email");
        if (isBlank(email) || !email.contains("@")) throw new ApiError(1000, "A valid email is required");
        return "email:" + email.trim().toLowerCase();
    }

    private static int purpose(JsonObject o) {
        Long p = lng(o, "ruleId");
        if (p == null) p = lng(o, "type");
        return p == null ? 1 : p.intValue();
    }

    private Object sendSms(JsonObject o) { return sendCode(phoneTarget(o), purpose(o)); }

    private Object sendEmail(JsonObject o) { return sendCode(emailTarget(o), purpose(o)); }

    private Object sendCode(String target, int purpose) {
        long now = now();
        Code old = codes.get(target + "|" + purpose);
        if (old != null && now - old.sentAt < CODE_INTERVAL_S * 1000L) {
            long wait = CODE_INTERVAL_S - (now - old.sentAt) / 1000;
            throw new ApiError(4002, "Code requested too often, try again in " + wait + " s");
        }
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.purpose = purpose;
        c.sentAt = now;
        c.expiresAt = now + CODE_TTL_S * 1000L;
        codes.put(target + "|" + purpose, c);
        lastCodes.put(target, c);
        System.out.println("[stub] verification code for " + target + " (purpose " + purpose + "): " + c.code);
        return map("receiver", maskTarget(target), "expirationSeconds", CODE_TTL_S, "intervalSeconds", CODE_INTERVAL_S,
                "debugCode", c.code);
    }

    /** Checks and uses up a code; a used code also lifts the resend interval. */
    private void checkCode(String target, int purpose, String code) {
        Code c = codes.get(target + "|" + purpose);
        if (c == null || c.expiresAt < now() || code == null || !c.code.equals(code.trim())) {
            throw new ApiError(4001, "The verification code is wrong or has expired");
        }
        codes.remove(target + "|" + purpose);
    }

    private Object verifySms(JsonObject o) { checkCode(phoneTarget(o), purpose(o), str(o, "code")); return null; }

    private Object verifyEmail(JsonObject o) { checkCode(emailTarget(o), purpose(o), str(o, "code")); return null; }

    // ─────────────────────────────── login and user ───────────────────────────────

    private Object loginPhone(JsonObject o) {
        String target = phoneTarget(o);
        checkCode(target, 1, str(o, "code"));
        String area = str(o, "areaCode").replace("+", "").trim(), phone = str(o, "phoneNo").trim();
        User u = users.values().stream().filter(x -> area.equals(x.areaCode) && phone.equals(x.phoneNo))
                .findFirst().orElse(null);
        if (u == null) {
            u = newUser();
            u.areaCode = area;
            u.phoneNo = phone;
        }
        return loginRes(u, "+" + area + " " + phone);
    }

    private Object loginEmail(JsonObject o) {
        String target = emailTarget(o);
        checkCode(target, 1, str(o, "code"));
        String email = target.substring(6);
        User u = users.values().stream().filter(x -> email.equals(x.email)).findFirst().orElse(null);
        if (u == null) {
            u = newUser();
            u.email = email;
        }
        return loginRes(u, email);
    }

    private User newUser() {
        User u = new User();
        u.id = ++nextId;
        u.created = now();
        users.put(u.id, u);
        return u;
    }

    private Object loginRes(User u, String account) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = hex(bytes);
        long expiry = now() + TOKEN_DAYS * 86_400_000L;
        tokens.put(token, u.id);
        tokenExpiry.put(token, expiry);
        return map("userId", u.id, "account", account, "token", token, "expiration", iso(expiry), "email", u.email,
                "areaCode", u.areaCode, "phoneNo", u.phoneNo, "status", 1, "creationDate", iso(u.created));
    }

    private Object bindPhone(User u, JsonObject o) {
        String target = phoneTarget(o);
        String area = str(o, "areaCode").replace("+", "").trim(), phone = str(o, "phoneNo").trim();
        if (users.values().stream().anyMatch(x -> x != u && area.equals(x.areaCode) && phone.equals(x.phoneNo))) {
            throw new ApiError(4003, "This phone number is bound to another account");
        }
        checkCode(target, 4, str(o, "code"));
        u.areaCode = area;
        u.phoneNo = phone;
        return null;
    }

    private Object bindEmail(User u, JsonObject o) {
        String target = emailTarget(o);
        String email = target.substring(6);
        if (users.values().stream().anyMatch(x -> x != u && email.equals(x.email))) {
            throw new ApiError(4003, "This email is bound to another account");
        }
        checkCode(target, 4, str(o, "code"));
        u.email = email;
        return null;
    }

    private Object updateNickname(User u, JsonObject o) {
        String nickname = str(o, "nickname"), registrationId = str(o, "registrationId");
        if (nickname == null && registrationId == null) throw new ApiError(1000, "Nothing to update");
        if (nickname != null) {
            if (nickname.trim().isEmpty()) throw new ApiError(1000, "Nickname cannot be empty");
            u.nickname = nickname.trim();
        }
        if (registrationId != null) u.registrationId = registrationId;
        return null;
    }

    private Object deleteAccount(User u, JsonObject o) {
        if (!"DELETE".equalsIgnoreCase(String.valueOf(str(o, "confirmWord")).trim())) {
            throw new ApiError(1000, "Confirmation word does not match");
        }
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        backups.remove(u.id);
        binds.values().removeIf(b -> b.userId == u.id);
        verifies.values().removeIf(v -> v.userId == u.id);
        for (Share s : shares.values()) {
            if (s.owner == u.id) { s.revoked = true; s.deletedBySender = true; }
            if (s.receiver == u.id) s.deletedByReceiver = true;
        }
        return null;
    }

    // ─────────────────────────────── third-party apps ───────────────────────────────

    private User hookUser(JsonObject o) {
        Long id = lng(o, "userId");
        if (id != null && users.containsKey(id)) return users.get(id);
        if (str(o, "email") != null) {
            String email = emailTarget(o).substring(6);
            for (User u : users.values()) if (email.equals(u.email)) return u;
        } else if (str(o, "phoneNo") != null) {
            String area = String.valueOf(str(o, "areaCode")).replace("+", "").trim(), phone = str(o, "phoneNo").trim();
            for (User u : users.values()) if (area.equals(u.areaCode) && phone.equals(u.phoneNo)) return u;
        }
        throw new ApiError(1000, "No such user");
    }

    private App hookApp(JsonObject o) {
        String appId = str(o, "appId");
        if (isBlank(appId)) throw new ApiError(1000, "appId is required");
        App app = apps.computeIfAbsent(appId, k -> { App a = new App(); a.appId = k; return a; });
        if (str(o, "appName") != null) app.appName = str(o, "appName");
        if (str(o, "appLogo") != null) app.appLogo = str(o, "appLogo");
        if (str(o, "appPortalUrl") != null) app.appPortalUrl = str(o, "appPortalUrl");
        if (str(o, "schemeUrl") != null) app.schemeUrl = str(o, "schemeUrl");
        return app;
    }

    private Object hookVerifyRequest(JsonObject o) {
        User u = hookUser(o);
        App app = hookApp(o);
        VerifyReq v = new VerifyReq();
        v.id = ++nextId;
        v.userId = u.id;
        v.appId = app.appId;
        v.loginAccount = str(o, "loginAccount");
        v.externalUserFlag = str(o, "externalUserFlag") != null ? str(o, "externalUserFlag") : v.loginAccount;
        v.timeout = lng(o, "timeoutInterval") != null ? lng(o, "timeoutInterval").intValue() : VERIFY_TIMEOUT_S;
        v.created = now();
        v.expireAt = v.created + v.timeout * 1000L;
        v.status = 1;
        verifies.put(v.id, v);
        System.out.println("[stub] verify request " + v.id + " for user " + u.id + " from " + app.appId);
        return verifyRes(v);
    }

    private Object hookAppBind(JsonObject o) {
        User u = hookUser(o);
        App app = hookApp(o);
        String account = str(o, "loginAccount");
        if (isBlank(account)) throw new ApiError(1000, "loginAccount is required");
        Bind b = upsertBind(u.id, app.appId, account);
        if (lng(o, "successCount") != null) b.successCount = lng(o, "successCount").intValue();
        return bindRes(b);
    }

    private Bind upsertBind(long userId, String appId, String loginAccount) {
        for (Bind b : binds.values()) {
            if (b.userId == userId && b.appId.equals(appId) && b.loginAccount.equals(loginAccount)) return b;
        }
        Bind b = new Bind();
        b.id = ++nextId;
        b.userId = userId;
        b.appId = appId;
        b.loginAccount = loginAccount;
        b.lastVerify = now();
        binds.put(b.id, b);
        return b;
    }

    private Map<String, Object> bindRes(Bind b) {
        return map("bindId", b.id, "loginAccount", b.loginAccount, "lastVerifyTime", iso(b.lastVerify),
                "successCount", b.successCount, "appPortalUrl", apps.get(b.appId).appPortalUrl);
    }

    private List<Bind> bindsOf(User u, String appId) {
        return binds.values().stream().filter(b -> b.userId == u.id && (appId == null || b.appId.equals(appId)))
                .sorted(Comparator.comparingLong((Bind b) -> b.lastVerify).reversed()).collect(Collectors.toList());
    }

    private Object appBindGroups(User u) {
        Map<String, List<Bind>> groups = new LinkedHashMap<>();
        for (Bind b : bindsOf(u, null)) groups.computeIfAbsent(b.appId, k -> new ArrayList<>()).add(b);
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Bind>> g : groups.entrySet()) {
            App app = apps.get(g.getKey());
            List<Object> summaries = new ArrayList<>();
            for (Bind b : g.getValue()) {
                summaries.add(map("bindId", b.id, "loginAccount", b.loginAccount, "lastVerifyTime", iso(b.lastVerify)));
            }
            out.add(map("appId", app.appId, "appName", app.appName, "appLogo", app.appLogo,
                    "appPortalUrl", app.appPortalUrl, "accountCount", g.getValue().size(),
                    "successCount", g.getValue().stream().mapToInt(b -> b.successCount).sum(),
                    "lastVerifyTime", iso(g.getValue().get(0).lastVerify), "accountSummaries", summaries));
        }
        return out;
    }

    private Object appBindAccounts(User u, String appId) {
        return bindsOf(u, appId == null ? "" : appId).stream().map(this::bindRes).collect(Collectors.toList());
    }

    private Object deleteAppBind(User u, JsonObject o) {
        Long bindId = lng(o, "bindId");
        String appId = str(o, "appId");
        boolean removed;
        if (bindId != null) removed = binds.values().removeIf(b -> b.id == bindId && b.userId == u.id);
        else if (appId != null) removed = binds.values().removeIf(b -> b.appId.equals(appId) && b.userId == u.id);
        else throw new ApiError(1000, "bindId or appId is required");
        if (!removed) throw new ApiError(1000, "Binding not found");
        return null;
    }

    private Object turnApp(User u, String appId, String loginAccount) {
        Bind bind = bindsOf(u, appId == null ? "" : appId).stream()
                .filter(b -> b.loginAccount.equals(loginAccount)).findFirst()
                .orElseThrow(() -> new ApiError(1000, "Binding not found"));
        App app = apps.get(bind.appId);
        String scheme = null;
        if (!isBlank(app.schemeUrl)) {
            byte[] ticket = new byte[12];
            random.nextBytes(ticket);
            scheme = app.schemeUrl + (app.schemeUrl.contains("?") ? "&" : "?") + "loginAccount="
                    + java.net.URLEncoder.encode(loginAccount, StandardCharsets.UTF_8) + "&ticket=" + hex(ticket);
        }
        return map("schemeUrl", scheme, "appPortalUrl", app.appPortalUrl);
    }

    private int verifyStatus(VerifyReq v) {
        return v.status == 1 && v.expireAt <= now() ? 4 : v.status;
    }

    private VerifyReq verifyOf(Long verifyId, User u) {
        VerifyReq v = verifyId == null ? null : verifies.get(verifyId);
        if (v == null || (u != null && v.userId != u.id)) throw new ApiError(6001, "Verification request not found");
        return v;
    }

    private Map<String, Object> verifyRes(VerifyReq v) {
        App app = apps.get(v.appId);
        return map("verifyId", v.id, "appName", app.appName, "appLogo", app.appLogo, "status", verifyStatus(v),
                "expireTime", iso(v.expireAt), "creationDate", iso(v.created), "appPortalUrl", app.appPortalUrl,
                "timeoutInterval", v.timeout, "externalUserFlag", v.externalUserFlag, "loginAccount", v.loginAccount);
    }

    private Object verifyRequests(User u) {
        List<Object> out = new ArrayList<>();
        for (VerifyReq v : verifies.values()) if (v.userId == u.id) { v.fetched++; out.add(verifyRes(v)); }
        return out;
    }

    private Object submitVerify(User u, JsonObject o) {
        VerifyReq v = verifyOf(lng(o, "verifyId"), u);
        if (verifyStatus(v) != 1) throw new ApiError(6002, "This verification request is no longer pending");
        JsonElement result = o.get("verifyResult");
        if (result == null || result.isJsonNull()) throw new ApiError(1000, "verifyResult is required");
        if (result.getAsBoolean()) {
            v.status = 2;
            Bind b = upsertBind(u.id, v.appId, isBlank(v.loginAccount) ? v.externalUserFlag : v.loginAccount);
            b.successCount++;
            b.lastVerify = now();
        } else {
            v.status = 3;
        }
        return verifyRes(v);
    }

    // ─────────────────────────────── backup ───────────────────────────────

    private Backup backupOf(User u) {
        return backups.computeIfAbsent(u.id, k -> new Backup());
    }

    private Object uploadBackup(User u, String contentType, byte[] body) {
        Map<String, byte[]> parts = multipart(contentType, body);
        byte[] file = parts.get("EncryptedDataFile");
        String count = parts.containsKey("OtpCount") ? new String(parts.get("OtpCount"), StandardCharsets.UTF_8).trim() : "";
        if (file == null || file.length == 0 || !count.matches("\\d+")) {
            throw new ApiError(1000, "EncryptedDataFile and OtpCount are required");
        }
        Backup b = backupOf(u);
        b.blob = file;
        b.otpCount = Integer.parseInt(count);
        b.lastTime = now();
        return null;
    }

    private Object restoreBackup(User u) {
        Backup b = backupOf(u);
        if (b.blob == null) throw new ApiError(5002, "No backup");
        return new Raw(200, "application/octet-stream", b.blob);
    }

    private Object backupStatus(User u) {
        Backup b = backupOf(u);
        return map("status", b.status, "frequency", b.frequency, "lastBackupTime", b.lastTime == null ? null : iso(b.lastTime),
                "otpCount", b.otpCount, "hasMasterPassword", b.blob != null);
    }

    private Object setFrequency(User u, JsonObject o) {
        Long f = lng(o, "frequency");
        if (f == null || f < 0 || f > 3) throw new ApiError(1000, "frequency must be 0-3");
        backupOf(u).frequency = f.intValue();
        return null;
    }

    private Object changeStatus(User u, JsonObject o) {
        Long s = lng(o, "status");
        if (s == null || s < 0 || s > 1) throw new ApiError(1000, "status must be 0 or 1");
        backupOf(u).status = s.intValue();
        return null;
    }

    // ─────────────────────────────── shares ───────────────────────────────

    private Object createShare(User u, JsonObject o) {
        String content = str(o, "shareContent");
        String uri;
        try {
            uri = decryptShare(content);
        } catch (Exception e) {
            throw new ApiError(1000, "shareContent cannot be decrypted");
        }
        Share s = parseOtpauth(uri);
        s.content = content;
        s.mode = lng(o, "shareMode") == null ? 1 : lng(o, "shareMode").intValue();
        s.expireType = lng(o, "expireType") == null ? 5 : lng(o, "expireType").intValue();
        long[] durations = {0, 600_000L, 3_600_000L, 86_400_000L, 7 * 86_400_000L};
        if (s.expireType < 1 || s.expireType > 5) throw new ApiError(1000, "expireType must be 1-5");
        s.id = ++nextId;
        s.owner = u.id;
        s.created = now();
        s.expireAt = s.expireType == 5 ? null : s.created + durations[s.expireType];
        do {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 12; i++) code.append(SHARE_CODE_CHARS.charAt(random.nextInt(SHARE_CODE_CHARS.length())));
            s.code = code.toString();
        } while (shareByCode(s.code) != null);
        shares.put(s.id, s);
        return map("shareId", s.id, "shareCode", s.code, "shareLink", "dravaza://share?code=" + s.code,
                "shareMode", s.mode, "expireTime", s.expireAt == null ? null : iso(s.expireAt));
    }

    private Share shareByCode(String code) {
        for (Share s : shares.values()) if (s.code.equals(code)) return s;
        return null;
    }

    private int shareStatus(Share s) {
        if (s.revoked) return 3;
        return s.expireAt != null && s.expireAt <= now() ? 2 : 1;
    }

    /** The checks of share/verifycode; receiveshare then claims the share. */
    private Share findForReceive(User u, String rawCode) {
        String code = rawCode == null ? "" : rawCode.trim().replace(" ", "").replace("-", "").toUpperCase();
        Share s = code.length() < 4 ? null : shareByCode(code);
        if (s == null) throw new ApiError(3001, "Invalid share code");
        if (s.deletedBySender) throw new ApiError(3005, "This share no longer exists");
        if (s.owner == u.id) throw new ApiError(3006, "You cannot receive your own share");
        if (shareStatus(s) == 3) throw new ApiError(3003, "This share has been revoked");
        if (shareStatus(s) == 2) throw new ApiError(3002, "This share has expired");
        if (s.receiver != 0 && s.receiver != u.id) throw new ApiError(3004, "This share was received by another user");
        return s;
    }

    private Object shareReceiveRes(Share s) {
        return map("shareId", s.id, "shareCode", s.code, "shareMode", s.mode, "status", shareStatus(s),
                "appName", s.issuer, "account", s.account, "period", s.period,
                "expireTime", s.expireAt == null ? null : iso(s.expireAt), "creationDate", iso(s.created),
                "receiveTime", s.receiveTime == null ? null : iso(s.receiveTime));
    }

    private Object receiveShare(User u, JsonObject o) {
        Share s = findForReceive(u, str(o, "shareCode"));
        if (s.receiver != u.id || s.deletedByReceiver) {
            s.receiver = u.id;
            s.receiveTime = now();
            s.deletedByReceiver = false;
        }
        return shareReceiveRes(s);
    }

    /** A share the caller may read codes of: as its receiver (not removed) or its sender (not deleted). */
    private Share visibleShare(User u, long id) {
        Share s = shares.get(id);
        if (s == null || !((s.receiver == u.id && !s.deletedByReceiver) || (s.owner == u.id && !s.deletedBySender))) {
            throw new ApiError(3005, "Share not found");
        }
        return s;
    }

    private Object otpCode(User u, long id) {
        Share s = visibleShare(u, id);
        if (shareStatus(s) == 3) throw new ApiError(3003, "This share has been revoked");
        if (shareStatus(s) == 2) throw new ApiError(3002, "This share has expired");
        long now = now();
        return map("code", otp(s, now), "remainingSeconds", remaining(s, now));
    }

    private static int remaining(Share s, long now) {
        return s.otpType == 2 ? s.period : (int) (s.period - (now / 1000) % s.period);
    }

    private static long nextCodeTimestamp(Share s, long now) {
        return (now / 1000 / s.period + 1) * s.period * 1000L;
    }

    private Map<String, Object> codeFields(Share s, Map<String, Object> m) {
        long now = now();
        boolean active = shareStatus(s) == 1;
        m.put("status", shareStatus(s));
        m.put("code", active ? otp(s, now) : null);
        m.put("remainingSeconds", active ? remaining(s, now) : 0);
        m.put("nextCodeTimestamp", nextCodeTimestamp(s, now));
        m.put("period", s.period);
        return m;
    }

    private Object batchOtpCode(User u, Map<String, List<String>> q) {
        List<Object> out = new ArrayList<>();
        for (String idText : q.getOrDefault("shareIds", List.of())) {
            for (String part : idText.split(",")) {
                try {
                    out.add(codeFields(visibleShare(u, Long.parseLong(part.trim())), map("shareId", Long.parseLong(part.trim()))));
                } catch (ApiError | NumberFormatException e) {
                    // ids the caller may not see are left out
                }
            }
        }
        return out;
    }

    private Object receivedShareList(User u) {
        List<Object> out = new ArrayList<>();
        for (Share s : shares.values()) {
            if (s.receiver != u.id || s.deletedByReceiver) continue;
            out.add(codeFields(s, map("shareId", s.id, "otpAppName", s.issuer, "otpAccount", s.account,
                    "shareMode", s.mode, "creationDate", iso(s.created),
                    "receiveTime", s.receiveTime == null ? null : iso(s.receiveTime),
                    "expireTime", s.expireAt == null ? null : iso(s.expireAt))));
        }
        return out;
    }

    private Object shareList(User u, Map<String, List<String>> q) {
        Long status = longParam(q, "status");
        Long pageIndex = longParam(q, "pageIndex"), pageSize = longParam(q, "pageSize");
        int index = pageIndex == null || pageIndex < 1 ? 1 : pageIndex.intValue();
        int size = pageSize == null || pageSize < 1 ? 20 : pageSize.intValue();
        List<Share> mine = shares.values().stream()
                .filter(s -> s.owner == u.id && !s.deletedBySender)
                .filter(s -> status == null || status == 0 || shareStatus(s) == status)
                .sorted(Comparator.comparingLong((Share s) -> s.created).thenComparingLong(s -> s.id).reversed())
                .collect(Collectors.toList());
        List<Object> page = new ArrayList<>();
        for (Share s : mine.subList(Math.min(mine.size(), (index - 1) * size), Math.min(mine.size(), index * size))) {
            User receiver = users.get(s.receiver);
            page.add(map("shareId", s.id, "otpAssetUri", s.content, "status", shareStatus(s),
                    "expireTime", s.expireAt == null ? null : iso(s.expireAt), "receiverUserId", s.receiver,
                    "receiverUser", receiver == null ? null : displayName(receiver), "receiverRemark", s.remark,
                    "receiveTime", s.receiveTime == null ? null : iso(s.receiveTime), "creationDate", iso(s.created)));
        }
        return map("count", mine.size(), "list", page);
    }

    private Share ownShare(User u, Long id) {
        Share s = id == null ? null : shares.get(id);
        if (s == null || s.owner != u.id || s.deletedBySender) throw new ApiError(3005, "Share not found");
        return s;
    }

    private Object revokeShare(User u, Long id) {
        ownShare(u, id).revoked = true;
        return null;
    }

    private Object deleteShare(User u, long id) {
        Share s = ownShare(u, id);
        s.deletedBySender = true;
        s.revoked = s.revoked || shareStatus(s) == 1; // an active share deleted by its sender stops for the receiver
        return null;
    }

    private Object deleteReceive(User u, long id) {
        Share s = shares.get(id);
        if (s == null || s.receiver != u.id || s.deletedByReceiver) throw new ApiError(3005, "Share not found");
        s.deletedByReceiver = true;
        return null;
    }

    private Object updateRemark(User u, Long id, JsonObject o) {
        Share s = ownShare(u, id);
        Long receiverId = lng(o, "receiverUserId");
        String remark = str(o, "remark") == null ? "" : str(o, "remark").trim();
        if (s.receiver == 0 || receiverId == null || receiverId != s.receiver) throw new ApiError(1000, "No such receiver");
        if (remark.isEmpty() || remark.length() > 50) throw new ApiError(1000, "Remark must be 1-50 characters");
        s.remark = remark;
        return null;
    }

    // ─────────────────────────────── share crypto and OTP ───────────────────────────────

    /** utils/OtpAuthCrypto.decrypt: "v1.<nonce>.<ciphertext+tag>", Base64, AES/GCM/NoPadding, 128-bit tag. */
    static String decryptShare(String text) throws Exception {
        String[] parts = text.split("\\.");
        if (parts.length != 3 || !parts[0].equals("v1")) throw new IllegalArgumentException("Invalid ciphertext");
        byte[] nonce = Base64.getDecoder().decode(parts[1]);
        if (nonce.length != 12) throw new IllegalArgumentException("Invalid nonce");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(SHARE_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new GCMParameterSpec(128, nonce));
        return new String(cipher.doFinal(Base64.getDecoder().decode(parts[2])), StandardCharsets.UTF_8);
    }

    /** otpauth://(totp|hotp)/<label>?<query>, read as otp/OtpAuthUriParser reads it. */
    static Share parseOtpauth(String uri) {
        Matcher m = Pattern.compile("(?i)^otpauth://(totp|hotp)/([^?]*)(?:\\?(.*))?$").matcher(uri.trim());
        if (!m.matches()) throw new ApiError(1000, "shareContent is not an otpauth URI");
        Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (String pair : (m.group(3) == null ? "" : m.group(3)).split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isBlank()) params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        Share s = new Share();
        s.secret = params.getOrDefault("secret", "").trim();
        try {
            if (base32(s.secret).length == 0) throw new IllegalArgumentException();
        } catch (IllegalArgumentException e) {
            throw new ApiError(1000, "The shared secret is not valid Base32");
        }
        s.otpType = m.group(1).equalsIgnoreCase("hotp") ? 2 : 1;
        String algorithm = params.getOrDefault("algorithm", "").toUpperCase();
        s.algorithm = algorithm.equals("SHA256") ? 2 : algorithm.equals("SHA512") ? 3 : 1;
        s.digits = Math.max(6, Math.min(8, intOr(params.get("digits"), 6)));
        s.period = Math.max(15, Math.min(120, intOr(params.get("period"), 30)));
        s.counter = intOr(params.get("counter"), 0);
        String label = decode(m.group(2));
        String issuerParam = isBlank(params.get("issuer")) ? null : params.get("issuer").trim();
        if (label.contains(":")) {
            s.issuer = issuerParam != null ? issuerParam : label.substring(0, label.indexOf(':')).trim();
            s.account = label.substring(label.indexOf(':') + 1).trim();
        } else {
            s.issuer = issuerParam != null ? issuerParam : label;
            s.account = !label.isBlank() && issuerParam != null ? label : s.issuer;
        }
        if (s.account.isBlank()) s.account = "Account";
        return s;
    }

    static byte[] base32(String secret) {
        String clean = secret.replace(" ", "").replaceAll("=+$", "").toUpperCase();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char c : clean.toCharArray()) {
            int value = BASE32.indexOf(c);
            if (value < 0) throw new IllegalArgumentException("Invalid Base32 character: " + c);
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >> bits) & 0xFF);
            }
        }
        return out.toByteArray();
    }

    /** RFC 4226/6238: HOTP uses the stored counter, TOTP the time step at server time. */
    static String otp(Share s, long nowMillis) {
        long counter = s.otpType == 2 ? s.counter : nowMillis / 1000 / s.period;
        String alg = s.algorithm == 2 ? "HmacSHA256" : s.algorithm == 3 ? "HmacSHA512" : "HmacSHA1";
        try {
            Mac mac = Mac.getInstance(alg);
            mac.init(new SecretKeySpec(base32(s.secret), alg));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            int offset = hash[hash.length - 1] & 0x0F;
            int binary = ((hash[offset] & 0x7F) << 24) | ((hash[offset + 1] & 0xFF) << 16)
                    | ((hash[offset + 2] & 0xFF) << 8) | (hash[offset + 3] & 0xFF);
            int mod = (int) Math.pow(10, s.digits);
            return String.format("%0" + s.digits + "d", binary % mod);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ─────────────────────────────── hooks ───────────────────────────────

    private Object hookExpireShare(Long id) {
        Share s = id == null ? null : shares.get(id);
        if (s == null) throw new ApiError(3005, "Share not found");
        s.expireAt = now();
        return null;
    }

    private Object hookLastCode(Map<String, List<String>> q) {
        JsonObject o = hookTarget(q);
        Code c = lastCodes.get(o.has("email") ? emailTarget(o) : phoneTarget(o));
        if (c == null) throw new ApiError(1000, "No code was sent to that target");
        return map("code", c.code, "purpose", c.purpose, "expireTime", iso(c.expiresAt));
    }

    private JsonObject hookTarget(Map<String, List<String>> q) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"userId", "email", "areaCode", "phoneNo"}) if (param(q, k) != null) o.addProperty(k, param(q, k));
        return o;
    }

    // ─────────────────────────────── helpers ───────────────────────────────

    private String displayName(User u) {
        if (!isBlank(u.nickname)) return u.nickname;
        return u.phoneNo != null ? maskTarget("sms:" + u.areaCode + ":" + u.phoneNo) : maskTarget("email:" + u.email);
    }

    /** "+86 138****0000" or "a***@example.com". */
    private static String maskTarget(String target) {
        String[] p = target.split(":", 3);
        if (p[0].equals("email")) {
            int at = p[1].indexOf('@');
            return p[1].charAt(0) + "***" + p[1].substring(at);
        }
        String phone = p[2];
        String masked = phone.length() >= 8 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4)
                : phone.charAt(0) + "****" + phone.substring(Math.max(1, phone.length() - 2));
        return "+" + p[1] + " " + masked;
    }

    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!bm.find()) throw new ApiError(1000, "Expected multipart/form-data");
        byte[] delimiter = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headerEnd < 0 ? -1 : indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.ISO_8859_1);
            Matcher nm = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"").matcher(headers);
            if (nm.find()) parts.put(nm.group(1), Arrays.copyOfRange(body, headerEnd + 4, next - 2));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(1000, "Bad request: body is not a JSON object");
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Long lng(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return isBlank(s) ? null : Long.valueOf(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(1000, "Bad request: " + key + " must be a number");
        }
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            q.computeIfAbsent(decode(eq < 0 ? pair : pair.substring(0, eq)), k -> new ArrayList<>())
                    .add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String param(Map<String, List<String>> q, String key) {
        List<String> values = q.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static Long longParam(Map<String, List<String>> q, String key) {
        String s = param(q, key);
        try {
            return isBlank(s) ? null : Long.valueOf(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(1000, "Bad request: " + key + " must be a number");
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean isBlank(String s) { return s == null || s.trim().isEmpty(); }

    private static long now() { return System.currentTimeMillis() + clockOffset; }

    private static String iso(long millis) {
        return Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (var out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
