// Stand-in for an XXPermissions interface (com.hjq.permissions) the app implements without members.
package com.hjq.permissions;

public interface ufe99u644ufea9u62c_2 {
}
