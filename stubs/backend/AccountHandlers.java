// Stands in for the app's backend (which can't be had): the account endpoints (login, register, passwords, user info, cities).
package backend;

import backend.BackendServer.Answer;
import backend.BackendServer.Call;
import backend.BackendServer.Envelope;
import backend.BackendServer.Refused;

import org.jivesoftware.smack.AccountManager;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints the account screens call (LoginPresenter, RegisterUnitPresenter, RegisterPresenter,
 * ForgetPasswordPresenter, ChangePasswordPresenter, UserInfoPresenter, MinePresenter), with the
 * parameter names those presenters send. Passwords arrive as MD5 hex (Md5Utils) and are compared
 * as such. SMS code purposes (TYPE) as the screens send them: 1 register, 2 login, 3 forgot password.
 */
final class AccountHandlers {

    static final String TYPE_REGISTER = "1";
    static final String TYPE_LOGIN = "2";
    static final String TYPE_FORGOT = "3";

    private AccountHandlers() {
    }

    static void register(BackendServer s) {
        s.route("vocatedu_api/api/currency/SendVerificationCode.do", Envelope.BASE, false, AccountHandlers::sendCode);
        s.route("vocatedu_api/api/login/Login.do", Envelope.BASE, false, AccountHandlers::login);
        s.route("vocatedu_api/api/user/memberInfoList.do", Envelope.BASE, false, AccountHandlers::memberInfoList);
        s.route("vocatedu_api/api/login/Register.do", Envelope.BASE, false, AccountHandlers::register);
        s.route("vocatedu_api/api/user/ForgotPWD.do", Envelope.BASE, false, AccountHandlers::forgotPwd);
        s.route("vocatedu_api/api/user/ModifyPWD.do", Envelope.BASE, true, AccountHandlers::modifyPwd);
        s.route("vocatedu_api/api/currency/findCity.do", Envelope.BASE, false, AccountHandlers::findCity);
        s.route("vocatedu_api/api/user/getUserInfo.do", Envelope.BASE, true,
                c -> Answer.ok("查询成功", userInfo(c.store, c.user, c.param("TOKEN"))));
        s.route("vocatedu_api/api/user/getUser.do", Envelope.STATUS, true, c -> Answer.ok("查询成功", user(c.user)));
        s.route("vocatedu_api/api/user/updateUserInfo.do", Envelope.STATUS, true, AccountHandlers::updateUserInfo);
    }

    // ---- SMS code: TEL, TYPE -> {} ; the code goes to the log and BackendServer.lastCode

    static Answer sendCode(Call c) {
        String tel = phone(c, "TEL");
        String type = c.need("TYPE", "验证码类型不能为空");
        boolean registered = c.store.userByPhone(tel) != null;
        switch (type) {
            case TYPE_REGISTER:
                if (registered) {
                    return Answer.fail("该手机号已注册");
                }
                break;
            case TYPE_LOGIN:
            case TYPE_FORGOT:
                if (!registered) {
                    return Answer.fail("该手机号未注册");
                }
                break;
            default:
                return Answer.fail("验证码类型不正确");
        }
        BackendServer.smsSent(tel, c.store.issueCode(tel, type));
        return Answer.ok("验证码已发送", new LinkedHashMap<>());
    }

    // ---- login: ACCOUNT_ID, PWD (md5), CHECK_CODE, LOGIN_TYPE ("0" password, "1" SMS code), OS_TYPE

    static Answer login(Call c) {
        String account = c.need("ACCOUNT_ID", "请输入手机号");
        Map<String, String> u = c.store.userByAccount(account);
        if (u == null) {
            return Answer.fail("账号不存在");
        }
        String type = c.param("LOGIN_TYPE");
        if (type.equals("0")) {
            if (!c.param("PWD").equalsIgnoreCase(u.get("PWD"))) {
                return Answer.fail("账号或密码错误");
            }
        } else if (type.equals("1")) {
            String code = c.need("CHECK_CODE", "验证码不能为空");
            if (!c.store.takeCode(u.get("STEL"), TYPE_LOGIN, code)) {
                return Answer.fail("验证码错误或已失效");
            }
        } else {
            return Answer.fail("登录方式不正确");
        }
        String token = c.store.issueToken(u.get("USER_ID"));
        return Answer.ok("登录成功", userInfo(c.store, u, token));
    }

    // ---- member units: NAME (part of the unit's or the member's name) -> [RegisterUnitEntity]

    static Answer memberInfoList(Call c) {
        String name = c.need("NAME", "请输入单位名称");
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> m : c.store.memberUnits) {
            if (m.get("dwName").contains(name) || m.get("name").contains(name)) {
                found.add(m);
            }
        }
        return Answer.ok("查询成功", found);
    }

    // ---- register: TEL, PWD (md5), CHECK_CODE, SNAME, COMPANY_NAME, ORG_ID, ORG_NAME -> {USER_ID}

    static Answer register(Call c) {
        String tel = phone(c, "TEL");
        String code = c.need("CHECK_CODE", "验证码不能为空");
        String sname = c.need("SNAME", "请输入姓名");
        String pwd = md5Param(c, "PWD");
        if (c.store.userByPhone(tel) != null || c.store.userByAccount(tel) != null) {
            return Answer.fail("该手机号已注册");
        }
        Map<String, String> unit = null;
        String orgId = c.param("ORG_ID");
        if (!orgId.isEmpty()) {
            for (Map<String, String> m : c.store.memberUnits) {
                if (m.get("orgId").equals(orgId)) {
                    unit = m;
                }
            }
            if (unit == null) {
                return Answer.fail("所选单位不存在");
            }
        }
        if (!c.store.takeCode(tel, TYPE_REGISTER, code)) {
            return Answer.fail("验证码错误或已失效");
        }
        Map<String, String> f = new LinkedHashMap<>();
        f.put("ACCOUNT", tel);
        f.put("PWD", pwd);
        f.put("SNAME", sname);
        f.put("NC", sname);
        f.put("SEX", unit == null ? "" : unit.get("sex"));
        f.put("STEL", tel);
        f.put("BRITHDATE", "");
        f.put("ORG_ID", orgId);
        f.put("COMPANY_NAME", unit == null ? c.param("COMPANY_NAME") : unit.get("dwName"));
        f.put("DEPT_NAME", unit == null ? c.param("ORG_NAME") : unit.get("deptName"));
        f.put("COMPANY_ZC", "");
        f.put("COMPANY_PROV", "");
        f.put("COMPANY_CITY", "");
        f.put("COMPANY_AREA", "");
        f.put("ADDR", "");
        f.put("TAG", "2");
        f.put("USER_ROLE_ID", "2");
        f.put("USER_ROLE_NAME", "学员");
        f.put("INTEGRAL", "0");
        f.put("IF_REALAUTH", "0");
        f.put("PIC", "");
        Map<String, String> u = c.store.addUser(f);
        chatAccount(c.store, u);
        Map<String, String> out = new LinkedHashMap<>();
        out.put("USER_ID", u.get("USER_ID"));
        return Answer.ok("注册成功", out);
    }

    /** The new user's chat account (USER_ID, SPASS) on the chat server that login hands to the app. */
    private static void chatAccount(Store store, Map<String, String> user) {
        XMPPTCPConnection connection = new XMPPTCPConnection(
                new ConnectionConfiguration(store.im.get("IM_HOST"), Integer.parseInt(store.im.get("IM_PORT"))));
        try {
            connection.connect();
            AccountManager.getInstance(connection).createAccount(user.get("USER_ID").toLowerCase(), user.get("SPASS"));
            connection.disconnect();
        } catch (Exception e) {
            System.out.println("[backend] no chat account for " + user.get("USER_ID") + ": " + e);
        }
    }

    // ---- forgot password: TEL, PWD (new, md5), CHECK_CODE -> {}

    static Answer forgotPwd(Call c) {
        String tel = phone(c, "TEL");
        String code = c.need("CHECK_CODE", "验证码不能为空");
        String pwd = md5Param(c, "PWD");
        Map<String, String> u = c.store.userByPhone(tel);
        if (u == null) {
            return Answer.fail("该手机号未注册");
        }
        if (!c.store.takeCode(tel, TYPE_FORGOT, code)) {
            return Answer.fail("验证码错误或已失效");
        }
        u.put("PWD", pwd);
        return Answer.ok("密码重置成功", new LinkedHashMap<>());
    }

    // ---- change password (login): PWD (old, md5), NEW_PWD (md5), TOKEN, USER_ID -> {}

    static Answer modifyPwd(Call c) {
        String old = c.param("PWD");
        String pwd = md5Param(c, "NEW_PWD");
        if (!old.equalsIgnoreCase(c.user.get("PWD"))) {
            return Answer.fail("原密码错误");
        }
        c.user.put("PWD", pwd);
        return Answer.ok("密码修改成功", new LinkedHashMap<>());
    }

    // ---- cities: PARENT_ID (the root is seed's regionRoot, "100000") -> {id: name} of its children

    static Answer findCity(Call c) {
        String parent = c.param("PARENT_ID");
        if (parent.isEmpty()) {
            parent = c.store.regionRoot;
        }
        if (!parent.equals(c.store.regionRoot) && !c.store.regions.containsKey(parent)) {
            return Answer.fail("地区不存在");
        }
        return Answer.ok("查询成功", c.store.regionChildren(parent));
    }

    // ---- update user info (login): SNAME, SEX, STEL, COMPANY_NAME, ZC, COMPANY_PROV/CITY/AREA, ADDR

    static Answer updateUserInfo(Call c) {
        Map<String, String> u = c.user;
        Map<String, String> p = c.params;
        String sname = c.need("SNAME", "姓名不能为空");
        String sex = c.param("SEX");
        if (p.containsKey("SEX") && !sex.equals("1") && !sex.equals("2")) {
            return Answer.fail("性别不正确");
        }
        String tel = c.param("STEL");
        if (p.containsKey("STEL")) {
            if (!tel.matches("1\\d{10}")) {
                return Answer.fail("手机号格式不正确");
            }
            Map<String, String> other = c.store.userByAccount(tel);
            if (other != null && other != u) {
                return Answer.fail("该手机号已被其他用户使用");
            }
        }
        String prov = c.param("COMPANY_PROV");
        String city = c.param("COMPANY_CITY");
        String area = c.param("COMPANY_AREA");
        boolean regionsOk = (prov.isEmpty() || c.store.regionUnder(prov, c.store.regionRoot))
                && (city.isEmpty() || c.store.regionUnder(city, prov))
                && (area.isEmpty() || c.store.regionUnder(area, city));
        if (!regionsOk) {
            return Answer.fail("所在地区不正确");
        }
        u.put("SNAME", sname);
        if (p.containsKey("SEX")) {
            u.put("SEX", sex);
        }
        if (p.containsKey("STEL")) {
            if (u.get("STEL").equals(u.get("ACCOUNT"))) {
                u.put("ACCOUNT", tel);
            }
            u.put("STEL", tel);
        }
        copy(p, "COMPANY_NAME", u, "COMPANY_NAME");
        copy(p, "ZC", u, "COMPANY_ZC");
        copy(p, "COMPANY_PROV", u, "COMPANY_PROV");
        copy(p, "COMPANY_CITY", u, "COMPANY_CITY");
        copy(p, "COMPANY_AREA", u, "COMPANY_AREA");
        copy(p, "ADDR", u, "ADDR");
        return Answer.ok("修改成功", new LinkedHashMap<>());
    }

    // ---- shapes the app parses

    /** UserInfoEntity: the stored fields (without the password), region names, IM values, TOKEN. */
    static Map<String, String> userInfo(Store store, Map<String, String> u, String token) {
        Map<String, String> out = new LinkedHashMap<>(u);
        out.remove("PWD");
        out.remove("ACCOUNT");
        out.put("COMPANY_PROV_NAME", store.regionName(u.get("COMPANY_PROV")));
        out.put("COMPANY_CITY_NAME", store.regionName(u.get("COMPANY_CITY")));
        out.put("COMPANY_AREA_NAME", store.regionName(u.get("COMPANY_AREA")));
        out.putAll(store.im);
        out.put("TOKEN", token);
        return out;
    }

    /** GerUserEntity (getUser's data). */
    static Map<String, String> user(Map<String, String> u) {
        Map<String, String> out = new LinkedHashMap<>();
        out.put("sname", u.get("SNAME"));
        out.put("sex", u.get("SEX"));
        out.put("stel", u.get("STEL"));
        out.put("companyName", u.get("COMPANY_NAME"));
        out.put("zc", u.get("COMPANY_ZC"));
        out.put("companyProv", u.get("COMPANY_PROV"));
        out.put("companyCity", u.get("COMPANY_CITY"));
        out.put("companyArea", u.get("COMPANY_AREA"));
        out.put("addr", u.get("ADDR"));
        out.put("pic", u.get("PIC"));
        return out;
    }

    // ---- helpers

    private static String phone(Call c, String name) {
        String tel = c.need(name, "手机号不能为空");
        if (!tel.matches("1\\d{10}")) {
            throw new Refused("手机号格式不正确");
        }
        return tel;
    }

    private static String md5Param(Call c, String name) {
        String v = c.need(name, "密码不能为空");
        if (!v.matches("[0-9a-fA-F]{32}")) {
            throw new Refused("密码格式不正确");
        }
        return v.toLowerCase();
    }

    private static void copy(Map<String, String> params, String from, Map<String, String> user, String to) {
        if (params.containsKey(from)) {
            user.put(to, params.get(from).trim());
        }
    }
}
