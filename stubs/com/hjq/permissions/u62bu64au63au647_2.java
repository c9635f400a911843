// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), under the name the app uses.
package com.hjq.permissions;

import java.util.ArrayList;

public interface u62bu64au63au647_2 {
    /** permissions granted; all: every asked permission is granted */
    void ﻝبـق(ArrayList<String> permissions, boolean all);

    /** permissions denied; never: the user chose not to be asked again */
    default void بﺙذن(ArrayList<String> permissions, boolean never) {
    }
}
