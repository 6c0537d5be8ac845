/*
 * Checks two JsonHelper rules directly. getList gives an empty list, not an exception, for text
 * that is a JSON object rather than an array, and it drops array elements that are not objects.
 * fromJson2 reads a Date from a "/Date(ms±hhmm)/" string or from a bare millisecond number, and
 * throws on any other string.
 */
package com.obrodor.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.garrolix.core.JsonHelper;
import com.obrodor.newsapp.model.ArticleCate;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON rules that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class CoreHelpersTest {
	/**
	 * A minimal target with one Date field, so only the date rule is tested.
	 */
	static class Dated {
		Date time;
	}

	@Test
	public void getListGivesEmptyForNonArrayAndSkipsNonObjects() {
		assertEquals(0, JsonHelper.getList("{\"id\": 1}", ArticleCate.class).size());
		List<ArticleCate> list = JsonHelper.getList("[{\"id\": 4, \"name\": \"World\"}, 7]", ArticleCate.class);
		assertEquals(1, list.size());
		assertEquals("World", list.get(0).getName());
	}

	@Test
	public void datesReadWrappedWithOffsetOrPlainAndNothingElse() {
		// With an offset of +0200 or -0500 the result is the same 1500000000000 ms, so the offset
		// never shifts the instant.
		assertEquals(1500000000000L, JsonHelper.fromJson2("{\"time\": \"/Date(1500000000000+0200)/\"}", Dated.class).time.getTime());
		assertEquals(1500000000000L, JsonHelper.fromJson2("{\"time\": \"/Date(1500000000000-0500)/\"}", Dated.class).time.getTime());
		assertEquals(1500000000000L, JsonHelper.fromJson2("{\"time\": 1500000000000}", Dated.class).time.getTime());
		// Any RuntimeException subclass passes.
		assertThrows(RuntimeException.class, () -> JsonHelper.fromJson2("{\"time\": \"today\"}", Dated.class));
	}
}
