/*
 * Wraps the private "SettingsPref" preferences file with typed getters and setters for app state
 * such as the alarm-running flag, notification and language choices, purchase and rate-us flags,
 * an exit counter and stored indexes. Each getter supplies its own default when the key is absent,
 * and each setter writes with commit, which blocks until the value is saved to disk. Separate
 * instances opened on the same file share the stored values.
 */
package com.brirero.inputmethod;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {
    private static final String PREF_NAME = "SettingsPref";
    public static final String KEY_DB = "db";
    public static final String KEYCHECKEDITEMPOSITION = "checkedItemPosition";
    public static final String RATE_US = "rate_us_popup";
    public static final String LANGUAGE = "language";
    public static final String WORD = "word";
    public static final String PURCHASED= "purchased";
    public static final String DEVICE= "device";
    public static final String FRLANGUAGE= "frlanguage";
    public static final String Alarmkey= "alarmkey";
    public static final String AD_COUNT = "ad_count";


    /**
     * Values stored under the "AlarmState" key; AlarmClass schedules its alarm only while the
     * state reads NotRunning.
     */
    public static String NotRunning = "notRunning";
    public static String Running = "Running";
    /**
     * Key for the notification preference, under which 0 means notifications are on and 1 means
     * off, as SettingFragment writes them.
     */
    public static String UserAlarmSetting = "AlarmSetting";

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;

    public SharedPref(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // One editor is created per instance and reused by every setter; each setter commits its
        // own change right away.
        editor = pref.edit();
    }

    public String AlarmRunningState() {
        return pref.getString("AlarmState", NotRunning);
    }

    public void setAlarmRunningState(String key) {
        editor.putString("AlarmState", key);
        editor.commit();
    }

    public int GET_AlarmuserPreference() {
        // Defaults to 0, so notifications count as enabled until the user turns them off.
        return pref.getInt(UserAlarmSetting, 0);
    }

    public void SET_AlarmuserPreference(int key) {
        editor.putInt(UserAlarmSetting, key).commit();
    }

    public void setDevice(String device) {
        editor.putString(DEVICE, device);
        editor.commit();
    }

    public String getDevice() {
        return pref.getString(DEVICE, "small");
    }

    public void setDbVersion(int dbVersion) {
        editor.putInt(KEY_DB, dbVersion);
        editor.commit();
    }

    public int getDbVersion() {
        return pref.getInt(KEY_DB, 1);
    }

    public void saveCheckPosition(int position) {
        editor.putInt(KEYCHECKEDITEMPOSITION, position);
        editor.commit();
    }

    public int getCheckPosition() {
        // Defaults to 0, the English position in SettingFragment.
        return pref.getInt(KEYCHECKEDITEMPOSITION, 0);
    }

    public void setRateUs() {
        editor.putBoolean(RATE_US, true);
        editor.commit();
    }

    public int getExitCount(){
        return pref.getInt(AD_COUNT, 0);
    }
    public void setExitCount(int count){
        editor.putInt(AD_COUNT, count);
        editor.commit();
    }

    public boolean getRateUs() {
        return pref.getBoolean(RATE_US, false);
    }

    public int getLanguage() {
        return pref.getInt(LANGUAGE, 1);
    }

    public void setLanguage(int number) {
        editor.putInt(LANGUAGE, number);
        editor.commit();
    }

    public int getword() {
        return pref.getInt(WORD, 1);
    }

    public void setword(int number) {
        editor.putInt(WORD, number);
        editor.commit();
    }

    public void setPurchased(boolean isPurchased){
        editor.putBoolean(PURCHASED,isPurchased);
        editor.commit();
    }

    public boolean getPurchased(){
        return pref.getBoolean(PURCHASED,false);
    }

    public void setfrlanguage(boolean frLanguage){
        editor.putBoolean(FRLANGUAGE,frLanguage);
        editor.commit();
    }

    public boolean getfrlanguage(){
        return pref.getBoolean(FRLANGUAGE,false);
    }

    public int getAlarm() {
        return pref.getInt(Alarmkey, 0);
    }

    public void setAlarm(int number) {
        editor.putInt(Alarmkey, number);
        editor.commit();
    }

    /**
     * The recipe index keys are literal strings; absent values read as 5 for the seven o'clock
     * index and 10 for the twelve o'clock one, while SevenAmReceiver writes values from 0 to 150.
     */
    public void setSevenAM_Recipe(int recipe) {
        editor.putInt("SevenAM_Recipe", recipe);
        editor.commit();
    }
    public int getSevenAM_Recipe() {
        return pref.getInt("SevenAM_Recipe", 5);
    }
    public void setTwelveAM_Recipe(int recipe) {
        editor.putInt("TwelveAM", recipe);
        editor.commit();
    }
    public int getTwelveAM_Recipe() {
        return pref.getInt("TwelveAM", 10);
    }


}
