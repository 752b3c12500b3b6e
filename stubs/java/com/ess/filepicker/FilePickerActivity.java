// Part of the stand-in for the file picker com.ess.filepicker (no registry here serves it): a screen without a
// view that opens the system document picker (ACTION_OPEN_DOCUMENT, else ACTION_GET_CONTENT) for the MIME types
// of the requested file types, copies each picked document (at most the max count, only the requested types)
// into the app's cache folder "filepicker", and answers its caller with RESULT_OK and the extra
// "extra_result_selection" = ArrayList<EssFile> of those copies; RESULT_CANCELED if nothing was picked.
// Needs a manifest entry (a translucent theme, e.g. @android:style/Theme.Translucent.NoTitleBar).
package com.ess.filepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.ess.filepicker.model.EssFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FilePickerActivity extends Activity {
    static final String EXTRA_MAX_COUNT = "filepicker_max_count";
    static final String EXTRA_FILE_TYPES = "filepicker_file_types";
    private static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    private static final int PICK = 1;

    private int maxCount;
    private String[] fileTypes;
    private final List<String> mimeTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1));
        fileTypes = getIntent().getStringArrayExtra(EXTRA_FILE_TYPES);
        if (fileTypes == null) {
            fileTypes = new String[0];
        }
        for (String type : fileTypes) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.toLowerCase(Locale.ROOT));
            if (mime != null) {
                mimeTypes.add(mime);
            }
        }
        if (savedInstanceState == null && !pick(Intent.ACTION_OPEN_DOCUMENT) && !pick(Intent.ACTION_GET_CONTENT)) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private boolean pick(String action) {
        Intent intent = new Intent(action).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        if (mimeTypes.size() == 1) {
            intent.setType(mimeTypes.get(0));
        } else {
            intent.setType("*/*");
            if (!mimeTypes.isEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
            }
        }
        try {
            startActivityForResult(intent, PICK);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        ArrayList<EssFile> files = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                if (files.size() >= maxCount) {
                    break;
                }
                File copy = copyIfWanted(uri);
                if (copy != null) {
                    files.add(new EssFile(copy.getPath()));
                }
            }
        }
        if (files.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, files));
        }
        finish();
    }

    /** Copies the document into the cache folder if it is of a requested type; null if not or unreadable. */
    private File copyIfWanted(Uri uri) {
        String name = displayName(uri);
        if (!isWanted(name, getContentResolver().getType(uri))) {
            return null;
        }
        File dir = new File(getCacheDir(), "filepicker");
        File file = new File(dir, name);
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (IOException | SecurityException e) {
            Log.w("FilePicker", "cannot read " + uri, e);
            return null;
        }
    }

    private boolean isWanted(String name, String mime) {
        if (fileTypes.length == 0 || (mime != null && mimeTypes.contains(mime))) {
            return true;
        }
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1);
        for (String type : fileTypes) {
            if (type.equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }

    private String displayName(Uri uri) {
        String name = null;
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            Log.w("FilePicker", "no name for " + uri, e);
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        // Keep only the last path part, so the copy stays inside the folder.
        name = name == null ? "" : name.substring(name.lastIndexOf('/') + 1);
        return name.isEmpty() || name.equals(".") || name.equals("..") ? "file" : name;
    }
}
