package audio;

import java.io.File;

/** Where the decibel meter keeps its temporary recording: the app's cache folder. */
public class RecordPaths {
    public static final String directory = System.getProperty("java.io.tmpdir") + File.separator;
}
