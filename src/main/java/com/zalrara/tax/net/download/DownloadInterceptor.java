/*
 * Lets a listener follow a download while it is read. intercept swaps each response body for a
 * ProgressBody; that body counts the bytes as the caller reads the stream and reports the running
 * total with the declared length to DownloadListener.onProgress. Progress therefore follows how
 * fast the body is read, not how fast it arrives.
 */
package com.zalrara.tax.net.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps each response body so that reading it reports the bytes read so far and the content length to the listener.
 */
public class DownloadInterceptor implements Interceptor {

    private final DownloadListener mListener;

    public DownloadInterceptor(DownloadListener listener) {
        mListener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // With no body or no listener the response passes through unchanged, so a null listener
        // costs nothing.
        if (body == null || mListener == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressBody(body, mListener)).build();
    }

    private static class ProgressBody extends ResponseBody {

        private final ResponseBody mBody;
        private final BufferedSource mSource;

        ProgressBody(ResponseBody body, DownloadListener listener) {
            mBody = body;
            mSource = Okio.buffer(new ForwardingSource(body.source()) {
                // Running total for this one body; each ProgressBody has its own counter.
                private long mRead;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    // read returns -1 at the end of the stream, so only positive counts are added
                    // and reported. For example, reads of 8192 and then 100 bytes report 8192 and
                    // then 8292.
                    if (n > 0) {
                        mRead += n;
                        // contentLength is -1 when the length is unknown, and the listener gets
                        // that value as is.
                        listener.onProgress(mRead, body.contentLength());
                    }
                    return n;
                }
            });
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            return mSource;
        }
    }
}
