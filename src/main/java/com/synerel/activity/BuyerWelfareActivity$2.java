/*
 * Gson type token for a list of String-to-Object maps, used to parse the stored line list.
 */
package com.synerel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class BuyerWelfareActivity$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {

	public BuyerWelfareActivity$2() {
	}
}
