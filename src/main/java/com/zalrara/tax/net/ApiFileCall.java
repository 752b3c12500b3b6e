package com.zalrara.tax.net;

import com.zalrara.tax.net.api.FileCallback;
import com.zalrara.tax.net.entity.FileInfo;

import java.io.File;
import java.net.URLConnection;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Uploads files to the file store of the API, as the logged-in user. The reply's data is a FileInfo
 * (fileId, fileName, fileFormat, fileUrl).
 */
public class ApiFileCall {

    /** No caller names the upload path; this is the one the path catalogue HttpApi lists (uploadPic). */
    static final String UPLOAD_PATH = "app/establishCompany/uploadPic";

    /** Sends the file as the multipart part "file". */
    public void uploadPicture(File file, FileCallback<FileInfo> callback) {
        ApiRealCall apiRealCall = new ApiRealCall();
        Observable<Response<String>> call;
        try {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
            call = ApiRealCall.api().upload(ApiRealCall.toUrl(UPLOAD_PATH), ApiRealCall.headers(true), part);
        } catch (RuntimeException e) {
            call = null;
        }
        apiRealCall.send(call, false, callback);
    }
}
