// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core.PopupInfo): a popup's settings.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    /** side the drawer opens from */
    public PopupPosition popupPosition = PopupPosition.Left;
    /** dismiss on a touch outside the drawer */
    public Boolean isDismissOnTouchOutside = true;
    /** dismiss on the back key */
    public Boolean isDismissOnBackPressed = true;
}
