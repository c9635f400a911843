/*
 * Gson type token for HashMap<String, Object>, so the load-more response's top-level JSON object
 * is parsed with its generic type intact.
 */
package com.misato.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HlxSqAppFragment$2$1 extends TypeToken<HashMap<String, Object>> {
                            public HlxSqAppFragment$2$1() {
                                // 空构造函数
                            }
                        }
