/*
 * Wraps one SharedPreferences file, "user_preferences", with typed getters and setters keyed by
 * the constants below. Each getter supplies its own default when nothing is stored. Writes use
 * apply(), which updates the in-memory values at once and saves to disk in the background.
 * getStringInPref and saveStringInPref take any key, so they can also read or overwrite the named
 * keys.
 */
package com.cydezo.eservices.utils;

import android.content.Context;
import android.content.SharedPreferences;
import javax.inject.Inject;

/**
 * The app's stored settings: the GST API token, the feature flags of the last config reply, the
 * sound switch and a few plain string values. Written in Java so that callers may use both the
 * property and the getter form. A feature flag that was never stored reads as 1 (enabled).
 */
public class UserPreferences {
  /**
   * These are the stored key names; renaming one leaves values already saved under the old name
   * unread.
   */
  private static final String ACCESS_TOKEN = "access_token";
  private static final String PAN = "pan_configure";
  private static final String SEARCH_GSTIN = "search_gstin_configure";
  private static final String GSTIN_RETURN = "gstin_return_configure";
  private static final String SCAN_QRCODE = "scan_qrcode_configure";
  private static final String IRN = "irn_configure";
  private static final String TIMESTAMP = "timestamp_configure";
  private static final String RETURN_YEARS = "show_return_years";
  private static final String SHOW_BANNER = "show_banner";
  private static final String RETENTION_DAYS = "history_retention_days";
  private static final String BANNER_LIST = "banner_list";
  private static final String SOUND = "sound_check";
  private static final String SCAN_DATA = "scan_data";

  private final SharedPreferences preferences;

  @Inject
  public UserPreferences(Context context) {
    // Every instance opens the same file, so values written through one are seen by all.
    preferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
  }

  public String getAccessToken() {
    // Null until saveAccessTokens has run.
    return preferences.getString(ACCESS_TOKEN, null);
  }

  public void saveAccessTokens(String token) {
    preferences.edit().putString(ACCESS_TOKEN, token).apply();
  }

  public void saveConfigureResponse(int pan, int searchGstin, int gstinReturn, int scanQrcode,
      int irn, int timeStamp, int showReturnsForYears, int showBanner, int historyRetentionDays,
      String bannerList) {
    // One editor and one apply, so all ten values replace the old ones together in memory.
    preferences.edit()
        .putInt(PAN, pan)
        .putInt(SEARCH_GSTIN, searchGstin)
        .putInt(GSTIN_RETURN, gstinReturn)
        .putInt(SCAN_QRCODE, scanQrcode)
        .putInt(IRN, irn)
        .putInt(TIMESTAMP, timeStamp)
        .putInt(RETURN_YEARS, showReturnsForYears)
        .putInt(SHOW_BANNER, showBanner)
        .putInt(RETENTION_DAYS, historyRetentionDays)
        .putString(BANNER_LIST, bannerList)
        .apply();
  }

  public int getPANConfigure() {
    return preferences.getInt(PAN, 1);
  }

  public int getSEARCHGSTINConfigure() {
    return preferences.getInt(SEARCH_GSTIN, 1);
  }

  public int getGSTINReturnConfigure() {
    return preferences.getInt(GSTIN_RETURN, 1);
  }

  public int getSCANQrcodeConfigure() {
    return preferences.getInt(SCAN_QRCODE, 1);
  }

  public int getIRNConfigure() {
    return preferences.getInt(IRN, 1);
  }

  public int getTIMEStampConfigure() {
    // Unlike most config getters here, this one defaults to 0.
    return preferences.getInt(TIMESTAMP, 0);
  }

  public int getShowReturnforYears() {
    return preferences.getInt(RETURN_YEARS, 1);
  }

  public int getShowBannerConfigure() {
    // Also 0 when no config reply has been stored.
    return preferences.getInt(SHOW_BANNER, 0);
  }

  public int getHistoryRetentionDaysConfigure() {
    // 30 when no config reply has been stored.
    return preferences.getInt(RETENTION_DAYS, 30);
  }

  public String getBannerList() {
    // Unset reads as "[]", an empty JSON array, so a parser gets an empty list.
    return preferences.getString(BANNER_LIST, "[]");
  }

  public String getSoundCheck() {
    // Defaults to "enable"; saveSoundCheck stores whatever text it is given.
    return preferences.getString(SOUND, "enable");
  }

  public void saveSoundCheck(String value) {
    preferences.edit().putString(SOUND, value).apply();
  }

  public String getStringInPref(String key) {
    // A missing key reads as "", but a key holding a non-string makes getString throw
    // ClassCastException, e.g. getStringInPref("pan_configure").
    return preferences.getString(key, "");
  }

  public void saveStringInPref(String key, String value) {
    preferences.edit().putString(key, value).apply();
  }

  public void saveScanData(String value) {
    // Readable back through getStringInPref("scan_data").
    preferences.edit().putString(SCAN_DATA, value).apply();
  }
}
