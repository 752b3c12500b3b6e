package com.zalrara.tax.app.action;

import com.zalrara.tax.R;

/**
 * desc   : 动画样式
 */
public interface AnimAction {

    /** 无动画 */
    int ANIM_EMPTY = 0;

    /** 默认动画 */
    int ANIM_DEFAULT = -1;

    /** 缩放动画 */
    int ANIM_SCALE = R.style.ScaleAnimStyle;

    /** 吐司动画 */
    int ANIM_TOAST = android.R.style.Animation_Toast;

    /** 从左边弹出 */
    int ANIM_LEFT = R.style.LeftAnimStyle;

    /** 从上边弹出 */
    int ANIM_TOP = R.style.TopAnimStyle;

    /** 从右边弹出 */
    int ANIM_RIGHT = R.style.RightAnimStyle;

    /** 从底部弹出 */
    int ANIM_BOTTOM = R.style.BottomAnimStyle;

    /** IOS 动画 */
    int ANIM_IOS = R.style.IOSAnimStyle;
}
