// Stand-in for PianoView's AudioUtils (com.chengtao.pianoview.utils): makes the 88 key tones and plays them through a SoundPool.
package com.chengtao.pianoview.utils;

import android.content.Context;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import com.chengtao.pianoview.listener.LoadAudioListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AudioUtils {
    private static final int KEYS = 88, RATE = 22050, SAMPLES = RATE * 4 / 5;
    /** load listener */
    public LoadAudioListener loadAudioListener;
    /** the pool */
    public SoundPool soundPool;
    /** key -> sound id */
    public Map<Integer, Integer> soundIds = new HashMap<>();
    /** sound ids loaded */
    public Set<Integer> loadedIds = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AudioUtils(Context context, LoadAudioListener listener, int maxStreams) {
        loadAudioListener = listener;
        soundPool = new SoundPool.Builder().setMaxStreams(maxStreams).build();
        soundPool.setOnLoadCompleteListener((pool, id, status) -> {
            loadedIds.add(id);
            if (loadAudioListener == null) return;
            loadAudioListener.loadPianoAudioProgress(loadedIds.size() * 100 / KEYS);
            if (loadedIds.size() == KEYS) loadAudioListener.loadPianoAudioFinish();
        });
        if (loadAudioListener != null) loadAudioListener.loadPianoAudioStart();
        File dir = new File(context.getCacheDir(), "piano");
        new Thread(() -> {
            try {
                dir.mkdirs();
                for (int i = 0; i < KEYS; i++) writeTone(new File(dir, i + ".wav"), 440 * Math.pow(2, (i - 48) / 12.0));
                handler.post(() -> {
                    if (soundPool != null) for (int i = 0; i < KEYS; i++) soundIds.put(i, soundPool.load(new File(dir, i + ".wav").getPath(), 1));
                });
            } catch (IOException e) {
                handler.post(() -> {
                    if (loadAudioListener != null) loadAudioListener.loadPianoAudioError(e);
                });
            }
        }).start();
    }

    private static void writeTone(File file, double freq) throws IOException {
        if (file.length() == 44 + SAMPLES * 2) return;
        ByteBuffer b = ByteBuffer.allocate(44 + SAMPLES * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + SAMPLES * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(SAMPLES * 2);
        for (int n = 0; n < SAMPLES; n++) {
            double t = (double) n / RATE, w = 2 * Math.PI * freq * t;
            b.putShort((short) (9000 * Math.exp(-4 * t) * (Math.sin(w) + 0.5 * Math.sin(2 * w) + 0.25 * Math.sin(3 * w))));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
    }

    public void play(int key) {
        Integer id = soundIds.get(key);
        if (id != null && loadedIds.contains(id)) soundPool.play(id, 1, 1, 1, 0, 1);
    }
}
