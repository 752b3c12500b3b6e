// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit.Style), which no registry here serves.
// The app picks a style by its index (Style.values()[9] = FADING_CIRCLE), so the order matters.
package com.github.ybq.android.spinkit;

public enum Style {
    ROTATING_PLANE,
    DOUBLE_BOUNCE,
    WAVE,
    WANDERING_CUBES,
    PULSE,
    CHASING_DOTS,
    THREE_BOUNCE,
    CIRCLE,
    CUBE_GRID,
    FADING_CIRCLE
}
