/*
 * Stand-in for the andbase HTTP library's string reply callbacks, which no registry serves.
 */
package com.ab.http;

public abstract class AbStringHttpResponseListener {
	public abstract void onStart();

	public abstract void onSuccess(int statusCode, String content);

	public abstract void onFailure(int statusCode, String content, Throwable error);

	public abstract void onFinish();
}
