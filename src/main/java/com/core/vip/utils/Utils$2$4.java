/*
 * Gson TypeToken subclass capturing HashMap<String, Object> for runtime generic deserialization.
 */
package com.core.vip.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class Utils$2$4 extends TypeToken<HashMap<String, Object>> {}
