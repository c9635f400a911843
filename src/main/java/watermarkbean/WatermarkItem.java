package watermarkbean;

/** A picture watermark. */
public class WatermarkItem {
}
