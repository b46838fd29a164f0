package standin;

import com.google.gson.JsonObject;

/** The signed-in user's own data (ApiUrl.getUserInfo), from the "users" table. */
final class UserApi {
    static void register(StandInServer s) {
        s.route("agentUser/getUserInfo", r -> {
            JsonObject u = r.user.deepCopy();
            u.remove("password");
            return u;
        });
    }
}
