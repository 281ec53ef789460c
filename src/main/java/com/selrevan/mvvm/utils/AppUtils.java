/*
 * Static helpers for an Android app: parsing and formatting numbers, amounts, timestamps and
 * version strings, showing and hiding the soft keyboard, setting the locale and font scale,
 * loading images through Glide, and throttling repeated clicks. Most methods stand alone, but the
 * decimal helpers chain, from trimTrailingZeros to formatPrecision to formatDecimalHalfUp to
 * formatDecimalPattern. The two click checks share one static timestamp. Image loading shares a
 * main-thread Handler, a lazily created Handler and a public bitmap cache keyed by URL. Several
 * methods go through App.instance, so they need the application object to be set first.
 */
package com.selrevan.mvvm.utils;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selrevan.mvvm.App;
import com.selrevan.mvvm.lang.LangKt;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class AppUtils {
    /**
     * Created on first use by loadImageCached with the no-argument constructor, so it binds to the
     * Looper of the first calling thread, which must have one.
     */
    private static Handler handler;
    private static Long clickIntervalMs=500L;// 点击间隔时间 默认500毫秒
    /**
     * Shared by isValidClick and isValidClickInterval, so a click accepted by either one starts
     * the wait for both.
     */
    private static Long lastClickTime=0L;// 上次点击时间

    public static boolean isNumeric(String str){
        if (str == null || str.isEmpty()) {
            return false;
        }
        try {
            // Double.parseDouble also accepts forms such as "1e3", "NaN", "Infinity", "0x1p3" and
            // values with surrounding spaces, so all of these count as numeric.
            double num = Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void hideKeyboard(View editText) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) App.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager == null) {
                return;
            }
            // Focus is cleared before the window token is read. An exception from a null view is
            // caught and printed.
            editText.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private static final Handler mainHandler = new Handler(Looper.getMainLooper()); // 主线程Handler

    public static int toInt(String value) {
        if (EmptyChecker.isEmpty(value)) {
            return 0;
        }
        try {
            // Anything that is not a plain int, such as "1.5" or a value past Integer.MAX_VALUE,
            // falls into the catch and gives 0.
            return Integer.valueOf(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 1.timestamp 时间戳
     * 2.format 时间格式
     */
    public static String formatTimestamp(long timestamp, String format) {
        // A 10-digit value is taken as seconds, e.g. 1700000000 becomes 1700000000000 ms. Values
        // of any other length are used as milliseconds.
        if (String.valueOf(timestamp).length() == 10) {
            timestamp *= 1000;
        }
        Date date = new Date(timestamp);
        // SimpleDateFormat here uses the default locale and time zone, and an invalid pattern
        // throws IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);

        return dateFormat.format(date);
    }

    public static double toDouble(String value) {
        if (EmptyChecker.isEmpty(value)) {
            return 0.0;
        }
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * 创建外部文件，父目录不存在时一并创建
     *
     * @return 文件
     */
    public static File createExternalFile(String directory, String name) {
        File file = new File(App.instance.getExternalFilesDir(directory), name);
        try {
            File parentFile = file.getParentFile();
            // If getParentFile returns null, this line throws NullPointerException, which the
            // IOException catch does not handle.
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException ioException) {
        }
        // The File is returned even when creating it failed with IOException, so callers that need
        // it on disk should check exists().
        return file;
    }

    public static void copyToClipboard(Context context, String label) {
        if (!EmptyChecker.isEmpty(label)) {
            // The toast shows before the clip is set. An empty or null label does nothing and
            // shows no toast.
            ToastUtils.INSTANCE.showShortToast(LangKt.translate("复制成功"));
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, label);
            clipboardManager.setPrimaryClip(clipData);
        }
    }

    /**
     * 应用语言设置
     *
     * @param lang
     *             语言标识
     */
    public static Configuration applyLocale(Context context, String lang) {
        Locale locale;
        // Matching is by substring and in this order, so "zh_CN" (any case) gives simplified
        // Chinese and every other tag containing "zh", such as "zh_TW", gives traditional Chinese.
        // Any tag containing "en" is English before the later checks are tried.
        if (lang.contains("zh")) {
            if (lang.equalsIgnoreCase("zh_CN")) {
                locale = Locale.SIMPLIFIED_CHINESE;
            } else {
                locale = Locale.TRADITIONAL_CHINESE;
            }
        } else if (lang.contains("en")) {
            locale = Locale.ENGLISH;
        } else if (lang.contains("ko")) {
            locale = Locale.KOREA;
        } else if (lang.contains("ja")) {
            locale = Locale.JAPAN;
        } else if (lang.contains("it")) {
            locale = Locale.ITALIAN;
        } else if (lang.contains("fr")) {
            locale = Locale.FRENCH;
        } else if (lang.contains("de")) {
            locale = Locale.GERMAN;
        } else if (lang.length() > 2) {
            locale = new Locale(lang.substring(0, 2));
        } else {
            locale = Locale.ENGLISH;
        }
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Locale.setDefault changes the process-wide default, so it affects every later
            // locale-dependent format in the app, including the date helpers in this class.
            Locale.setDefault(locale);
            config.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
        } else {// api 24以下的系统设置langsage
            Locale.setDefault(locale);
            config.setLocale(locale);
        }
        // The stored text size becomes the font scale, so locale and font scale always travel
        // together in the returned Configuration.
        float fontScale = PreferenceUtils.INSTANCE.getTextSize();
        config.fontScale = fontScale;
        return config;
    }

    public static String getZeroAmount() {
        return "0.00";
    }


    /**
     * 只允许输入字母和数字
     *
     */
    private static CharSequence filterAlphanumeric(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This follows the InputFilter contract: returning "" drops the whole inserted chunk, so a
        // paste like "ab-c" is rejected entirely rather than trimmed to "abc". Only ASCII letters
        // and digits pass.
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9'))) {
                return "";
            }
        }
        return null; // 返回null表示接受这个输入
    }

    public static Boolean isValidClick() {
        long currentTime = System.currentTimeMillis();
        // The gap must be strictly greater than 500 ms, so a second click exactly 500 ms later is
        // rejected.
        if (currentTime - lastClickTime > clickIntervalMs) {
            lastClickTime = currentTime;
            return true;
        }
        // If the clock has moved backwards, the stored time is reset to 0 so the next call passes
        // instead of blocking until the clock catches up.
        if (lastClickTime > currentTime) {
            lastClickTime = 0L;
            LogUtils2.logErrorTagged("validClick","sLastClickTime = 0L");
        }
        LogUtils2.logErrorTagged("validClick","currentTime = " + currentTime + "   sLastClickTime = " + lastClickTime);
        LogUtils2.logErrorTagged("validClick","currentTime - sLastClickTime =" + (currentTime - lastClickTime) + " <= " + clickIntervalMs);
        return false;
    }
    public static String trimTrailingZeros(String amount) {
        if (TextUtils.isEmpty(amount)) return "";
        try {
            // The amount is first truncated to 8 decimals, then the regex steps run. Because the
            // leftmost match wins, "0+?$" removes every trailing zero, e.g. "12.50000000" becomes
            // "12.5". Input that BigDecimal cannot parse, such as "abc", throws and is returned
            // unchanged.
            amount = formatPrecision(new BigDecimal(amount), 8);
            //移除末尾的0
            amount = amount.replaceAll("0+?$", "");
            //移除末尾的,
            amount = amount.replaceAll("[,]$", "");
            //移除末尾的.
            amount = amount.replaceAll("[.]$", "");
        } catch (Exception ignored) {
        }
        return amount;
    }

    public static String formatDateTime(long timestamp) {
        // 检测是秒还是毫秒
        if (String.valueOf(timestamp).length() == 10) {
            timestamp *= 1000; // 转换为毫秒
        }
        java.util.Date date = new java.util.Date(timestamp);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date);
    }

    public static String stripTrailingZeros(String priceStr) {
        // Zeros are stripped only when a point appears after the first character, so "1.500"
        // becomes "1.5" and "2.000" becomes "2", while "100" and ".50" stay as they are.
        if (priceStr.indexOf(".") > 0) {
            priceStr = priceStr.replaceAll("0+?$", "");//去掉多余的0
            priceStr = priceStr.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return priceStr;
    }

    public static DecimalFormat newDecimalFormat(String preStr, String curStr) {
        // Builds the pattern from the two halves, e.g. ("#0", "00") gives "#0.00". An invalid
        // pattern throws IllegalArgumentException.
        return new DecimalFormat(preStr + '.' + curStr);
    }

    public static Boolean isValidClickInterval(int interval) {
        long currentTime = System.currentTimeMillis();//获取当前时间
        LogUtils2.logErrorTagged("kkaaa"," == " + (currentTime - lastClickTime));
        // The interval is in seconds, e.g. 2 means more than 2000 ms must have passed since the
        // last accepted click from either check.
        if (currentTime - lastClickTime > (interval * 1000)) {//判断是否在可允许时间段内点击
            lastClickTime = currentTime;//更新上次点击时间
            return true;
        }
        if (lastClickTime > currentTime) {
            lastClickTime = 0L;
            LogUtils2.logErrorTagged("validClick","sLastClickTime = " + "0L");
        }
        return false;
    }

    @SuppressLint("CheckResult")
    public static void loadAvatar(Context context, String url, int errorImage, ImageView imageView) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);

        // Both callbacks return false, so Glide still goes on to update the target itself after
        // the listener runs.
        requestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            LogUtils2.logError("onResourceReady");
            return false;
        }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                LogUtils2.logError("onLoadFailed");
                // The fallback is posted to the main Handler so its Glide loads start on the main
                // thread. It uses the path stored under "user_avatar_local" when that is
                // non-empty, and the errorImage resource otherwise.
                mainHandler.post(() ->{
                    if (PreferenceUtils.INSTANCE.getString("user_avatar_local", "").equals("")) {
                        AppUtils.loadResourceImage(context, errorImage, imageView);
                    } else {
                        Glide.with(context).load(PreferenceUtils.INSTANCE.getString("user_avatar_local", "")).error(errorImage).into(imageView);
                    }
                });
                return false;
            }
        });

        requestBuilder.into(imageView);
    }

    public static String formatTimeInDefaultZone(long timestamp, String pattern) {
        // There is no seconds detection here: the value must already be in milliseconds, and
        // SimpleDateFormat formats the Long as a Number-backed date.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault()); // 设置为手机默认时区
        return sdf.format(timestamp);
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) App.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            // The view is made focusable first, so requestFocus can succeed on views that were not
            // focusable before.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static int getDimensionPx(Context context, @DimenRes int dimenRes){
        // getDimension returns pixels as a float, and the cast truncates toward zero, e.g. 10.7
        // becomes 10.
        return (int) context.getResources().getDimension(dimenRes);
    }

    public static String toRoundedString(double value) {
        // Math.round rounds halves upward, e.g. 2.5 gives "3" and -2.5 gives "-2".
        return "" + (int) Math.round(value);
    }

    public static void loadImageCached(Context context, String url, ImageView imageView) {
        if (handler == null) {
            handler = new Handler();
        }
        // Passes 0 as the placeholder.
        loadImageInternal(handler, imageView, url, 0);
    }
    public static void loadResourceImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static String toStringOrDash(Object value) {
        // EmptyChecker decides emptiness, and the dash stands in for empty values. Anything else
        // goes through its own toString().
        if (EmptyChecker.isEmpty(value)) {
            return "-";
        }
        return value.toString();
    }

    public static String formatDate(long timestamp) {
        // 检测是秒还是毫秒
        if (String.valueOf(timestamp).length() == 10) {
            timestamp *= 1000; // 转换为毫秒
        }
        java.util.Date date = new java.util.Date(timestamp);
        // The seconds and milliseconds rule matches formatTimestamp, and only the date part is
        // printed.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    public static String formatPrecision(BigDecimal amount, int precisionNum) {
        // The call chain ends in formatDecimalPattern with ROUND_DOWN, so extra digits are cut
        // off, not rounded, e.g. 1.999999999 with 8 decimals gives 1.99999999.
        return formatDecimalHalfUp("0", amount, precisionNum);
    }

    public static File getImageFile(String name) {
        return createExternalFile("img", name);
    }
    public static void setAlphanumericInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        // The input type is set before the filter so the keyboard shows plain text, and the filter
        // then rejects any chunk that holds a non-alphanumeric character.
        editText.setFilters(new InputFilter[] { (source, start, end, dest, dstart, dend) -> filterAlphanumeric(source, start, end, dest, dstart, dend) });
    }

    public static void loadImageWithPlaceholder(Context context, String url, int placeHolder, ImageView imageView) {
        // The same resource is shown while loading and after a failure.
        Glide.with(context).load(url).placeholder(placeHolder).error(placeHolder).into(imageView);
    }

    public static String formatDecimalPattern(String defaultValue, BigDecimal amount, int decimal, int roundingMode) {
        // A null amount is formatted as zero.
        amount = amount == null ? BigDecimal.ZERO : amount;
        StringBuilder pattern = new StringBuilder();
        // 设置小数部分
        if (decimal == 0) {
            pattern.append("");
        } else if (decimal == 1) {
            pattern.append("0");
        } else {
            pattern.append("00");
            if (decimal > 2) {
                for (int i = 2; i < decimal; i++) {
                    pattern.append("#");
                }
            }
        }
        DecimalFormat decimalFormat = DecimalUtils.INSTANCE.createDecimalFormat(defaultValue, pattern.toString());
        // roundingMode is one of the int constants from BigDecimal, e.g. ROUND_DOWN. Other values
        // make RoundingMode.valueOf throw IllegalArgumentException.
        decimalFormat.setRoundingMode(RoundingMode.valueOf(roundingMode));
        return decimalFormat.format(amount);
    }

    public static String formatDecimalHalfUp(String defaultValue, BigDecimal amount, int decimal) {
        return formatDecimalPattern(defaultValue, amount, decimal, BigDecimal.ROUND_DOWN);
    }

    public static void moveCursorToEnd(EditText editText) {
        int length = editText.getText().length();
        editText.setSelection(length); // 设置光标到文本末尾
    }

    private static void loadImageInternal(Handler handler, final ImageView imageView, final String url, final int defaultImage) {
        if (url != null) {
            // URLs containing ".js" are fetched through BitmapDownloader and kept in imageCache.
            // All other URLs go straight to Glide. A null URL leaves the view untouched.
            if (url.contains(".js")) {
                Bitmap bitmap = imageCache.get(url);
                if (bitmap != null) {
                    Glide.with(App.instance).asBitmap().load(bitmap).placeholder(defaultImage).into(imageView);
                } else {
                    BitmapDownloader.loadBitmap("" + url, new BitmapDownloader.BitmapCallback() {
                        @Override
                        public void onError() { }

                        @Override
                        public void onLoaded(final Bitmap bitmap) {
                            // The decoded bitmap is posted to the given Handler before it is shown
                            // and cached. If the download fails, onError leaves the view as it
                            // was.
                            handler.post(() -> {
                                if (bitmap != null) {
                                    Glide.with(App.instance).asBitmap().load(bitmap).placeholder(defaultImage).into(imageView);
                                    imageCache.put(url, bitmap);
                                }
                            });
                        }
                    });
                }
            } else {
                Glide.with(App.instance)
                        .load(url)
                        .placeholder(defaultImage)
                        .into(imageView);
            }
        }
    }

    //图片缓存，key为图片地址
    public static LruCache<String, Bitmap> imageCache = new LruCache<String, Bitmap>(Integer.MAX_VALUE);

    /**
     * 判断是否滚到了底部
     *
     * @return Boolean
     */
    public static boolean isAtBottom(RecyclerView rv) {
        // The cast needs a LinearLayoutManager or a subclass of it. Any other layout manager
        // throws ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        int totalItemCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        int state = rv.getScrollState();
        // An empty list gives -1 for both the last visible position and itemCount - 1, but it has
        // no children, so the childCount check makes it return false.
        if (totalItemCount > 0 && lastVisibleItem == itemCount - 1) {
            return true;
        }
        return false;
    }

    public static void loadUrlImage(Context context, String url, int defaultImageRes, ImageView imageView) {
        Glide.with(context).load(url).placeholder(defaultImageRes).into(imageView);
    }


    public static String getTimeWithOffset() {
        // Evaluation runs left to right, so the two longs are added as numbers before the result
        // becomes a string.
        return System.currentTimeMillis() + PreferenceUtils.INSTANCE.getServerTime() + "";
    }

    private static int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String maskPhoneNumber(String str) {
        if (EmptyChecker.isEmpty(str)) {
            return "";
        }
        // Strings longer than 7 characters keep the first 3 and the last 4, e.g. "12345678901"
        // becomes "123****8901". Shorter strings are returned unchanged.
        if (str.length() > 7) {
            String suffix = str.substring(str.length() - 4, str.length());
            str = str.substring(0, 3) + "****" + suffix;
        }
        return str;
    }

    public static boolean isVersionGreater(String currentVersion, String targetVersion) {
        if (EmptyChecker.isEmpty(currentVersion) || EmptyChecker.isEmpty(targetVersion)) {
            return false;
        }
        String[] currentParts = currentVersion.split("\\.");
        String[] targetParts = targetVersion.split("\\.");
        int maxLength = Math.max(currentParts.length, targetParts.length);
        for (int i = 0; i < maxLength; i++) {
            // Missing parts count as 0 and non-numeric parts parse to 0. So "1.10" vs "1.9" is
            // true (10 > 9), and "1.2" vs "1.2.0" is equal and returns false.
            int currentPart = parseIntOrZero(i < currentParts.length ? currentParts[i] : "0");
            int targetPart = parseIntOrZero(i < targetParts.length ? targetParts[i] : "0");
            if (currentPart > targetPart) {//如果当前版本号大于更新版本号
                return true;
            } else if (currentPart < targetPart) {//如果当前版本号小于更新版本号
                return false;
            }
        }
        return false;
    }
}
