/*
 * Checks that StoreManager's static getters return fixed defaults on a fresh context and return
 * whatever the matching setter stored. Each test first asserts the default, then writes a value
 * and reads it back. The last test skips the setters and writes straight into the "quranStore"
 * preferences file, pinning the file name, key names and value types the getters read.
 */
package net.valnotec.quran.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreManagerTest {
	/**
	 * Robolectric builds a new application for each test, so values set in one test do not leak
	 * into another test's default check.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void reader() {
		assertEquals("maher", StoreManager.getCurrentReader(context));
		StoreManager.setCurrentReader("husary", context);
		assertEquals("husary", StoreManager.getCurrentReader(context));
	}

	@Test
	public void recitation() {
		assertEquals("hafs", StoreManager.getCurrentRecitation(context));
		StoreManager.setCurrentRecitaion("warsh", context);
		assertEquals("warsh", StoreManager.getCurrentRecitation(context));
	}

	@Test
	public void sora() {
		assertEquals(1, StoreManager.getCurrentSora(context));
		StoreManager.setCurrentSora(114, context);
		assertEquals(114, StoreManager.getCurrentSora(context));
	}

	@Test
	public void position() {
		assertEquals(0, StoreManager.getCurrentPosition(context));
		StoreManager.setCurrentPosition(42, context);
		assertEquals(42, StoreManager.getCurrentPosition(context));
	}

	@Test
	public void duration() {
		assertEquals(0, StoreManager.getCurrentDuration(context));
		StoreManager.setCurrentDuration(3600000L, context);
		// The int literal widens to long, so assertEquals(long, long) compares it with the stored
		// duration.
		assertEquals(3600000, StoreManager.getCurrentDuration(context));
	}

	@Test
	public void lastVersion() {
		assertEquals("2014-01-01 00:00", StoreManager.getLastVersion(context));
		StoreManager.setLastVersion("2015-06-30 12:00", context);
		assertEquals("2015-06-30 12:00", StoreManager.getLastVersion(context));
	}

	@Test
	public void readsValuesSavedUnderTheFixedFileAndKeyNames() {
		// commit writes synchronously, so the values are in place before the getters run; renaming
		// the file or any key in StoreManager makes these assertions fail.
		context.getSharedPreferences("quranStore", Context.MODE_PRIVATE).edit()
				.putString("reader", "sudais").putString("recitation", "qalun")
				.putInt("sora", 36).putInt("position", 7).putLong("duration", 90000L)
				.putString("lastVersion", "2016-01-01 08:00").commit();
		assertEquals("sudais", StoreManager.getCurrentReader(context));
		assertEquals("qalun", StoreManager.getCurrentRecitation(context));
		assertEquals(36, StoreManager.getCurrentSora(context));
		assertEquals(7, StoreManager.getCurrentPosition(context));
		assertEquals(90000, StoreManager.getCurrentDuration(context));
		assertEquals("2016-01-01 08:00", StoreManager.getLastVersion(context));
	}
}
