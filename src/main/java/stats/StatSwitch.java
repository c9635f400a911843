package stats;

/** Whether usage statistics are on. */
public final class StatSwitch {
    private static final StatSwitch INSTANCE = new StatSwitch();
    public static boolean enabled;

    public static StatSwitch instance() {
        return INSTANCE;
    }
}
