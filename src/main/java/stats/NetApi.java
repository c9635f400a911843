package stats;

/**
 * State of the usage statistics: the app key and secret from the config, and whether a session
 * has started (after that the key is kept as it is).
 */
public final class NetApi {
    private static final NetApi INSTANCE = new NetApi();
    public boolean extraCache;
    public final AppKey appDetailsCache = new AppKey();

    public static final class AppKey {
        public String idNumber;
        public String token;
    }

    public static NetApi instance() {
        return INSTANCE;
    }
}
