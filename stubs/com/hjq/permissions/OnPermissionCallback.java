// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions).
package com.hjq.permissions;

import java.util.ArrayList;

public interface OnPermissionCallback {
    /** permissions granted; all: every asked permission is granted */
    void onGranted(ArrayList<String> permissions, boolean all);

    /** permissions denied; never: the user chose not to be asked again */
    default void onDenied(ArrayList<String> permissions, boolean never) {
    }
}
