/*
 * Gson type token that lets a JSON response body parse into a String-to-Object HashMap.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class BuyerWelfareActivity$1$1 extends TypeToken<HashMap<String, Object>> {

	public BuyerWelfareActivity$1$1() {
	}
}
