/*
 * Gson type token whose getType gives ArrayList<HashMap<String, Object>>, for stored API entries.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ShortVideoActivity$4 extends TypeToken<ArrayList<HashMap<String, Object>>> {

    public ShortVideoActivity$4() {
    }


}
