/*
 * Parses JSON text with Gson instances that read "/Date(...)/" dates, turning an array into a
 * typed list or a string into one object.
 */
package com.garrolix.core;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonHelper {
	private static final GsonBuilder gsonBuilder = new GsonBuilder();
	static {
		// Registered once, before any create call, so every Gson built here handles dates.
		gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
	}

	
	/**
	 * Text that isn't a JSON array is logged and gives an empty list; non-object elements are
	 * logged and skipped, so the list can be shorter than the array.
	 */
	public static <T> ArrayList<T> getList(String json, Class<T> clazz) {
		ArrayList<T> lst = new ArrayList<T>();
		JSONArray la = null;
		try {
			la = new JSONArray(json);
		} catch (JSONException e) {
			Log.e("JSONHelper", "Error in getList - " + e);
		}
		if (la != null) {
			Gson gson = gsonBuilder.create();
			for (int i = 0; i < la.length(); i++) {
				try {
					lst.add(gson.fromJson(la.getJSONObject(i).toString(), clazz));
				} catch (JSONException e) {
					Log.e("JSONHelper", "Error in getList - " + e);
				}
			}
		}
		return lst;
	}

	public static <T> T fromJson2(String json, Class<T> clazz) {
		return gsonBuilder.create().fromJson(json, clazz);
	}
}
