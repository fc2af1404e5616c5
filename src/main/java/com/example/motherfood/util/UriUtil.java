/*
 * Builds server URLs by putting the base URL in front of a path; the base is read again on every
 * call, so a property set later still applies.
 */
package com.example.motherfood.util;

/**
 * 服务器接口地址；服务器地址可用系统属性 motherfood.base_url 改变
 */
public class UriUtil {

	private static String getBaseUrl() {
		return System.getProperty("motherfood.base_url", "http://localhost:18080/");
	}

	public static String getUriOrderList(int pageIndex, int pageSize) {
		// pageIndex is sent as it is, starting from zero.
		return getBaseUrl() + "order/list?page=" + pageIndex + "&size=" + pageSize;
	}

	public static String getUri(String path) {
		return getBaseUrl() + path;
	}
}
