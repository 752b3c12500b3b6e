/*
 * Bottom sheet offering three options, photo, movie and choose, plus a cancel entry. The caller
 * registers one click listener for all three options and must tell them apart by view id. The
 * options do not close the popup themselves; only cancel, the back key or an outside tap do.
 * showBottom dims the activity to 0.5 alpha, and the dismiss listener restores it. The movie
 * option can be hidden either with or without its separator line.
 */
package com.zalrara.tax.app.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.Utils;

public class CameraPopup extends PopupWindow {
    private Activity context;
    private View view;

    private TextView photo_tv;
    private TextView movie_tv;
    private TextView choose_tv;
    private View movie_line;

    public CameraPopup(Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_camera, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        //设置弹出窗体显示时的动画，从底部向上弹出
        this.setAnimationStyle(R.style.BottomAnim);

        setOutsideTouchable(true);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(context, 1f);
            }
        });
        initView();
    }

    private void initView() {
        TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        photo_tv = (TextView) view.findViewById(R.id.photo_tv);
        movie_tv = (TextView) view.findViewById(R.id.movie_tv);
        choose_tv = (TextView) view.findViewById(R.id.choose_tv);
        movie_line = view.findViewById(R.id.movie_line);

        // Cancel is the only entry that closes the popup on its own.
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Must be called before the options can respond. One listener is shared by all three, so it
     * has to switch on the view id, and it must call dismiss itself if the popup should close.
     */
    public void setBtnClick(View.OnClickListener onClickListener) {
        photo_tv.setOnClickListener(onClickListener);
        movie_tv.setOnClickListener(onClickListener);
        choose_tv.setOnClickListener(onClickListener);
    }

    /**
     * Hides the movie option together with its separator line.
     */
    public void setMovieGone() {
        movie_tv.setVisibility(View.GONE);
        movie_line.setVisibility(View.GONE);
    }

    @Override
    public void showAsDropDown(View parent) {
        // Same sizing as the other popups: on API 24 and later the height becomes the display
        // height minus the anchor's visible bottom edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(parent);
    }


    public void showBottom(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(context, 0.5f);
    }

    /**
     * Hides only the movie text, leaving its separator line visible. The option stays hidden on
     * later calls to showBottom, because nothing here makes it visible again.
     */
    public void showBottomWithoutVideo(View parent) {
        movie_tv.setVisibility(View.GONE);
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(context, 0.5f);
    }
}
