/*
 * A single shared instance that builds a new map for every call holding platform=android; PostTask
 * adds it to the URL of each request.
 */
package com.example.motherfood.base;

import java.util.HashMap;
import java.util.Map;

public class BaseParams {
	private static final BaseParams instance = new BaseParams();

	public static BaseParams getInstance() {
		return instance;
	}

	public Map<String, String> getBaseParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("platform", "android");
		return params;
	}
}
