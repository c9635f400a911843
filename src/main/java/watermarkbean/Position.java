package watermarkbean;

/** Where a watermark stands: its rotation in degrees. */
public class Position {
    public double rotation;
}
