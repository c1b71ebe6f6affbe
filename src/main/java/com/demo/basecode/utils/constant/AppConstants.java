package com.demo.basecode.utils.constant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import com.cydezo.eservices.R;
import com.cydezo.eservices.adapter.AdapterSearchKt;
import com.cydezo.eservices.response.GSTNMonthResponse;
import com.cydezo.eservices.response.GSTNReturnRequestResponse;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shared values and helpers of the app: tokens, protocol codes, dialogs, dates, screenshots.
 * Written in Java so that callers may read the enums' values both as data and as getData().
 * Stored dates use {@link #STORED_DATE}, which sorts as text in time order.
 */
public final class AppConstants {
  public static String TOKEN = "";
  public static String URL_WEB = "";

  private static final String STORED_DATE = "yyyy-MM-dd HH:mm";

  private AppConstants() {
  }

  /** error_cd values of the GST API. */
  public enum ErrorCode {
    AuthenticationFailed("AUTH_FAILED"),
    APIAuthorizationFailed("API_AUTH_FAILED"),
    AuthTokenOrUsernameInvalid("TOKEN_INVALID"),
    NoRecordFound("NO_RECORD"),
    InvalidInput("INVALID_INPUT");

    private final String data;

    ErrorCode(String data) {
      this.data = data;
    }

    public String getData() {
      return data;
    }
  }

  /** File-name tags of shared screenshots. */
  public enum PATHIMAGETYPE {
    ReturnGSTN("ReturnGSTN"),
    SUCCESSDETAILS("SuccessDetails"),
    IRN("IRN"),
    GSTNDETAILS("GSTNDetails"),
    PAN("PAN"),
    QRDETAILS("QRDetails");

    private final String data;

    PATHIMAGETYPE(String data) {
      this.data = data;
    }

    public String getData() {
      return data;
    }
  }

  /** Trusted e-invoice signers: kid to Base64 X.509 RSA public key. */
  public static Map<String, String> IRPkeyList() {
    Map<String, String> keys = new LinkedHashMap<>();
    // The signer stand-in's key (stubs/QrSigner.java); the real signer's keys can't be had.
    keys.put("EINVTEST1", "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsEVom4adJVtHRMWa9/gztqodCxBjp9QwF/GykUhDOP4SoC9LA6vmfiUsjvGBESSQUsxbg2zRmE6bep+QeIaqkSZsRLjpVY/+QbzCuIUmqrAxIZK3SgahOLOuqkCrPDFSr0oOmWuCfOmJ75u9kVomYhp8BpS/paSBJjOViXFlSqMcSdg2gGkbfDEqcbxcA43TEAAriCZGjUyJ0jc86NhJHG/2OwVa7Qp18MfhBsPg1AqX9myIp4fI5O3nCecCatnlEXV0rdStFEW9tXi1U/6zuL0TrwUCHeQbwYzO2rO04mv5X2ibWGwqBDSSxZlejxwVA3Q5CemG904n4EgzEK8CMwIDAQAB");
    return keys;
  }

  @SuppressWarnings("deprecation")
  public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }

  public static boolean isVpnConnected(Context context) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (manager == null || manager.getActiveNetwork() == null) {
      return false;
    }
    NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
    return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
  }

  /** Base64 text, as the GST API sends its data, to the JSON text it holds. */
  public static String Base64toJSON(String base64) {
    return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
  }

  public static void alertMessageShowforFragment(String message, FragmentActivity activity) {
    new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("OK", null).show();
  }

  /** An alert naming the text it is about; OK leaves the current screen. */
  public static void alertMessageShow(String message, String text, FragmentActivity activity,
      NavController navController) {
    new AlertDialog.Builder(activity)
        .setMessage(text.isEmpty() ? message : message + " " + text)
        .setCancelable(false)
        .setPositiveButton("OK", (dialog, which) -> navController.popBackStack())
        .show();
  }

  public static void changeStatusBarColor(Activity activity) {
    activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.white));
  }

  public static void changelightgreyStatusBarColor(Activity activity) {
    activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.light_greyy));
  }

  public static void hideSoftKeyboard(Activity activity, View view) {
    InputMethodManager manager =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  public static String currentDateTime() {
    return new SimpleDateFormat(STORED_DATE, Locale.ENGLISH).format(new Date());
  }

  /** The stored-date text of the moment the given number of days ago: rows before it expire. */
  public static String getDaysOldDate(int days) {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DAY_OF_YEAR, -days);
    return new SimpleDateFormat(STORED_DATE, Locale.ENGLISH).format(calendar.getTime());
  }

  public static CharSequence formatDateForHistory(String storedDate) {
    return reformat(storedDate, new String[] {STORED_DATE}, "dd MMM yyyy, hh:mm a");
  }

  /** Dates of QR codes, IRN replies and return filings, shown as "dd MMM yyyy". */
  public static String convertDatetoParticularDateFormat(String date) {
    return reformat(date,
        new String[] {"yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy", "dd-MM-yyyy"},
        "dd MMM yyyy");
  }

  /** A ticket's creation time. */
  public static String convertDateFormat(String date) {
    return reformat(date, new String[] {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"},
        "dd MMM yyyy, hh:mm a");
  }

  /** A return period "MMyyyy" to its month label, e.g. "Apr 2025". */
  public static String convertDateToAbbreviatedFormat(String returnPeriod) {
    return reformat(returnPeriod, new String[] {"MMyyyy"}, "MMM yyyy");
  }

  /** A return period "MMyyyy" to the month-year key "MM-yyyy", or null if it is no period. */
  public static String dateParser(String returnPeriod) {
    String key = reformat(returnPeriod, new String[] {"MMyyyy"}, "MM-yyyy");
    return key.equals(returnPeriod) ? null : key;
  }

  /** Months newest first. */
  public static List<GSTNMonthResponse> sortObjectsByMonthYear(ArrayList<GSTNMonthResponse> list) {
    SimpleDateFormat format = new SimpleDateFormat("MM-yyyy", Locale.ENGLISH);
    List<GSTNMonthResponse> sorted = new ArrayList<>(list);
    sorted.sort(Comparator.comparing((GSTNMonthResponse month) -> {
      try {
        return format.parse(month.getMonthYear());
      } catch (ParseException e) {
        return new Date(0);
      }
    }).reversed());
    return sorted;
  }

  /** The last n financial years, current first, as "2026-27". */
  public static ArrayList<GSTNReturnRequestResponse> getFinancialYears(int count) {
    Calendar calendar = Calendar.getInstance();
    int start = calendar.get(Calendar.MONTH) >= Calendar.APRIL
        ? calendar.get(Calendar.YEAR) : calendar.get(Calendar.YEAR) - 1;
    ArrayList<GSTNReturnRequestResponse> years = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      int year = start - i;
      years.add(new GSTNReturnRequestResponse(
          String.format(Locale.ENGLISH, "%d-%02d", year, (year + 1) % 100), new ArrayList<>()));
    }
    return years;
  }

  /** Saves a picture of the view and offers it to other apps through the FileProvider. */
  public static void shareScreenshot(View view, FragmentActivity activity, String type) {
    Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
        Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    File file = new File(activity.getCacheDir(), type + "_" + System.currentTimeMillis() + ".png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (IOException e) {
      alertMessageShowforFragment("Unable to save the screenshot.", activity);
      return;
    }
    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
    Intent share = new Intent(Intent.ACTION_SEND)
        .setType("image/png")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    activity.startActivity(Intent.createChooser(share, "Share"));
  }

  public static String readJsonFromAssets(Context context, String fileName) {
    return AdapterSearchKt.readJsonFromAssets(context, fileName);
  }

  private static String reformat(String date, String[] patterns, String outPattern) {
    for (String pattern : patterns) {
      SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.ENGLISH);
      in.setLenient(false);
      try {
        return new SimpleDateFormat(outPattern, Locale.ENGLISH).format(in.parse(date));
      } catch (ParseException ignored) {
        // try the next pattern
      }
    }
    return date;
  }
}
