package standin;

/** The endpoints of each part, registered on the stand-in server (one line a part). */
final class Routes {
    static void registerAll(StandInServer s) {
        MoneyApi.register(s);
        MiscApi.register(s);
        UserApi.register(s);
        StaffApi.register(s);
        StoresApi.register(s);
        ApplyApi.register(s);
        SignApi.register(s);
        DevicesApi.register(s);
        ShopApi.register(s);
        MainApi.register(s);
    }
}
