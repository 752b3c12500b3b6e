// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit.SpinKitView), which no registry here serves:
// an indeterminate ProgressBar; the caller sets a Sprite with setIndeterminateDrawable, which the ProgressBar
// starts and stops (a Sprite is Animatable).
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.FadingCircle;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        setIndeterminateDrawable(new FadingCircle());
    }
}
