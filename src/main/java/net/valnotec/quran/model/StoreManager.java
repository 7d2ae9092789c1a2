/*
 * Keeps the app's playback choices and progress in one private SharedPreferences file: the reader
 * and recitation names, sora number, position, duration and a last-version string. Each setter
 * opens the same store, writes one key and commits it. Each getter reads that key back, or returns
 * a fixed default when the key has never been written. The class holds no state of its own, so its
 * calls can come in any order.
 */
package net.valnotec.quran.model;

import android.content.Context;
import android.content.SharedPreferences;

public class StoreManager {
	/**
	 * All keys below share this one preferences file, so renaming the file or a key strands the
	 * saved values and the getters fall back to their defaults.
	 */
	private static final String STORE_NAME			= "quranStore";
	private static final String READER				= "reader";
	private static final String RECITATION			= "recitation";
	private static final String SORA				= "sora";
	private static final String POSITION		= "position";
	private static final String CURRENTDURATION = "duration";
	private static final String LAST_VERSION = "lastVersion";
	
	public static void setCurrentReader(String reader, Context context) {
		SharedPreferences sp = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		e.putString(READER, reader);
		// commit() blocks until the write is finished, so a getter called right after this setter
		// sees the new value; called on the UI thread, it waits on disk I/O.
		e.commit();
	}
	
	public static String getCurrentReader(Context context) {
		SharedPreferences sp = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
		String defReader = "maher";
		return sp.getString(READER, defReader);
	}
	
	public static void setCurrentRecitaion(String recitation, Context context) {
		SharedPreferences sp = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		e.putString(RECITATION, recitation);
		e.commit();
	}
	
	public static String getCurrentRecitation(Context context) {
		SharedPreferences sp = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
		String defRecitation = "hafs";
		return sp.getString(RECITATION, defRecitation);
	}
	
	public static void setCurrentSora(int sora, Context context) {
		SharedPreferences sp = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		e.putInt(SORA, sora);
		e.commit();
	}
	
	/**
	 * Until setCurrentSora is first called, this returns 1, and getCurrentPosition returns 0.
	 */
	public static int getCurrentSora(Context context) {
		SharedPreferences sp = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
		int defSora = 1;
		return sp.getInt(SORA, defSora);
	}
	
	public static void setCurrentPosition(int position, Context context) {
		SharedPreferences sp = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		e.putInt(POSITION, position);
		e.commit();
	}
	
	public static int getCurrentPosition(Context context) {
		SharedPreferences sp = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
		int defPosition = 0;
		return sp.getInt(POSITION, defPosition);
	}
	
	public static void setCurrentDuration(long duration, Context context) {
		SharedPreferences sp = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		// The value is stored with putLong, so this key must be read with getLong; getInt on it
		// would throw ClassCastException.
		e.putLong(CURRENTDURATION, duration);
		e.commit();
	}
	
	public static int getCurrentDuration(Context context) {
		SharedPreferences sp = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
		// The int default is widened to 0L when passed to getLong.
		int defDuration = 0;
		// the duration is stored as a long
		return (int) sp.getLong(CURRENTDURATION, defDuration);
	}
	
	public static void setLastVersion(String date, Context context) {
		SharedPreferences sp = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		// The value is stored as a plain string, and no format is checked here.
		e.putString(LAST_VERSION, date);
		e.commit();
	}
	
	public static String getLastVersion(Context context) {
		SharedPreferences sp = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
		String verDate = "2014-01-01 00:00";
		return sp.getString(LAST_VERSION, verDate);
	}
}
