/*
 * One blocking HTTP call shared by the loader and the post tasks. It builds the URL from uri and
 * params, writes body as JSON when given, then reads the reply as UTF-8 and parses it with Gson
 * into the requested type. It does network I/O on the calling thread, so on Android it must run
 * off the main thread.
 */
package com.example.motherfood.util;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/** params 拼在 URL 上，有 body 时以 JSON POST；出错返回 null */
public class HttpUtil {
	private static final Gson gson = new Gson();

	public static <T> T request(String uri, Map<String, String> params, Object body, Class<T> type) {
		try {
			StringBuilder url = new StringBuilder(uri);
			for (Map.Entry<String, String> param : params.entrySet()) {
				// The first parameter uses '?' unless the URL already has one; for example, the
				// order-list URL with "?page=0&size=10" then gets "&platform=android".
				url.append(url.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(param.getKey(), "UTF-8"))
						.append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
			// Connect and read timeouts of 5 s and 10 s show up as IOException, so the method
			// returns null.
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(10000);
			if (body != null) {
				// setDoOutput makes HttpURLConnection send a POST; without a body the request
				// stays a GET.
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
				OutputStream out = conn.getOutputStream();
				out.write(gson.toJson(body).getBytes("UTF-8"));
				out.close();
			}
			// For an HTTP error status getInputStream throws IOException, so those replies also
			// give null.
			Reader reader = new InputStreamReader(conn.getInputStream(), "UTF-8");
			try {
				return gson.fromJson(reader, type);
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
