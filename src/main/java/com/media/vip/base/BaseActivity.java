/*
 * Generic activity base that inflates the subclass's view binding, applies the saved theme,
 * watches connectivity and reports page start and end to an analytics tracker. onCreate works in
 * order: theme, then binding and content view, then the subclass's initActivity, then callback
 * registration and a direct network check. Every connectivity event goes through network(), which
 * uses the static networkCount to toast only on the first lost check. On recovery after a loss,
 * network() runs every consumer added through setNetworkAvailable. onPause and onResume bracket
 * each visible period with tracker calls, and onDestroy unregisters the callback.
 */
package com.media.vip.base;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.manager.ViewBindingInflater;
import com.misato.vip.service.db.ThemeHelper;
import com.core.vip.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import analytics.PageTracker;
import analytics.TrackerConfig;
import analytics.TrackerSession;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Run each time the connection returns after a recorded loss; this class never removes
     * entries.
     */
    private final List<Consumer<Context>> NETWORK_AVAILABLE_LIST = new ArrayList<>();
    public T binding;
    public Context context;
    /**
     * Static, so the count of lost checks in a row is shared by every activity built on this
     * class; 0 means the last check found a connection.
     */
    public static int networkCount = 0;
    /**
     * Kept so onDestroy can unregister the same callback instance.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Reads the input two characters at a time, turning each pair into one byte from lookup-string
     * positions (high nibble, then low). It then reverses a chained XOR keyed by a value derived
     * from key. An odd-length input drops its last character, and any exception prints a stack
     * trace and returns the empty string.
     */
    public static String stringDecrypt(String password, int key) {
        try {
            byte[] encryptedByteArray = new byte[password.length() / 2];
            char[] encryptedCharArray = password.toCharArray();
            for (int P = 0; P < encryptedByteArray.length; P++) {
                byte b = (byte) ("".indexOf(encryptedCharArray[P * 2]) << 4);
                b |= "".indexOf(encryptedCharArray[(P * 2) + 1]);
                encryptedByteArray[P] = b;
            }
            byte b1 = (byte) (key ^ 0x32);
            byte[] b2 = encryptedByteArray;
            encryptedByteArray[0] = (byte) (b2[0] ^ 0x26);
            for (int i = 1; i < b2.length; i++) {
                // b2[i - 1] has already been rewritten, so each byte depends on the previous
                // output byte, not the previous input byte.
                b2[i] = (byte) (b2[i] ^ b2[i - 1] ^ b1);
            }
            return new String(b2, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public abstract void initActivity(Bundle savedInstanceState);

    public String getPageName() {
        Class<?> clazz = this.getClass();
        // Removes the package name, passed through StringUtils.nvl with an empty fallback, plus a
        // separator string from the fully qualified class name.
        return clazz.getName().replace((String) StringUtils.nvl(clazz.getPackage().getName(), "") + stringDecrypt("", 86), "");
    }

    /**
     * Returns true only when an active network exists and its capabilities include internet
     * access; a missing service, network or capabilities object gives false.
     */
    public boolean isNetworkConnected(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                ctx.getSystemService(stringDecrypt("", 86));
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        }
        return false;
    }

    public void networkConnected(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                ctx.getSystemService(stringDecrypt("", 86));
        if (connectivityManager != null) {
            // The same handler serves both availability and loss because network() re-reads the
            // current state rather than trusting the event.
            connectivityManager.registerNetworkCallback(new
                            NetworkRequest.Builder().build(),
                    networkCallback = new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onAvailable(@NonNull
                                                        Network network) {
                            super.onAvailable(network);
                            network(ctx);
                        }

                        @Override
                        public void onLost(@NonNull
                                                   Network network) {
                            super.onLost(network);
                            network(ctx);
                        }
                    });
        }
    }

    private void network(Context context) {
        if (isNetworkConnected(context)) {
            // The consumers and the toast fire only on recovery from at least one lost check, so a
            // start with a working connection stays silent.
            if (networkCount != 0) {
                for (Consumer<Context> consumer :
                        NETWORK_AVAILABLE_LIST) {
                    consumer.accept(context);
                }
                Toast.makeText(context, stringDecrypt("", 86), Toast.LENGTH_SHORT).show();
            }
            // Reset so the next loss is announced again.
            networkCount = 0;
        } else if (networkCount++ <= 0) {
            Toast.makeText(context, stringDecrypt("", 86), Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // super is skipped, so back always ends the activity through supportFinishAfterTransition.
        supportFinishAfterTransition();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Light mode is forced and the saved theme overlay applied before setContentView, so the
        // inflated views use them.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        getTheme().applyStyle(ThemeHelper.getSavedTheme().themeResId, true);
        // Inflation is keyed on the runtime subclass, and the cast to T is unchecked.
        binding = (T) ViewBindingInflater.inflate(getClass(), LayoutInflater.from(this), null);
        setContentView(binding.getRoot());
        context = this;
        // super.onCreate runs after setContentView here; initActivity still comes after it, so
        // subclasses can use binding and context.
        super.onCreate(savedInstanceState);
        initActivity(savedInstanceState);
        networkConnected(context);
        // Checks the current state directly, besides whatever the callback reports later.
        network(context);
    }

    @Override
    public void onDestroy() {
        // Null when no ConnectivityManager was found, so nothing was registered.
        if (networkCallback != null) {
            getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // All tracker access in these lifecycle methods holds the PageTracker class lock.
        synchronized (PageTracker.class) {
            PageTracker.onPause(this);
        }
        String pageName = getPageName();
        synchronized (PageTracker.class) {
            // A page end is recorded only for a non-empty name, with tracking enabled and this
            // activity not excluded.
            if (!TextUtils.isEmpty(pageName)
                    && !TrackerConfig.getInstance().disabled
                    && !PageTracker.isExcluded(this)) {
                TrackerSession.getInstance().recordPageEnd(this, pageName, false);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        synchronized (PageTracker.class) {
            if (!TrackerConfig.getInstance().disabled
                    && PageTracker.isTracking("")
                    && !PageTracker.isExcluded(this)) {
                TrackerSession.getInstance().recordResume(this, false);
            }
        }
        // The page start is reported without the checks that gate the resume record above.
        PageTracker.onPageStart(this, getPageName());
        super.onResume();
    }

    @Override
    public void onStop() {
        // On Android 10 and later, a stop that is not finishing triggers state saving through
        // Instrumentation into a new Bundle that is then dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isFinishing()) {
            Instrumentation instrumentation = new Instrumentation();
            instrumentation.callActivityOnSaveInstanceState(this, new Bundle());
        }
        super.onStop();
    }

    /**
     * No duplicate check, so adding the same consumer twice runs it twice.
     */
    public void setNetworkAvailable(Consumer<Context> consumer) {
        NETWORK_AVAILABLE_LIST.add(consumer);
    }
}
