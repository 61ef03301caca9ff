// Stand-in for the app's REST backend and SMS gateway, not the real thing: login, registration,
// uploads and OCR (LoginApi.kt).
//
// OCR stand-in: nothing here can read a picture. POST /api/ocr/verifyIdCard and
// /api/ocr/verifyBusinessLicense look the uploaded image's file name (the last part of the URL)
// up in the seed file's "ocr" list: an entry matches when its "match" text occurs in the file
// name (case-insensitive) and its "kind" ("idcard" or "license") fits; for ID cards its "side"
// ("face" or "back") must be the side asked for. The entry's "result" is what gets "recognised".
// No matching entry (or an image URL naming a file this server never received) gives an OCR
// failure reply. So a test or tester recognises a card by giving the picture a seeded name,
// e.g. idcard_face_lisi.jpg.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Registers its handlers on the StubServer in the constructor, each with the flag set to true. It
 * keeps its state in the shared Store: captcha texts under a captcha id, SMS codes under
 * "phone|action" keys, and session tokens mapped to user ids. Login needs a live captcha and a
 * "phone|login" SMS code, and removes both only after every check has passed, including an
 * approved status of 1, so a failed attempt can be retried with the same codes. The three
 * registration handlers each check a "phone|register" code, add a user with status 0 and then
 * remove that code. Uploads are kept through storeFile, and the OCR handlers answer from seed
 * entries matched by file name, filling any missing result fields with defaults.
 */
final class LoginRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private final StubServer s;
    private final Store st;

    LoginRoutes(StubServer s) {
        this.s = s;
        this.st = s.store;
        s.route("GET", "/api/captcha/img", true, this::captcha);
        s.route("POST", "/api/sms/sendCode", true, this::sendCode);
        s.route("POST", "/api/auth/login", true, this::login);
        s.route("POST", "/api/v1/users/actions/register", true, this::registerPlain);
        s.route("POST", "/api/auth/register/personal", true, this::registerPersonal);
        s.route("POST", "/api/auth/register/company", true, this::registerCompany);
        s.route("POST", "/api/work/type/tree", true, this::tree);
        s.route("GET", "/api/team/list", true, this::teams);
        s.route("POST", "/api/file/upload/oss/origin/withoutWater", true, this::upload);
        s.route("POST", "/api/ocr/verifyIdCard", true, this::verifyIdCard);
        s.route("POST", "/api/ocr/verifyBusinessLicense", true, this::verifyLicense);
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new StubServer.Fail("手机号格式不正确");
        return phone;
    }

    private Object captcha(Req r) {
        String id = UUID.randomUUID().toString();
        String code = digits(4);
        st.captchas.put(id, code);
        s.print("captcha " + id + " = " + code);
        return Views.map("captchaId", id, "captchaSrc", Images.captcha(code));
    }

    private Object sendCode(Req r) {
        String phone = phone(r.need("phone", "请输入手机号"));
        String action = r.p("action").isEmpty() ? "register" : r.p("action");
        Store.User u = st.userByPhone(phone);
        if (action.equals("login") && u == null) throw new StubServer.Fail("该手机号未注册");
        if (action.equals("register") && u != null) throw new StubServer.Fail("该手机号已注册，请直接登录");
        String code = digits(6);
        st.smsCodes.put(phone + "|" + action, code);
        // Unlike a real SMS gateway, this sends nothing to the phone: the code is only put in
        // st.smsCodes and passed to s.print.
        s.print("sms " + phone + " = " + code + " (" + action + ")");
        return null;
    }

    /** code = the image captcha text, password = the SMS code (see LoginPresenter). */
    private Object login(Req r) {
        String captchaId = r.need("captchaId", "请先获取图形验证码");
        String expected = st.captchas.get(captchaId);
        if (expected == null) throw new StubServer.Fail("图形验证码已失效，请刷新");
        if (!expected.equals(r.p("code"))) throw new StubServer.Fail("图形验证码错误");
        String phone = phone(r.need("phone", "请输入手机号"));
        Store.User u = st.userByPhone(phone);
        if (u == null) throw new StubServer.Fail("该手机号未注册");
        String sms = st.smsCodes.get(phone + "|login");
        if (sms == null) throw new StubServer.Fail("请先获取短信验证码");
        if (!sms.equals(r.p("password"))) throw new StubServer.Fail("短信验证码错误");
        if (u.status != 1) throw new StubServer.Fail("账号审核中，请耐心等待");
        st.captchas.remove(captchaId);
        st.smsCodes.remove(phone + "|login");
        String token = UUID.randomUUID().toString().replace("-", "");
        st.sessions.put(token, u.id);
        s.print("login " + phone + " (" + u.name + ") token " + token);
        return Views.loginBean(st, u, token);
    }

    private void checkSms(String phone, String code) {
        String sms = st.smsCodes.get(phone + "|register");
        if (sms == null || !sms.equals(code)) throw new StubServer.Fail("短信验证码错误或已失效");
        if (st.userByPhone(phone) != null) throw new StubServer.Fail("该手机号已注册");
    }

    private Store.User newUser(String phone, String name, String unitId) {
        Store.User u = new Store.User();
        u.id = st.id("U");
        u.phone = phone;
        u.name = name;
        u.unitId = unitId;
        u.avatar = "";
        u.createTime = Store.now();
        u.roleList = new ArrayList<>(List.of("worker"));
        u.roleNames = new ArrayList<>(List.of("技工"));
        st.users.add(u);
        return u;
    }

    /** The older plain form registration: phone, code, name; makes a single worker. */
    private Object registerPlain(Req r) {
        String phone = phone(r.need("phone", "请输入手机号"));
        checkSms(phone, r.need("code", "请输入验证码"));
        Store.User u = newUser(phone, r.need("name", "请输入姓名"), null);
        u.isSingleWork = true;
        u.status = 0;
        st.smsCodes.remove(phone + "|register");
        s.print("register " + phone + " single worker, waiting for audit");
        return null;
    }

    private List<Store.WorkTypeSel> workTypes(JsonObject body) {
        JsonElement list = body.get("workTypeIdList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) {
            throw new StubServer.Fail("请至少选择一个工种");
        }
        Map<String, String> names = st.workTypeNames();
        List<Store.WorkTypeSel> out = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            Store.WorkTypeSel w = StubServer.GSON.fromJson(e, Store.WorkTypeSel.class);
            if (w.workTypeId == null || !names.containsKey(w.workTypeId)) throw new StubServer.Fail("工种不存在");
            out.add(w);
        }
        return out;
    }

    private void commonChecks(Req r, String nameField, String nameMessage) {
        phone(r.js("phone"));
        if (r.js(nameField).isEmpty()) throw new StubServer.Fail(nameMessage);
        if (r.js("provinceCode").isEmpty() || r.js("cityCode").isEmpty()) throw new StubServer.Fail("请选择城市");
        if (r.js("addressDetail").isEmpty()) throw new StubServer.Fail("请输入详细地址");
        if (!r.js("idCardFace").startsWith("http") || !r.js("idCardBack").startsWith("http")) {
            throw new StubServer.Fail("请上传身份证正反面照片");
        }
        checkSms(r.js("phone"), r.js("code"));
    }

    /** TeamRegisterBean: joins the team teamId names, or registers a single worker without one. */
    private Object registerPersonal(Req r) {
        commonChecks(r, "workerName", "请输入负责人名称");
        String teamId = r.js("teamId");
        Store.Unit unit = teamId.isEmpty() ? null : st.unit(teamId);
        if (!teamId.isEmpty() && (unit == null || unit.status != 1)) throw new StubServer.Fail("所选团队不存在");
        List<Store.WorkTypeSel> types = workTypes(r.json());
        Store.User u = newUser(r.js("phone"), r.js("workerName"), unit == null ? null : unit.unitId);
        u.isSingleWork = unit == null;
        u.status = 0;
        u.workTypeIdList = types;
        u.idCardFace = r.js("idCardFace");
        u.idCardBack = r.js("idCardBack");
        u.address = r.js("addressDetail");
        st.smsCodes.remove(u.phone + "|register");
        s.print("register " + u.phone + " " + (unit == null ? "single worker" : "member of " + unit.unitName)
                + ", waiting for audit");
        return null;
    }

    /** CompanyBean: a new company (unitType 1) with the registrant as its principal. */
    private Object registerCompany(Req r) {
        commonChecks(r, "principalName", "请输入负责人名称");
        String company = r.js("teamName");
        if (company.isEmpty()) throw new StubServer.Fail("请输入公司名称");
        if (!r.js("businessLicenseUrl").startsWith("http")) throw new StubServer.Fail("请上传营业执照");
        for (Store.Unit u : st.units) if (u.unitName.equals(company)) throw new StubServer.Fail("该公司已注册");
        List<Store.WorkTypeSel> types = workTypes(r.json());
        Store.Unit unit = new Store.Unit();
        unit.unitId = st.id("T");
        unit.unitName = company;
        unit.unitType = 1;
        unit.status = 0;
        Store.User u = newUser(r.js("phone"), r.js("principalName"), unit.unitId);
        unit.principalId = u.id;
        st.units.add(unit);
        u.isPrincipal = true;
        u.status = 0;
        u.workTypeIdList = types;
        u.idCardFace = r.js("idCardFace");
        u.idCardBack = r.js("idCardBack");
        u.address = r.js("addressDetail");
        u.roleList = new ArrayList<>(List.of("principal"));
        u.roleNames = new ArrayList<>(List.of("负责人"));
        st.smsCodes.remove(u.phone + "|register");
        s.print("register company " + company + " by " + u.phone + ", waiting for audit");
        return null;
    }

    /** TreeBean {"industryType":[0,1]}: 0 home (家装), 1 project (工装); absent = all. */
    private Object tree(Req r) {
        JsonElement types = r.json().get("industryType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ind : st.arr("workTypeTree")) {
            boolean wanted = types == null || !types.isJsonArray();
            if (!wanted) {
                for (JsonElement t : types.getAsJsonArray()) {
                    if (!t.isJsonNull() && t.getAsInt() == ind.get("industryType").getAsInt()) wanted = true;
                }
            }
            if (wanted) out.add(ind);
        }
        return out;
    }

    /** Teams and companies one can join, by name. */
    private Object teams(Req r) {
        String kw = r.p("keyword");
        List<Object> out = new ArrayList<>();
        for (Store.Unit u : st.units) {
            if (u.status == 1 && !kw.isEmpty() && u.unitName.contains(kw)) {
                out.add(Views.map("teamName", u.unitName, "workerTeamId", u.unitId));
            }
        }
        return out;
    }

    private Object upload(Req r) {
        Req.Part file = null;
        for (Req.Part p : r.parts) if (p.fileName != null) file = p;
        if (file == null || file.bytes.length == 0) throw new StubServer.Fail("请选择要上传的文件");
        if (file.bytes.length > 20 * 1024 * 1024) throw new StubServer.Fail("文件不能超过20M");
        String link = s.storeFile(file.fileName, file.bytes, file.type);
        s.print("upload " + file.fileName + " (" + file.bytes.length + " bytes) -> " + link);
        return link;
    }

    private JsonObject ocr(String link, String kind, String side) {
        if (link.startsWith(s.url() + "files/") && s.fileAt(link) == null) throw new StubServer.Fail("图片不存在，请重新上传");
        String file = link.substring(link.lastIndexOf('/') + 1).toLowerCase();
        for (JsonObject e : st.arr("ocr")) {
            if (!e.get("kind").getAsString().equals(kind)) continue;
            if (!file.contains(e.get("match").getAsString().toLowerCase())) continue;
            if (side != null && !side.equals(e.get("side").getAsString())) {
                throw new StubServer.Fail(side.equals("face") ? "请上传身份证人像面" : "请上传身份证国徽面");
            }
            return e.getAsJsonObject("result").deepCopy();
        }
        return null;
    }

    private Object verifyIdCard(Req r) {
        String link = r.need("idCardImageUrl", "请上传身份证照片");
        String side = r.p("side");
        if (!side.equals("face") && !side.equals("back")) throw new StubServer.Fail("side 只能是 face 或 back");
        JsonObject res = ocr(link, "idcard", side);
        if (res == null) {
            s.print("ocr idcard " + side + " not recognised: " + link);
            throw new StubServer.Fail("身份证识别失败，请上传清晰的身份证照片");
        }
        for (String k : new String[]{"Address", "BirthDate", "Gender", "IDNumber", "name", "Nationality"}) {
            if (!res.has(k)) res.addProperty(k, "");
        }
        s.print("ocr idcard " + side + " -> " + res.get("name").getAsString());
        JsonObject out = new JsonObject();
        out.add("frontResult", res);
        return out;
    }

    private Object verifyLicense(Req r) {
        String link = r.need("imageUrl", "请上传营业执照");
        JsonObject res = ocr(link, "license", null);
        if (res == null) {
            s.print("ocr licence not recognised: " + link);
            throw new StubServer.Fail("营业执照识别失败，请上传清晰的营业执照照片");
        }
        for (String k : new String[]{"Address", "Business", "Capital", "EstablishDate", "LegalPerson", "Name",
                "RegisterNumber", "Type", "ValidPeriod"}) {
            if (!res.has(k)) res.addProperty(k, "");
        }
        if (!res.has("Angle")) res.addProperty("Angle", 0);
        for (String k : new String[]{"Emblem", "QRCode", "Stamp"}) {
            if (!res.has(k)) res.add(k, StubServer.obj(Views.map("Height", 0, "Left", 0, "Top", 0, "Width", 0)));
        }
        s.print("ocr licence -> " + res.get("Name").getAsString());
        return res;
    }
}
