// Stand-in for an XXPermissions interface (com.hjq.permissions) the app implements without members.
package com.hjq.permissions;

public interface PermissionMarker {
}
