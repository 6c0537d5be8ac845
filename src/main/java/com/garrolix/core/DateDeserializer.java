/*
 * Gson deserializer that turns a "/Date(millis)/" JSON string into a java.util.Date, discarding
 * any timezone offset.
 */
package com.garrolix.core;

import android.annotation.SuppressLint;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class DateDeserializer implements JsonDeserializer<Date> {
	public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		return parseDate(json, typeOfT, context);
	}

	// Reads the millisecond value out of a "/Date(...)/" string
	@SuppressLint("UseValueOf")
	public Date parseDate(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		String value = json.getAsJsonPrimitive().getAsString();
		// Group 2 lazily captures the digits up to an optional sign-led offset in group 3.
		Pattern pattern = Pattern.compile("\\/(Date\\((.+?)([+-].*)?\\))\\/");
		Matcher matcher = pattern.matcher(value);
		// Keeps only group 2, dropping any "+offset" or "-offset" part: "/Date(1500000000000+0200)/"
		// becomes "1500000000000".
		String dateStr = matcher.replaceAll("$2");
		// A string that doesn't match is left unchanged, so a bare "1500000000000" still parses;
		// any non-numeric leftover fails here and is rethrown unchecked.
		try {
			return new Date(new Long(dateStr).longValue());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
