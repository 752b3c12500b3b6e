// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit.style.Circle), which no registry here serves:
// a ring of dots that shrink behind the leading one.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class Circle extends Sprite {
    @Override
    protected void dot(float phase, float[] out) {
        out[0] = 1f - phase;
        out[1] = 1f;
    }
}
