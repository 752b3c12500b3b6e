// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit.style.FadingCircle), which no registry here
// serves (SpriteFactory makes it for Style.FADING_CIRCLE): a ring of full-size dots that fade behind the leading one.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class FadingCircle extends Sprite {
    @Override
    protected void dot(float phase, float[] out) {
        out[0] = 1f;
        out[1] = 1f - phase;
    }
}
