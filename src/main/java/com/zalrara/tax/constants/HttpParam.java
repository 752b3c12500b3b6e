package com.zalrara.tax.constants;

/**
 * Addresses of the backend. All come from one setting, the system property "api.base" (read on every call): an
 * absolute http(s) address such as "http://127.0.0.1:18321/". Without it the stand-in server of stubs/api-server
 * on this machine at its default port is used. The web pages are under "h5/" and the feedback service under
 * "feedback/" of that address. A global domain set through RetrofitUrlManager (SP "apiKey") still overrides the host
 * of the requests sent through ApiRetrofit: the hidden environment switch of the login screen takes it from
 * getEnvUrl.
 */
public class HttpParam {

    public static final String BASE_URL_PROPERTY = "api.base";
    /** The stand-in server's default address (its DEFAULT_PORT). */
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:18321/";

    /** The API address, ending in "/". */
    public static String getBaseUrl() {
        return address(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /**
     * The API address of an environment of the hidden switch ("prd" production, "vip" test): the property
     * "api.base.prd" or "api.base.vip", else getBaseUrl().
     */
    public static String getEnvUrl(String env) {
        return address(BASE_URL_PROPERTY + "." + env, getBaseUrl());
    }

    private static String address(String property, String fallback) {
        String base = System.getProperty(property);
        if (base == null || base.trim().isEmpty()) {
            return fallback;
        }
        base = base.trim();
        return base.endsWith("/") ? base : base + "/";
    }

    /** The address of the web pages, ending in "/". */
    public static String getHtmlUrl() {
        return getBaseUrl() + "h5/";
    }

    /** The address of the feedback service, ending in "/". */
    public static String getFeedbackUrl() {
        return getBaseUrl() + "feedback/";
    }
}
