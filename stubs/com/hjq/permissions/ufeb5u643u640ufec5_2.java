// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions), under the name the app uses: asks through the Android permission APIs.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ufeb5u643u640ufec5_2 {
    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();

    public ufeb5u643u640ufec5_2(Context context) {
        this.context = context;
    }

    /** whether the permission is granted */
    public static boolean ﻝبـق(Context context, String permission) {
        return u641u645u636ufe9d_2.isGranted(context, permission);
    }

    /** opens the settings page of the permissions */
    public static void ﺵﺱﻭع(Activity activity, List<String> permissions) {
        activity.startActivity(u641u645u636ufe9d_2.ﺯﺵتﻝ(activity, permissions));
    }

    /** adds a permission to ask for */
    public ufeb5u643u640ufec5_2 ﺯﺵتﻝ(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    /** asks for the permissions and reports to the callback */
    public void بﺙذن(u62bu64au63au647_2 callback) {
        if (u641u645u636ufe9d_2.بﺙذن(context, permissions)) {
            callback.ﻝبـق(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        ufea9u630u62dufebd_2.ﻭﻍﺫﻉ(context).getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    public static final class RequestFragment extends Fragment {
        ArrayList<String> permissions;
        u62bu64au63au647_2 callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            else requestPermissions(permissions.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            Activity activity = getActivity();
            ArrayList<String> granted = new ArrayList<>(), denied = new ArrayList<>();
            boolean never = false;
            for (String p : permissions) {
                if (u641u645u636ufe9d_2.isGranted(activity, p)) granted.add(p);
                else {
                    denied.add(p);
                    never |= !activity.shouldShowRequestPermissionRationale(p);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) callback.ﻝبـق(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.بﺙذن(denied, never);
        }
    }
}
