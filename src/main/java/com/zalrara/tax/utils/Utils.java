package com.zalrara.tax.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Shared helpers: list checks, money formatting, input filters and a few device actions.
 */
public class Utils {

    public static boolean isListNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isListEmpty(List<?> list) {
        return !isListNotEmpty(list);
    }

    /**
     * Money with thousands separators and two decimals: 1234567.5 gives "1,234,567.50".
     */
    public static String twoDecimal(double value) {
        return money("#,##0.00").format(BigDecimal.valueOf(value));
    }

    /**
     * As twoDecimal(double); commas in the text are ignored and text that is not a number gives
     * "0.00".
     */
    public static String twoDecimal(String value) {
        return twoDecimal(parse(value));
    }

    /**
     * Two decimals without separators, as typed into amount fields: 1234.5 gives "1234.50".
     */
    public static String doubleDecimal(double value) {
        return money("0.00").format(BigDecimal.valueOf(value));
    }

    public static String stringDecimal(String value) {
        return doubleDecimal(parse(value));
    }

    /**
     * Adds thousands separators and keeps up to two decimals: "12345.5" gives "12,345.5".
     * Text that is not a number is returned unchanged.
     */
    public static String num2thousand(String value) {
        try {
            return money("#,##0.##").format(new BigDecimal(value.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    /**
     * Removes the thousands separators that twoDecimal adds.
     */
    public static String replaceNum(String value) {
        return value == null ? "" : value.replace(",", "");
    }

    /** Money rounds half up (2.345 gives 2.35), not DecimalFormat's default half-even. */
    private static DecimalFormat money(String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }

    private static double parse(String value) {
        try {
            return Double.parseDouble(replaceNum(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The magnitude of an amount in words, shown under amount fields: 12000 gives "万", 3500000
     * gives "百万". Amounts under 1000 give "".
     */
    public static String getAmountUnit(double amount) {
        String[] units = {"千", "万", "十万", "百万", "千万", "亿"};
        double[] limits = {1e3, 1e4, 1e5, 1e6, 1e7, 1e8};
        String unit = "";
        for (int i = 0; i < limits.length; i++) {
            if (Math.abs(amount) >= limits[i]) {
                unit = units[i];
            }
        }
        return unit;
    }

    /**
     * 13812345678 gives 138****5678; anything shorter than 11 characters is returned unchanged.
     */
    public static String getStarMobile(String mobile) {
        return StringUtil.phoneEncrypt(mobile);
    }

    /**
     * Greeting for the current hour.
     */
    public static String conversionTime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 6) {
            return "凌晨好";
        } else if (hour < 9) {
            return "早上好";
        } else if (hour < 12) {
            return "上午好";
        } else if (hour < 14) {
            return "中午好";
        } else if (hour < 18) {
            return "下午好";
        }
        return "晚上好";
    }

    /**
     * Full-width letters, digits, punctuation and spaces become their half-width forms.
     */
    public static String ToDBC(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 0xFEE0);
            }
        }
        return new String(c);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Dims (alpha below 1) or restores the window behind a popup.
     */
    public static void backgroundAlpha(Activity activity, float alpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void showKeyboard(Activity activity, boolean show) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (imm == null) {
            return;
        }
        if (show) {
            if (view != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        } else if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Stores the image in the system gallery; false when it could not be written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        try {
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "IMG_" + System.currentTimeMillis(), null) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * PNG bytes of the bitmap, recycling it afterwards when asked.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * A copy whose longer side is at most 120 px, keeping the aspect ratio.
     */
    public static Bitmap createBitmapThumbnail(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float scale = Math.min(1f, 120f / Math.max(w, h));
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)),
                Math.max(1, Math.round(h * scale)), true);
    }

    // Input filters: each keeps only the characters its field accepts and drops the rest.

    private static final String CN = "\\u4e00-\\u9fa5";

    /** Invoice titles, bank and company names: Chinese, letters, digits and brackets. */
    public static InputFilter setEditTextInputInvoice() {
        return keepOnly("[" + CN + "a-zA-Z0-9()（）]");
    }

    /** Account numbers: digits only. */
    public static InputFilter setEditTextInputBank() {
        return keepOnly("[0-9]");
    }

    /** Names and numbers: Chinese, letters and digits. */
    public static InputFilter setEditTextInputName() {
        return keepOnly("[" + CN + "a-zA-Z0-9]");
    }

    /** Chinese characters only. */
    public static InputFilter setEditTextInputChinese() {
        return keepOnly("[" + CN + "]");
    }

    /** Addresses: Chinese, letters, digits, spaces and the usual address marks. */
    public static InputFilter setEditTextInputAddress() {
        return keepOnly("[" + CN + "a-zA-Z0-9 ()（）#\\-—,，.。、/]");
    }

    /** Contact names and WeChat ids: Chinese, letters, digits, "_" and "-". */
    public static InputFilter setEditTextInputOther() {
        return keepOnly("[" + CN + "a-zA-Z0-9_\\-]");
    }

    /** Team names: Chinese, letters, digits and brackets. */
    public static InputFilter setEditTextInputOther1() {
        return setEditTextInputInvoice();
    }

    public static InputFilter setEditTextInputEmail() {
        return keepOnly("[a-zA-Z0-9@._\\-+]");
    }

    /** Any text except emoji and other symbols outside the basic plane. */
    public static InputFilter setEditTextInputEmoji() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    int type = Character.getType(c);
                    if (Character.isSurrogate(c) || type == Character.OTHER_SYMBOL) {
                        continue;
                    }
                    sb.append(c);
                }
                return sb.length() == end - start ? null : sb.toString();
            }
        };
    }

    private static InputFilter keepOnly(String charClass) {
        final Pattern allowed = Pattern.compile(charClass);
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    String c = String.valueOf(source.charAt(i));
                    if (allowed.matcher(c).matches()) {
                        sb.append(c);
                    }
                }
                // null keeps the source as typed when nothing had to be dropped.
                return sb.length() == end - start ? null : sb.toString();
            }
        };
    }
}
