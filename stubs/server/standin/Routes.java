package standin;

/** The endpoints of each part, registered on the stand-in server (one line a part). */
final class Routes {
    static void registerAll(StandInServer s) {
        UserApi.register(s);
        MainApi.register(s);
    }
}
