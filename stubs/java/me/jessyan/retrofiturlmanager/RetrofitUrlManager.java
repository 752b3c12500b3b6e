// Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager), which no registry here serves. Written from the
// app's calls: getInstance, with, setGlobalDomain, removeGlobalDomain, putDomain, fetchDomain.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Switches the host of requests at run time. A request carrying the header "Domain-Name: name" goes to the address
 * put under that name (putDomain); any other request, or one whose name has no address, goes to the global domain
 * when one is set. The scheme, host and port are replaced, and a path in the domain address is put before the
 * request's path. The header itself is removed before the request is sent.
 */
public class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomains = new ConcurrentHashMap<>();
    private volatile HttpUrl mGlobalDomain;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the interceptor that rewrites the requests to the builder and returns the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public void setGlobalDomain(String url) {
        mGlobalDomain = HttpUrl.get(url);
    }

    public void removeGlobalDomain() {
        mGlobalDomain = null;
    }

    public void putDomain(String domainName, String url) {
        mDomains.put(domainName, HttpUrl.get(url));
    }

    /** The address put under the name, or null. */
    public HttpUrl fetchDomain(String domainName) {
        return mDomains.get(domainName);
    }

    private Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        HttpUrl domain = name == null ? null : mDomains.get(name);
        if (domain == null) {
            domain = mGlobalDomain;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        if (domain == null) {
            return name == null ? request : builder.build();
        }
        HttpUrl url = request.url();
        String prefix = domain.encodedPath();
        String path = prefix.equals("/") ? url.encodedPath()
                : prefix.replaceAll("/+$", "") + url.encodedPath();
        HttpUrl newUrl = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath(path)
                .build();
        return builder.url(newUrl).build();
    }
}
