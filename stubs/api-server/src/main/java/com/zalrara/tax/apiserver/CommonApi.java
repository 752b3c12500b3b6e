package com.zalrara.tax.apiserver;

import com.zalrara.tax.apiserver.ApiServer.ApiError;
import com.zalrara.tax.apiserver.ApiServer.Raw;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Paths shared by the whole app: the privacy licence (version and page) and the file store. */
final class CommonApi {

    private CommonApi() {
    }

    static void register(ApiServer s) {
        s.on("app/common/getPrivacyPolicy/version", false, c -> {
            Map<String, Object> m = new HashMap<>();
            m.put("version", s.privacyVersion);
            return m;
        });
        // The page UseLicenseActivity shows; its buttons call the "Android" bridge of the app.
        s.on("h5/protocolHints", false, c -> new Raw("text/html; charset=utf-8", (
                "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>用户协议与隐私政策</title></head>"
                + "<body><h3>用户协议与隐私政策（版本 " + s.privacyVersion + "）</h3>"
                + "<p>使用本应用前，请阅读《用户协议》与《隐私政策》。点击“同意”即表示您已阅读并同意上述条款。</p>"
                + "<button id=\"refuse\" onclick=\"window.Android.refusePrivacyAction()\">不同意</button> "
                + "<button id=\"agree\" onclick=\"window.Android.agreePrivacyVision('" + s.privacyVersion + "');"
                + "window.Android.agreePrivacyAction()\">同意</button></body></html>")
                .getBytes(StandardCharsets.UTF_8)));

        // Uploads (ApiFileCall): the part "file" is stored and described as the app's FileInfo.
        Map<String, Raw> files = new HashMap<>();
        s.on("app/establishCompany/uploadPic", true, c -> {
            byte[] data = c.parts.get("file");
            if (data == null) {
                throw new ApiError(1, "请选择文件");
            }
            String[] info = c.partInfo.get("file");
            String name = info[0];
            int dot = name.lastIndexOf('.');
            String format = dot >= 0 ? name.substring(dot + 1).toLowerCase() : "";
            String id = UUID.randomUUID().toString().replace("-", "");
            files.put(id, new Raw(info[1] == null ? "application/octet-stream" : info[1], data));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("fileId", id);
            m.put("fileName", name);
            m.put("fileFormat", format);
            m.put("fileUrl", fileUrl(s, id, format));
            return m;
        });
        s.on("file/{dir}/{name}", false, c -> {
            // By the id in the name, or (fileUrl + fileName of a stored record) by the id in the directory.
            Raw f = files.getOrDefault(c.var("name").replaceFirst("\\..*$", ""), files.get(c.var("dir")));
            if (f == null) {
                throw new ApiError(404, "文件不存在");
            }
            return f;
        });
    }

    /** Where the stored file of id (uploaded with the extension format) is served. */
    static String fileUrl(ApiServer s, String id, String format) {
        return s.baseUrl() + "file/" + id.substring(0, 3) + "/" + id + (format.isEmpty() ? "" : "." + format);
    }
}
