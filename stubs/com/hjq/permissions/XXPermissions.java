// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions): asks through the Android permission APIs.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();

    public XXPermissions(Context context) {
        this.context = context;
    }

    /** whether the permission is granted */
    public static boolean isGranted(Context context, String permission) {
        return PermissionHelper.isGranted(context, permission);
    }

    /** opens the settings page of the permissions */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        activity.startActivity(PermissionHelper.getSettingsIntent(activity, permissions));
    }

    /** adds a permission to ask for */
    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    /** asks for the permissions and reports to the callback */
    public void request(OnPermissionCallback callback) {
        if (PermissionHelper.areAllGranted(context, permissions)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        ContextHelper.findActivity(context).getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    public static final class RequestFragment extends Fragment {
        ArrayList<String> permissions;
        OnPermissionCallback callback;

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
                if (PermissionHelper.isGranted(activity, p)) granted.add(p);
                else {
                    denied.add(p);
                    never |= !activity.shouldShowRequestPermissionRationale(p);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        }
    }
}
