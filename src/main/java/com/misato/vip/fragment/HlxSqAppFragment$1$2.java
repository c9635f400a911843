/*
 * Gson type token for ArrayList<HashMap<String, Object>>, which the refresh callback uses to
 * re-read one response entry as a list of row maps.
 */
package com.misato.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HlxSqAppFragment$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
                            public HlxSqAppFragment$1$2() {
                                // 空构造函数
                            }
                        }
