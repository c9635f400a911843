/*
 * Gson type token whose getType gives HashMap<String, String>, for parameter maps.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ShortVideoActivity$3 extends TypeToken<HashMap<String, String>> {

    public ShortVideoActivity$3() {
    }


}
