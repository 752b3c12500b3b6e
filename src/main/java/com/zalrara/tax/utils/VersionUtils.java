package com.zalrara.tax.utils;

/**
 * Compares dotted version names such as "2.10.1" number by number.
 */
public class VersionUtils {

    /**
     * 1 when version2 is newer than version1, -1 when older, 0 when equal (UpdateDialog asks
     * compareVersion(installed, downloaded) > 0 for a newer package). Missing parts count as 0 and
     * non-digits in a part are ignored, so "2.1" equals "2.1.0".
     */
    public static int compareVersion(String version1, String version2) {
        String[] a = version1 == null ? new String[0] : version1.split("\\.");
        String[] b = version2 == null ? new String[0] : version2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? part(a[i]) : 0;
            long y = i < b.length ? part(b[i]) : 0;
            if (x != y) {
                return x < y ? 1 : -1;
            }
        }
        return 0;
    }

    private static long part(String s) {
        String digits = s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
