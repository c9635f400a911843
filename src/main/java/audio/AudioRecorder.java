/*
 * Wraps one MediaRecorder session: start configures the microphone and begins writing to
 * outputFile, and release stops and frees it, with recording telling whether stop is needed.
 */
package audio;

import android.media.MediaRecorder;

import java.io.File;

/** Records the microphone into outputFile so its loudness can be read with getMaxAmplitude. */
public class AudioRecorder {
    public MediaRecorder recorder;
    /**
     * Must be set before start, or the null dereference is caught and start returns false.
     */
    public File outputFile;
    public boolean recording;

    public boolean start() {
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recording = true;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // recording is still false here, so release frees the half-set-up recorder without
            // calling stop.
            release();
            return false;
        }
    }

    public void release() {
        if (recorder != null) {
            try {
                // stop throws when too little was recorded; catching it lets release still run.
                if (recording) recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
        recording = false;
    }
}
