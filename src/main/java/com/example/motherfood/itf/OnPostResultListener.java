/*
 * Gets a request's parsed reply; from PostTask it arrives on the main thread and is null on
 * failure.
 */
package com.example.motherfood.itf;

public interface OnPostResultListener<T> {
	void onPostResult(T result);
}
