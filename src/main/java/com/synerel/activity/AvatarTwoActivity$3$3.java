/*
 * Gson type token for a list of maps, giving the load-more callback its page.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class AvatarTwoActivity$3$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public AvatarTwoActivity$3$3() {}
}
