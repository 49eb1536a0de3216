// Replacement backend (stand-in for the app's server): captcha and RSA key per sid, password login, tokens,
// the user's detail, menu tree and button rights from the stored tables; codes texted (stored) for binding a phone
// and resetting a forgotten password.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

final class Auth {

    private static final String CODE_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, KeyPair> keys = new ConcurrentHashMap<>();
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** token → {uId, expires}. */
    private final Map<String, Object[]> tokens = new ConcurrentHashMap<>();

    Auth(Store store) {
        this.store = store;
    }

    /** A PNG with a fresh 4-character code drawn on it, remembered for the sid. */
    byte[] captcha(String sid) throws IOException {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
        if (sid != null) captchas.put(sid, code.toString());
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.LIGHT_GRAY);
        for (int i = 0; i < 6; i++) g.drawLine(random.nextInt(120), random.nextInt(40), random.nextInt(120), random.nextInt(40));
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        g.drawString(code.toString(), 14, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A new RSA key pair for the sid; the public key (X.509, Base64) goes back as "pk". */
    JsonObject pubKey(String sid) throws Exception {
        if (sid == null || sid.isEmpty()) throw new Store.Fail(500, "缺少sid");
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024, random);
        KeyPair kp = gen.generateKeyPair();
        keys.put(sid, kp);
        JsonObject out = new JsonObject();
        out.addProperty("pk", Base64.getEncoder().encodeToString(kp.getPublic().getEncoded()));
        return out;
    }

    /** {userName, sid, passwd: RSA(pk) Base64} → {token, aiKey}. The sid's key is used once. */
    JsonObject login(JsonObject p) throws Exception {
        String userName = Req.text(p.get("userName"));
        KeyPair kp = keys.remove(String.valueOf(Req.text(p.get("sid"))));
        if (kp == null) throw new Store.Fail(500, "登录已失效,请重新获取验证码");
        String code = Req.text(p.has("captcha") ? p.get("captcha") : p.get("verifyCode"));
        String expected = captchas.remove(String.valueOf(Req.text(p.get("sid"))));
        if (code != null && !code.equalsIgnoreCase(String.valueOf(expected))) throw new Store.Fail(500, "验证码错误");
        String password;
        try {
            password = decrypt(kp, Req.text(p.get("passwd")));
        } catch (Exception e) {
            throw new Store.Fail(500, "密码解密失败");
        }
        JsonObject user = store.findRow("cims_user", "uLoginName", userName);
        if (user == null || !sha256(password).equals(Req.text(user.get("pwdSha256")))) throw new Store.Fail(500, "用户名或密码错误");
        String token = new java.math.BigInteger(160, random).toString(36);
        tokens.put(token, new Object[]{Req.text(user.get("uId")), System.currentTimeMillis() + store.config.tokenMinutes * 60_000L});
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("aiKey", user.has("aiKey") ? Req.text(user.get("aiKey")) : "");
        return out;
    }

    private static String decrypt(KeyPair kp, String base64) throws Exception {
        byte[] data = Base64.getMimeDecoder().decode(base64);
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, kp.getPrivate());
        int block = 128;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += block) out.write(c.doFinal(data, i, Math.min(block, data.length - i)));
        return out.toString(StandardCharsets.UTF_8);
    }

    static String sha256(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The logged-in user of a request (its Authorization header or userToken/token parameter), or null when missing or expired. */
    JsonObject user(Req r) {
        String token = r.header("Authorization");
        if (token == null || token.isEmpty()) token = r.fields.has("userToken") ? r.fields.get("userToken").getAsString()
                : r.fields.has("token") ? r.fields.get("token").getAsString() : null;
        if (token == null) return null;
        if (token.startsWith("Bearer ")) token = token.substring(7);
        Object[] s = tokens.get(token);
        if (s == null) return null;
        if ((Long) s[1] < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return store.findRow("cims_user", "uId", (String) s[0]);
    }

    void logout(Req r) {
        String token = r.header("Authorization");
        if (token != null) tokens.remove(token.startsWith("Bearer ") ? token.substring(7) : token);
    }

    /** {entity:{user, org, dept, role}} of the logged-in user. */
    JsonObject detailUser(JsonObject user) {
        JsonObject e = new JsonObject();
        e.add("user", user);
        e.add("org", store.findRow("cims_organization", "oId", Req.text(user.get("oId"))));
        e.add("dept", store.findRow("cims_organization", "oId", Req.text(user.get("deptId"))));
        e.add("role", store.findRow("cims_role", "rId", Req.text(user.get("rId"))));
        return Store.wrap("entity", e);
    }

    /** {uId, uPassword (old), newPassword}: changes the stored password when the old one matches. */
    JsonObject changePassword(JsonObject user, JsonObject p) {
        if (!sha256(String.valueOf(Req.text(p.get("uPassword")))).equals(Req.text(user.get("pwdSha256")))) throw new Store.Fail(500, "原密码错误");
        String pwd = Req.text(p.get("newPassword"));
        if (pwd == null || pwd.isEmpty()) throw new Store.Fail(500, "新密码不能为空");
        user.addProperty("pwdSha256", sha256(pwd));
        return new JsonObject();
    }

    /** {uPhone}: a fresh 6-digit code "sent" to the phone, i.e. stored in the SMS outbox (table sms_code, newest first). */
    JsonObject smsSend(JsonObject p) {
        String phone = Req.text(p.get("uPhone"));
        if (phone == null || !phone.matches("1\\d{10}")) throw new Store.Fail(500, "手机号格式错误");
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms(phone, "验证码" + code).addProperty("code", code);
        return new JsonObject();
    }

    /** {uPhone, verifyCode}: with the phone's last unused code, binds the phone to the logged-in user (phoneRegister 1). */
    JsonObject bindPhone(JsonObject user, JsonObject p) {
        String phone = checkSmsCode(p);
        user.addProperty("uPhone", phone);
        user.addProperty("phoneRegister", 1);
        return new JsonObject();
    }

    /**
     * {uPhone, verifyCode, uPassword?}: with the phone's last unused code, sets the password of the user bound to the
     * phone to uPassword, or without one to a new random password texted to the phone; {msg}.
     */
    JsonObject resetPwd(JsonObject p) {
        String phone = checkSmsCode(p);
        JsonObject user = store.findRow("cims_user", "uPhone", phone);
        if (user == null) throw new Store.Fail(500, "该手机号未绑定用户");
        String pwd = Req.text(p.get("uPassword"));
        String msg = "密码已重置";
        if (pwd == null || pwd.isEmpty()) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 8; i++) b.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            pwd = b.append('#').toString();
            sms(phone, "您的新密码：" + pwd);
            msg = "新密码已发送至" + phone;
        }
        user.addProperty("pwdSha256", sha256(pwd));
        return Store.wrap("msg", new com.google.gson.JsonPrimitive(msg));
    }

    private JsonObject sms(String phone, String content) {
        JsonObject row = new JsonObject();
        row.addProperty("id", java.util.UUID.randomUUID().toString());
        row.addProperty("uPhone", phone);
        row.addProperty("content", content);
        row.addProperty("used", 0);
        row.addProperty("sendTime", System.currentTimeMillis());
        store.insert("sms_code", row);
        return row;
    }

    /** The request's phone when its verifyCode is the last unused code sent to it (then used up); else fails. */
    private String checkSmsCode(JsonObject p) {
        String phone = Req.text(p.get("uPhone"));
        JsonObject sent = null;
        for (JsonObject r : store.rows("sms_code")) {
            if (r.has("code") && Req.text(r.get("uPhone")).equals(phone)) {
                sent = r;
                break;
            }
        }
        if (sent == null || sent.get("used").getAsInt() == 1 || !Req.text(sent.get("code")).equals(Req.text(p.get("verifyCode")))) {
            throw new Store.Fail(500, "验证码错误");
        }
        sent.addProperty("used", 1);
        return phone;
    }

    /** The menus (mType 1) the user's role may see (all with byUser=false), as {tree:[..]} nested under "children"; device=N keeps menus for that device. */
    JsonElement menuTree(JsonObject user, Req r) {
        List<JsonObject> rows = menus(user, 1, !"false".equals(Req.text(r.fields.get("byUser"))));
        String device = r.fields.has("device") ? r.fields.get("device").getAsString() : null;
        if (device != null) rows.removeIf(m -> m.has("mDevice") && !device.equals(Req.text(m.get("mDevice"))));
        rows.sort((a, b) -> Double.compare(num(a.get("mSort")), num(b.get("mSort"))));
        Store.Route rt = new Store.Route();
        rt.key = "mId";
        return store.tree("cims_menu", rt, rows);
    }

    /** The buttons (mType 2) the user's role has: {list:[..]}. */
    JsonObject buttons(JsonObject user) {
        JsonArray list = new JsonArray();
        menus(user, 2, true).forEach(list::add);
        return Store.wrap("list", list);
    }

    private List<JsonObject> menus(JsonObject user, int type, boolean byRole) {
        String role = Req.text(user.get("rId"));
        Set<String> allowed = new HashSet<>();
        for (JsonObject rm : store.rows("cims_role_menu")) if (role != null && role.equals(Req.text(rm.get("rId")))) allowed.add(Req.text(rm.get("mId")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.rows("cims_menu")) {
            if (num(m.get("mType")) == type && (!byRole || allowed.contains(Req.text(m.get("mId"))))) out.add(m);
        }
        return out;
    }

    private static double num(JsonElement e) {
        try {
            return Double.parseDouble(Req.text(e));
        } catch (Exception x) {
            return 0;
        }
    }
}
