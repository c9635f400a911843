/*
 * Gson type token that keeps the HashMap<String, Object> generic type when the refresh response's
 * top-level JSON object is parsed.
 */
package com.misato.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HlxSqAppFragment$1$1 extends TypeToken<HashMap<String, Object>> {
                        public HlxSqAppFragment$1$1() {
                            // 空构造函数
                        }
                    }
