/*
 * Captures ArrayList<HashMap<String, Object>> as a runtime Type, letting Gson turn a JSON array
 * into a list of maps.
 */
package com.misato.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HotSearchFragment$1$2 extends TypeToken<ArrayList<HashMap<String,Object>>> {
    public HotSearchFragment$1$2() {}
}
