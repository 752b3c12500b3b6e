/*
 * Base activity that wraps every screen in activity_basic, which holds a navigation bar slot, a
 * content frame and an error view. onCreate installs that shell, locks screens that are not
 * landscape to portrait and registers a log printer. setContentView then inflates the subclass
 * layout into the content frame, adds any bar from onNavigateBar, binds ButterKnife views and
 * creates the loading dialog. Helpers switch between content and error view, show or hide
 * progress, colour the status bar, report resume and pause to Umeng and build a swipe menu item.
 * The progress and error helpers rely on setContentView having run first.
 */
package com.zalrara.tax.app.basic;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zalrara.log.LogManager;
import com.zalrara.log.LogPrinter;
import com.zalrara.tax.R;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.app.widget.ErrorView;
import com.zalrara.tax.app.widget.loading.LoadingDialog;
import com.zalrara.tax.app.widget.statusbar.StatusBarCompat;
import com.zalrara.umeng.UmengSDK;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

/**
 * Activity基类。所有Activity继承该类
 */
public class BasicActivity extends AppCompatActivity {

    /**
     * Created in setContentView. showProgress assumes it exists, while hideProgress tolerates
     * null.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Found in setContentView. Clicks on it are routed to refreshNetWorkError.
     */
    private ErrorView errorView;

    protected FrameLayout contentLayout;

    /**
     * Returned by addPrinter in onCreate and passed back to removePrinter in onDestroy, so each
     * registration is paired with a removal.
     */
    private LogPrinter logPrinter;

    /**
     * 合同页面
     */
    protected static final int REQUEST_CODE_CONTRACT = 10;
    /**
     * 客户页面
     */
    protected static final int REQUEST_CODE_CUSTOMER = 11;
    /**
     * 新注册客户跳转创建客户页面
     */
    protected static final int REQUEST_CODE_CUSTOMER_ADD = 12;
    /**
     * 编辑客户跳转创建客户页面
     */
    protected static final int REQUEST_CODE_CUSTOMER_EDIT = 121;
    /**
     * 服务团队页面
     */
    protected static final int REQUEST_CODE_SERVICE_TEAM = 13;
    /**
     * 新注册客户跳转创建服务团队页面
     */
    protected static final int REQUEST_CODE_SERVICE_TEAM_ADD = 14;
    /**
     * 编辑服务团队页面
     */
    protected static final int REQUEST_CODE_SERVICE_TEAM_EDIT = 141;
    /**
     * 结算发票寄送地址页面
     */
    protected static final int REQUEST_CODE_SETTLEMENT_INVOCE_ADDRESS = 1;

    /**
     * 编辑合同跳转新增合同
     */
    protected static final int REQUEST_CODE_CONTRACT_ADD = 16;

    /**
     * 编辑合同跳转编辑合同
     */
    protected static final int REQUEST_CODE_CONTRACT_EDIT = 161;

    /**
     * 编辑资料跳转上传图片页面
     */
    protected static final int REQUEST_CODE_PICTURE_UPLOAD = 15;

    /**
     * 编辑资料跳转上传影音页面
     */
    protected static final int REQUEST_CODE_MEDIA_UPLOAD = 16;

    /**
     * 工商认证跳转结果页面
     */
    protected static final int REQUEST_CODE_LEGAL_VERIFY = 17;

    /**
     * 添加收藏
     */
    protected static final int REQUEST_CODE_ADD_COLLECTION = 18;

    /**
     * 已选行业名称
     */
    protected static final int REQUEST_CODE_SELECTED_NAME = 19;

    /**
     * 已选行业范围
     */
    protected static final int REQUEST_CODE_SELECTED_RANGE = 20;

    /**
     * 选择服务范围
     */
    protected static final int REQUEST_CODE_SELECT_SCOPE = 21;

    /**
     * 上传PDF文档添加合同注意事项
     */
    protected static final int REQUEST_CODE_CONTRACT_ANNEX_UPLOAD = 51;

    /**
     * 上传PDF文档
     */
    protected static final int REQUEST_CODE_PDF_UPLOAD = 10010;





    /**
     * 结果码
     */
    protected static final int RESPONSE_CODE_LEGAL_VERIFY = 117;

    protected final int PERMISSIONS_REQUEST_CODE = 666;

    /**
     * 合同详情
     */
    protected final String RESULT_KEY_CONTRACT = "contractInfo";

    /**
     * 客户详情
     */
    protected final String RESULT_KEY_CUSTOMER = "customerInfo";

    /**
     * 服务团队详情
     */
    protected final String RESULT_KEY_SERVICE_TEAM = "serviceTeamInfo";

    /**
     * 图片上传详情
     */
    protected final String RESULT_KEY_PICTURE_UPLOAD = "pictureFileInfo";

    /**
     * 影音上传详情
     */
    protected final String RESULT_KEY_MEDIA_UPLOAD = "mediaFileInfo";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before any content is added, because window features
        // must be set before content is installed.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        // Clears the default content and installs the shell layout whose frames setContentView
        // looks up.
        contentView.removeAllViews();
        LayoutInflater.from(this).inflate(R.layout.activity_basic, contentView, true);
        // Any requested orientation other than landscape, including unspecified, is replaced with
        // portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        logPrinter = LogManager.getInstance().addPrinter(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it instead of the intent that
        // started the activity.
        setIntent(intent);
    }

    @Override
    public void setContentView(final int layoutResID) {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The subclass layout goes into basic_content instead of replacing the window content, so
        // this relies on onCreate having installed activity_basic first.
        final FrameLayout navigateLayout = (FrameLayout) findViewById(R.id.basic_navigate);
        contentLayout = (FrameLayout) findViewById(R.id.basic_content);
        errorView = (ErrorView) findViewById(R.id.basic_status_view);
        LayoutInflater.from(this).inflate(layoutResID, contentLayout, true);
        // A subclass shows a bar by returning a view here. Null hides the bar slot.
        final View navigateView = onNavigateBar();
        if (navigateView != null) {
            navigateLayout.addView(navigateView);
            navigateLayout.setVisibility(View.VISIBLE);
            // The bar's height is known only after layout, so it is read in a posted runnable and
            // copied into the slot's layout params.
            navigateView.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = navigateLayout.getLayoutParams();
                    layoutParams.height = navigateView.getHeight();
                    navigateLayout.setLayoutParams(layoutParams);
                }
            });
        } else {
            navigateLayout.setVisibility(View.GONE);
        }
        // Binding happens after inflation, so ButterKnife finds the views of both the subclass
        // layout and the bar.
        ButterKnife.bind(this);
        mLoadingDialog = new LoadingDialog(this);
        errorView.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clicks from the view with id error_rl trigger a refresh. Other clicks
                // passed to this listener are ignored.
                if (v.getId() == R.id.error_rl) {
                    refreshNetWorkError();
                }
            }
        });
    }

    /**
     * Hook for a navigation bar view. The default null leaves the slot hidden.
     */
    protected View onNavigateBar() {
        return null;
    }

    /**
     * Called when the error view is tapped. Empty by default.
     */
    protected void refreshNetWorkError() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //UMeng
        UmengSDK.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //UMeng
        UmengSDK.getInstance().onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Log
        LogManager.getInstance().removePrinter(logPrinter);
    }

    protected void setStatusBarColor(int colorId) {
        // Context.getColor exists from API 23 onward, so older releases use the Resources method
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getColor(colorId));
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(colorId));
        }
    }

    protected void setStatusBarTranslucent() {
        StatusBarCompat.setTranslucent(getWindow(), true);
    }

    protected String getUserId_2() {
        return UserManager.getInstance().getUser().getUserId();
    }

    protected void showProgress() {
        mLoadingDialog.show();
    }

    protected void showProgress(String message) {
        mLoadingDialog.show(message);
    }

    protected void hideProgress() {
        if (mLoadingDialog != null) {
            // Any exception from dismiss is printed and not rethrown, so a failed dismiss does not
            // propagate to the caller.
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void showNetWorkError() {
        // Content and error view are toggled as a pair, so exactly one of them is visible after
        // each call.
        contentLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    protected void hideNetWorkError() {
        contentLayout.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }


    protected void createRightEditMenu(SwipeMenu swipeMenu) {
        // Adds one right-side item of full row height and dp_80 width, showing the ic_slide_edit
        // icon scaled to a dp_20 square on the color_f5f5f9 background.
        SwipeMenuItem deleteItem = new SwipeMenuItem(this);
        int mSize = (int) getResources().getDimension(R.dimen.dp_20);
        deleteItem.setImage(zoomImage(R.mipmap.ic_slide_edit, mSize, mSize));
        deleteItem.setBackgroundColorResource(R.color.color_f5f5f9);
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 菜单高度
        int mWidth = (int) getResources().getDimension(R.dimen.dp_80);
        deleteItem.setWidth(mWidth); // 菜单宽
        swipeMenu.addMenuItem(deleteItem); // 添加一个按钮到右侧侧菜单。
    }

    /**
     * 改变图片大小
     *
     * @param drawableId
     * @param newWidth
     * @param newHeight
     * @return
     */
    public Drawable zoomImage(int drawableId, int newWidth, int newHeight) {
        Resources resources = getResources();
        // Decodes the full-size resource first, then scales it to exactly the given size without
        // keeping the aspect ratio; filter true smooths the result. For example, zoomImage(id, 60,
        // 60) yields a 60 by 60 drawable whatever the source size.
        Bitmap bitmap = BitmapFactory.decodeResource(resources, drawableId);
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        return new BitmapDrawable(resources, newBitmap);
    }


}
