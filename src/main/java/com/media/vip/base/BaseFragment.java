/*
 * Generic fragment base that inflates its view binding once and keeps the root view for later view
 * recreations. Subclasses set up views in onInitView, which runs only on that first inflation with
 * the binding and the host activity. Page start and end go to the same tracker as in BaseActivity.
 * lazyLoad runs on the first resume only.
 */
package com.media.vip.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.manager.ViewBindingInflater;
import com.core.vip.utils.StringUtils;

import analytics.PageTracker;
import analytics.TrackerConfig;
import analytics.TrackerSession;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Cached root; once set, later onCreateView calls return it without inflating again or calling
     * onInitView.
     */
    protected View mRootView;
    public T binding;

    public FragmentActivity context;
    /**
     * Cleared after the first lazyLoad so later resumes do not repeat it.
     */
    private boolean isFirstLoad = true;

    /**
     * Same pair-to-byte and chained-XOR scheme as BaseActivity.stringDecrypt, but with its own key
     * mask and first-byte mask.
     */
    public static String stringDecrypt(String Password, int key) {
        try {
            byte[] encryptedByteArray = new byte[Password.length() / 2];
            char[] encryptedCharArray = Password.toCharArray();
            for (int P = 0; P < encryptedByteArray.length; P++) {
                byte b = (byte) ("".indexOf(encryptedCharArray[P * 2]) << 4);
                b |= "".indexOf(encryptedCharArray[(P * 2) + 1]);
                encryptedByteArray[P] = b;
            }
            byte b1 = (byte) (key ^ 0x5b);
            byte[] b2 = encryptedByteArray;
            encryptedByteArray[0] = (byte) (b2[0] ^ 0x1f);
            for (int i = 1; i < b2.length; i++) {
                b2[i] = (byte) (b2[i] ^ b2[i - 1] ^ b1);
            }
            return new String(b2, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getPageName() {
        Class<?> clazz = this.getClass();
        // Drops the package name and a separator from the class name, as in BaseActivity.
        return clazz.getName()
                .replace((String) StringUtils.nvl(clazz.getPackage().getName(), "") +
                        stringDecrypt("", 110), "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            binding = (T) ViewBindingInflater.inflate(getClass(), inflater, container);
            mRootView = binding.getRoot();
            context = requireActivity();
            onInitView(savedInstanceState, binding, context);
        }
        // Set again on every call so context follows the current host activity even when the
        // cached view is reused.
        context = requireActivity();
        return mRootView;
    }

    public abstract void onInitView(Bundle savedInstanceState, T binding, FragmentActivity context);

    public abstract void lazyLoad();

    @Override
    public void onPause() {
        FragmentActivity context = this.context;
        String pageName = getPageName();
        synchronized (PageTracker.class) {
            // Skips the tracker while context has never been set, or when the name is empty,
            // tracking is off or the activity is excluded.
            if (context != null && !TextUtils.isEmpty(pageName)
                    && !TrackerConfig.getInstance().disabled
                    && !PageTracker.isExcluded(context)) {
                TrackerSession.getInstance().recordPageEnd(context, pageName, false);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Unlike onPause, this makes no null, disabled or exclusion check before reporting the
        // start.
        PageTracker.onPageStart(context, getPageName());
        super.onResume();
        // Runs after super.onResume, once per fragment instance, so coming back to the fragment
        // does not load again.
        if (isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }
    }
}
