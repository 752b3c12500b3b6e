// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit.SpriteFactory), which no registry here serves.
// Only the two ring spinners are drawn here: CIRCLE gets Circle, every other style the FadingCircle ring.
package com.github.ybq.android.spinkit;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.Circle;
import com.github.ybq.android.spinkit.style.FadingCircle;

public class SpriteFactory {
    public static Sprite create(Style style) {
        return style == Style.CIRCLE ? new Circle() : new FadingCircle();
    }
}
