/*
 * Registers the e-signing and real-name routes, each a lambda over the shared contracts,
 * authentications and faceFlows tables, which refuses bad input by throwing StandInServer.Fail.
 * Signing goes through toSign, which requires a contract of the caller in state 2 and a record
 * with certified 1. sendMessage must come before doSign so that checkCode has a code for the phone
 * that phone() picks. register replaces any uncertified record of the caller and sets certified
 * from checkDigit and, for persons, the account name.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Contracts and real-name checks (ui/signature), standing in for the e-signing service the server
 * talks to: the caller's contracts ("contracts", state 2 to sign, 3 signed, 4 to confirm,
 * 5 confirmed), their real-name record ("authentications", certified 0 in manual review,
 * 1 certified, 2 failed, 3 none yet), SMS-code signing, and the face check ("faceFlows"), which
 * passes only when a row's "passed" is set (no face service here). Data in apply.json.
 */
final class SignApi {
    private SignApi() {}

    static void register(StandInServer s) {
        s.route("eqb/getContractList", r -> s.page(ApplyApi.rows(s, "contracts", c -> ApplyApi.num(c, "userId") == r.userId()), r));
        s.route("eqb/getAuthentication", r -> auth(s, r));
        s.route("eqb/preview", r -> ApplyApi.text(contract(s, r, r.str("id")), "contractUrl"));
        s.route("eqb/sendMessage", r -> {
            JsonObject c = toSign(s, r, r.str("accountId"));
            s.sendCode(phone(c, r));
            return null;
        });
        s.route("eqb/doSign", r -> {
            JsonObject c = toSign(s, r, r.str("contractId"));
            s.checkCode(phone(c, r), r.str("code"));
            c.addProperty("state", 3);
            c.addProperty("signTime", ApplyApi.now());
            c.addProperty("contractPictureUrl", ApplyApi.text(c, "contractUrl"));
            return null;
        });
        s.route("contract/changeContractStatus", r -> {
            JsonObject c = contract(s, r, r.str("id"));
            if (ApplyApi.num(c, "state") != 4 || r.num("state", 0) != 5) throw new StandInServer.Fail("合同状态不能变更");
            c.addProperty("state", 5);
            return null;
        });
        s.route("eqb/registerPerson", r -> register(s, r, 1, r.need("name", "请输入姓名"), r.need("idNo", "请输入身份证号码")));
        s.route("eqb/registerOrganize", r -> {
            String org = r.need("orgCode", "请输入统一社会信用代码或工商注册号");
            if (!org.matches("[0-9A-Z]{18}")) throw new StandInServer.Fail("统一社会信用代码格式错误");
            r.need("legalRepName", "请输入法定代表人姓名");
            JsonObject a = register(s, r, 2, r.need("name", "请输入企业名称"), r.need("legalRepCertNo", "请输入法定代表人身份证号码"));
            a.addProperty("orgCode", org);
            a.addProperty("companyName", r.str("name"));
            return a;
        });
        s.route("eqb/del", r -> {
            JsonObject a = mine(s, r);
            if (a == null || !String.valueOf(a.get("id")).equals(r.str("id"))) throw new StandInServer.Fail("认证信息不存在");
            s.table("authentications").remove(a);
            return null;
        });
        s.route("eqb/authenticationFacePerson", r -> {
            JsonObject a = mine(s, r);
            if (a == null) throw new StandInServer.Fail("请先填写认证信息");
            JsonObject f = new JsonObject();
            f.addProperty("flowId", "F" + s.newId());
            f.addProperty("userId", r.userId());
            f.addProperty("passed", false);
            s.table("faceFlows").add(f);
            JsonObject b = new JsonObject();
            b.add("flowId", f.get("flowId"));
            b.addProperty("authUrl", s.baseUrl() + "eqb/face?flowId=" + ApplyApi.text(f, "flowId"));
            return b;
        });
        s.route("eqb/checkFacePerson", r -> {
            JsonObject f = s.need("faceFlows", "flowId", r.need("flowId", "人脸识别流程不存在"), "人脸识别流程不存在");
            if (ApplyApi.num(f, "userId") != r.userId()) throw new StandInServer.Fail("人脸识别流程不存在");
            if (!f.get("passed").getAsBoolean()) throw new StandInServer.Fail("人脸识别未通过");
            mine(s, r).addProperty("certified", 1);
            return null;
        });
        // manual review: the ID photos (types 1 front, 2 back, 3 in hand; 5 others) of a failed record
        s.route("eqb/applyToBms", r -> {
            JsonArray list = ApplyApi.listBody(r);
            Set<String> types = new HashSet<>();
            JsonObject a = mine(s, r);
            for (JsonElement e : list) {
                JsonObject p = e.getAsJsonObject();
                if (a == null || !String.valueOf(a.get("id")).equals(ApplyApi.text(p, "signId"))) throw new StandInServer.Fail("认证信息不存在");
                if (ApplyApi.blank(ApplyApi.text(p, "url"))) throw new StandInServer.Fail("图片地址不能为空");
                types.add(ApplyApi.text(p, "imgType"));
            }
            if (!types.containsAll(java.util.Arrays.asList("1", "2", "3"))) throw new StandInServer.Fail("请上传完整身份证照片");
            a.add("images", list);
            a.addProperty("certified", 0);
            return null;
        });
        s.route("upload/uploadImg", r -> {
            if (r.raw.length == 0) throw new StandInServer.Fail("请选择图片");
            return "http://127.0.0.1/upload/" + s.newId() + ".jpg";
        });
    }

    static JsonObject mine(StandInServer s, StandInServer.Req r) {
        return s.find("authentications", "userId", r.userId());
    }

    /** The caller's record; with none yet, certified 3 and the service's default options. */
    static JsonObject auth(StandInServer s, StandInServer.Req r) {
        JsonObject a = mine(s, r);
        if (a != null) return a;
        JsonObject none = new JsonObject();
        none.addProperty("id", 0);
        none.addProperty("userId", r.userId());
        none.addProperty("certified", 3);
        none.addProperty("eqbSignKey", 3);
        none.addProperty("faceRecognition", 1);
        none.addProperty("manuallyReview", 1);
        return none;
    }

    static JsonObject contract(StandInServer s, StandInServer.Req r, String id) {
        JsonObject c = s.need("contracts", "id", ApplyApi.blank(id) ? "" : id, "合同不存在");
        if (ApplyApi.num(c, "userId") != r.userId()) throw new StandInServer.Fail("合同不存在");
        return c;
    }

    /** A contract waiting for the caller's signature; signing needs a certified real name. */
    static JsonObject toSign(StandInServer s, StandInServer.Req r, String id) {
        JsonObject c = contract(s, r, id);
        if (ApplyApi.num(c, "state") != 2) throw new StandInServer.Fail("合同不是待签署状态");
        if (ApplyApi.num(auth(s, r), "certified") != 1) throw new StandInServer.Fail("请先完成实名认证");
        return c;
    }

    static String phone(JsonObject c, StandInServer.Req r) {
        String p = ApplyApi.text(c, "phone");
        return ApplyApi.blank(p) ? ApplyApi.text(r.user, "phone") : p;
    }

    /**
     * Checks a name and resident ID number as the identity service does: a well-formed number
     * (18 characters, last one a check digit) whose check digit fails, or a name other than the
     * account's, gives a failed record (certified 2); a correct one a certified record.
     */
    static JsonObject register(StandInServer s, StandInServer.Req r, int type, String name, String idNo) {
        if (!idNo.matches("[0-9]{17}[0-9Xx]")) throw new StandInServer.Fail("身份证号码格式错误");
        JsonObject old = mine(s, r);
        if (old != null && ApplyApi.num(old, "certified") == 1) throw new StandInServer.Fail("您已完成实名认证");
        if (old != null) s.table("authentications").remove(old);
        boolean ok = checkDigit(idNo) && (type == 2 || name.equals(ApplyApi.text(r.user, "name")));
        JsonObject a = new JsonObject();
        a.addProperty("id", s.newId());
        a.addProperty("userId", r.userId());
        a.addProperty("type", type);
        a.addProperty("userName", type == 1 ? name : r.str("legalRepName"));
        a.addProperty("idNo", idNo);
        a.addProperty("phone", r.str("phone"));
        a.addProperty("certified", ok ? 1 : 2);
        a.addProperty("remarks", ok ? "" : "身份信息核验失败，请检查姓名与身份证号码");
        a.addProperty("eqbSignKey", type == 2 ? 0 : 3);
        a.addProperty("faceRecognition", type == 2 ? 0 : 1);
        a.addProperty("manuallyReview", 1);
        a.addProperty("createTime", ApplyApi.now());
        s.table("authentications").add(a);
        return a;
    }

    static boolean checkDigit(String idNo) {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (idNo.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idNo.charAt(17));
    }
}
