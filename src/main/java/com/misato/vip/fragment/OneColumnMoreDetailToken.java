/*
 * Gson type token for the one-column load-more nested object, as HashMap<String, Object>.
 */
package com.misato.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class OneColumnMoreDetailToken extends TypeToken<HashMap<String, Object>> {}
