package com.bank.sts.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Utils {

    /** Dates as the screens show them. */
    public static final String DISPLAY_DATE = "dd/MM/yyyy";
    /** Dates as the API takes them in reports and filters. */
    public static final String SERVER_DATE = "yyyy-MM-dd";

    /** A JSON array parsed into a list that can be changed. */
    public static <T> List<T> getList(String json, Class<T> type) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, type));
        }
        return list;
    }

    /** Whole years from a date of birth written d/M/yyyy up to today; -1 if it can't be read. */
    public static int getAge(String dob) {
        try {
            Calendar birth = Calendar.getInstance();
            birth.setTime(new SimpleDateFormat("d/M/yyyy", Locale.US).parse(dob));
            Calendar today = Calendar.getInstance();
            int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            int month = today.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
            if (month < 0 || month == 0 && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) age--;
            return age;
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    // Verhoeff tables: an Aadhaar number is 12 digits whose last one is the Verhoeff check digit.
    private static final int[][] D = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5}, {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
            {3, 4, 0, 1, 2, 8, 9, 5, 6, 7}, {4, 0, 1, 2, 3, 9, 5, 6, 7, 8}, {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2}, {7, 6, 5, 9, 8, 2, 1, 0, 4, 3}, {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
            {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    private static final int[][] P = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4}, {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
            {8, 9, 1, 6, 0, 4, 3, 5, 2, 7}, {9, 4, 5, 3, 1, 2, 6, 8, 7, 0}, {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5}, {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};

    public static boolean validateAadharNumber(String number) {
        if (number == null || !number.matches("[2-9][0-9]{11}")) return false;
        int c = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            c = D[c][P[i % 8][digit]];
        }
        return c == 0;
    }

    /** The image at path, scaled down by powers of two to about 1024 px on its longer side. */
    public static Bitmap getCompressedBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= 1024) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Today plus the given months, as shown on screen. */
    public static String incrementDateByMonth(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, months);
        return format(calendar, DISPLAY_DATE);
    }

    /** Today as shown on screen; also the application and deposit date sent with an account. */
    public static String getToday_Date() {
        return format(Calendar.getInstance(), DISPLAY_DATE);
    }

    /** Today in the API's date format. */
    public static String getTodayDate() {
        return format(Calendar.getInstance(), SERVER_DATE);
    }

    /** Today as shown on screen. */
    public static String getTodayDateDDMMYY() {
        return format(Calendar.getInstance(), DISPLAY_DATE);
    }

    /** A date picker's choice (month from 0) in the API's format. */
    public static String changeDateFormatTravelbyMe(int day, int month, int year) {
        return format(date(day, month, year), SERVER_DATE);
    }

    /** A date picker's choice (month from 0) as shown on screen. */
    public static String changeDateFormatTravelbyMeDDMMYYYY(int day, int month, int year) {
        return format(date(day, month, year), DISPLAY_DATE);
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static Calendar date(int day, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }
}
