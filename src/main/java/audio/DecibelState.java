package audio;

/** The meter's smoothed level in dB and its last step. */
public class DecibelState {
    public static float level, step;
}
