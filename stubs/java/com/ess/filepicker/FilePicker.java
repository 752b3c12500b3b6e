// Stand-in for the file picker com.ess.filepicker.FilePicker, which no registry here serves. It picks with the
// system document picker instead of its own file browser: start() opens FilePickerActivity for the caller's
// request code; the caller gets RESULT_OK with the extra "extra_result_selection" (ArrayList<EssFile>).
package com.ess.filepicker;

import android.app.Activity;
import android.content.Intent;

public class FilePicker {
    private final Activity activity;
    private int maxCount = 1;
    private String[] fileTypes = new String[0];
    private int requestCode;

    private FilePicker(Activity activity) {
        this.activity = activity;
    }

    public static FilePicker from(Activity activity) {
        return new FilePicker(activity);
    }

    /** Picks by file type (the system picker filters by the MIME types of setFileTypes). */
    public FilePicker chooseForMimeType() {
        return this;
    }

    public FilePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** File name extensions without the dot, e.g. "pdf", "doc". */
    public FilePicker setFileTypes(String... fileTypes) {
        this.fileTypes = fileTypes;
        return this;
    }

    public FilePicker requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount)
                .putExtra(FilePickerActivity.EXTRA_FILE_TYPES, fileTypes);
        activity.startActivityForResult(intent, requestCode);
    }
}
