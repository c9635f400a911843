/*
 * Another Gson type token for HashMap<String, Object>, the same shape as LanzouFolderMapToken2.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class LanzouFolderMapToken3 extends TypeToken<HashMap<String, Object>> {
    public LanzouFolderMapToken3() {
    }
}
