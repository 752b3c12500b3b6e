/*
 * Builds a title bar view from an inflated layout with a back area, a title, up to two right icons
 * or one right text, and an optional bottom line. The nested Builder collects settings that start
 * at sentinel defaults. Its getView then creates a NavigateBar, copies every setting into it and
 * calls buildNavigateBar. That method applies the settings to the views and sends clicks to one
 * OnNavigateBarListener. Getters on the built object expose the live views, so callers can change
 * them after building.
 */
package com.zalrara.tax.app.nav;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.StringUtil;

public class NavigateBar {

	/**
	 * Sentinel: a title equal to this text is shown as empty, so this exact word can never be
	 * displayed as the title.
	 */
	private static final String DEFAULT_TITLE_TEXT = "Title";
	/**
	 * Used directly as sp; any other positive size is taken as px and converted before use.
	 */
	private static final float DEFAULT_TITLE_SIZE = 18;
	/**
	 * -1 means no resource was given, so the back image keeps whatever background the layout gives
	 * it.
	 */
	private static final int DEFAULT_BACK_IMG = -1;
	/**
	 * -1 means no icon; both right icons share this sentinel, and a matching image and its layout
	 * are set to GONE.
	 */
	private static final int DEFAULT_RIGHT_IMG = -1;
	/**
	 * Raw dp number: the builder keeps it unconverted until setRightIconSize replaces it with px,
	 * and buildNavigateBar converts it only while both width and height still equal 19.
	 */
	private static final int DEFAULT_RIGHT_WIDTH = 19;
	private static final int DEFAULT_RIGHT_HEIGHT = 19;

	private int mBackIcon;
	private float mTitleSize;
	private int mRightIcon;
	private int mRightIcon2;
	private String mTitleText;
	private String mRightText;
	/**
	 * Holds either the raw default 19 or a px value from setRightIconSize; the same size applies
	 * to both right images.
	 */
	private int mRightImgWidth;
	private int mRightImgHeight;

	private Context mContext;
	private ImageView mRightImg;
	private ImageView mRightImg2;
	private TextView mNavTitle;
	private TextView mNavRightSubtitle;
	/**
	 * Read when a click happens, so every click handler does nothing while this is null.
	 */
	private OnNavigateBarListener mOnNavigateBarListener;
	private boolean mShowBottomLine;
	private View mBottomLine;

	/**
	 * Root of the inflated layout; it stays null until buildNavigateBar finishes.
	 */
	private View mNavigateView;

	private LinearLayout navRightLayout;
	private LinearLayout navRightLayout2;

	/**
	 * Inflates the layout, applies the copied settings and wires the clicks. The Builder calls it
	 * once per getView after filling every field, and the view getters return null before it runs.
	 */
	private void buildNavigateBar(){

		LayoutInflater mInflater = LayoutInflater.from(mContext);
		// Inflated without a parent; the caller attaches the returned root wherever it needs it.
		View view = mInflater.inflate(R.layout.layout_navigate_bar, null);

		LinearLayout navBackLayout = (LinearLayout)view.findViewById(R.id.nav_back_layout);
		navRightLayout = (LinearLayout)view.findViewById(R.id.nav_right_layout);
		navRightLayout2 = (LinearLayout)view.findViewById(R.id.nav_right_layout2);
		ImageView navBackImg = (ImageView)view.findViewById(R.id.nav_back_img);
		mNavTitle = (TextView)view.findViewById(R.id.nav_title);
		mRightImg = (ImageView)view.findViewById(R.id.nav_right_img);
		mRightImg2 = (ImageView)view.findViewById(R.id.nav_right_img2);
		mNavRightSubtitle = (TextView)view.findViewById(R.id.nav_right_text);
		mBottomLine = view.findViewById(R.id.nav_bottom_line);

		mBottomLine.setVisibility(mShowBottomLine?View.VISIBLE:View.GONE);

		String title = "";
		// A null, empty or default title all end up as empty text.
		if(StringUtil.isNotEmpty(mTitleText) && !mTitleText.equals(DEFAULT_TITLE_TEXT)){
			title = mTitleText;
		}
		mNavTitle.setText(title);
		float titleSize = DEFAULT_TITLE_SIZE;
		// Example: 18 gives 18 sp unchanged; 0 or a negative value also falls back to 18 sp; 36 is
		// treated as px and converted by px2Sp for this context.
		if (mTitleSize>0 && mTitleSize!= DEFAULT_TITLE_SIZE){
			titleSize = DensityUtil.px2Sp(mContext, mTitleSize);
		}
		mNavTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);

		if(mBackIcon != DEFAULT_BACK_IMG){
			navBackImg.setBackgroundResource(mBackIcon);
		}

		// The click handler goes on the right layout rather than the image, so the whole area
		// triggers onRight.
		if(mRightIcon != DEFAULT_RIGHT_IMG){
			mRightImg.setVisibility(View.VISIBLE);
			navRightLayout.setVisibility(View.VISIBLE);
			mRightImg.setImageResource(mRightIcon);
			navRightLayout.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					if (mOnNavigateBarListener!=null){
						mOnNavigateBarListener.onRight();
					}
				}
			});
			// The check compares raw numbers. The untouched default 19 x 19 is converted from dp
			// here, while any other pair is used as px as given. A px pair that equals 19 x 19
			// also takes this branch.
			if (mRightImgWidth==DEFAULT_RIGHT_WIDTH &&
					mRightImgHeight==DEFAULT_RIGHT_HEIGHT){
				// The cast requires the image's layout params to be LinearLayout params; otherwise
				// a ClassCastException is thrown.
				LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams)mRightImg.getLayoutParams();
				rightParams.width = DensityUtil.dp2px(mContext, DEFAULT_RIGHT_WIDTH);
				rightParams.height = DensityUtil.dp2px(mContext, DEFAULT_RIGHT_HEIGHT);
				mRightImg.setLayoutParams(rightParams);
			}else{
				LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams)mRightImg.getLayoutParams();
				rightParams.width = mRightImgWidth;
				rightParams.height = mRightImgHeight;
				mRightImg.setLayoutParams(rightParams);
			}
		}else{
			mRightImg.setVisibility(View.GONE);
			navRightLayout.setVisibility(View.GONE);
		}


		// The second icon uses the same size fields as the first and reports its clicks through
		// onRight2.
		if(mRightIcon2 != DEFAULT_RIGHT_IMG){
			mRightImg2.setVisibility(View.VISIBLE);
			navRightLayout2.setVisibility(View.VISIBLE);
			mRightImg2.setImageResource(mRightIcon2);
			navRightLayout2.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					if (mOnNavigateBarListener!=null){
						mOnNavigateBarListener.onRight2();
					}
				}
			});
			if (mRightImgWidth==DEFAULT_RIGHT_WIDTH &&
					mRightImgHeight==DEFAULT_RIGHT_HEIGHT){
				LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams)mRightImg2.getLayoutParams();
				rightParams.width = DensityUtil.dp2px(mContext, DEFAULT_RIGHT_WIDTH);
				rightParams.height = DensityUtil.dp2px(mContext, DEFAULT_RIGHT_HEIGHT);
				mRightImg2.setLayoutParams(rightParams);
			}else{
				LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams)mRightImg2.getLayoutParams();
				rightParams.width = mRightImgWidth;
				rightParams.height = mRightImgHeight;
				mRightImg2.setLayoutParams(rightParams);
			}
		}else{
			mRightImg2.setVisibility(View.GONE);
			navRightLayout2.setVisibility(View.GONE);
		}

		// Any non-null text shows the label, even an empty one. The builder clears both icons when
		// text is set, so text and icons normally exclude each other.
		if(mRightText != null){
			mNavRightSubtitle.setVisibility(View.VISIBLE);
			mNavRightSubtitle.setText(mRightText);
			mNavRightSubtitle.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					if (mOnNavigateBarListener!=null){
						// The text shares onRight with the first icon, so both report the same
						// action.
						mOnNavigateBarListener.onRight();
					}
				}
			});
		}else{
			mNavRightSubtitle.setVisibility(View.GONE);
		}

		// Back always gets a click handler; whether it is visible depends only on the layout.
		navBackLayout.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if (mOnNavigateBarListener!=null){
					mOnNavigateBarListener.onBack();
				}
			}
		});
		// Stored last, so getNavigateView returns null if any step above throws.
		mNavigateView = view;
	}

	/**
	 * Returns the live view inside the bar, so any change applies to the displayed bar.
	 */
	public TextView getTitleTextView(){
		return mNavTitle;
	}

	public TextView getRightTextView(){
		return mNavRightSubtitle;
	}

	public ImageView getRightImg(){
		return mRightImg;
	}


	/**
	 * Returned even when hidden; making it visible does not add a click handler unless an icon was
	 * set.
	 */
	public LinearLayout getRightLayout(){
		return this.navRightLayout;
	}


	public LinearLayout getRightLayout2(){
		return this.navRightLayout2;
	}

	
	public View getNavigateView(){
		return mNavigateView;
	}


	/**
	 * @Description builder 构造器
	 */
	public static class Builder {
		/**
		 * The caller's context, used for string lookups and dp conversion; the built bar gets the
		 * application context instead.
		 */
		private Context bContext;
		/**
		 * The bar from the most recent getView, which getNavigateBar returns.
		 */
		private NavigateBar bNavigateBar;
		private int bBackIcon = DEFAULT_BACK_IMG;
		private float bTitleSize = DEFAULT_TITLE_SIZE;
		private int bRightIcon = DEFAULT_RIGHT_IMG;
		private int bRightIcon2 = DEFAULT_RIGHT_IMG;
		private String bTitle = DEFAULT_TITLE_TEXT;
		private String bRightText = null;
		private OnNavigateBarListener bOnNavigateBarListener;
		private int bRightImgWidth = DEFAULT_RIGHT_WIDTH;
		private int bRightImgHeight = DEFAULT_RIGHT_HEIGHT;
		private boolean bShowBottomLine = false;
		public Builder(Context context){
			bContext = context;
		}

		public Builder setTitleText(String titleText){
			bTitle = titleText;
			return this;
		}

		/**
		 * Resolves the string at once, so the context must be usable at the time of the call.
		 */
		public Builder setTitleText(int titleRes){
			bTitle = bContext.getString(titleRes);
			return this;
		}

		/**
		 * @Description 设置标题大小, 传入px, 会转成对应的sp
		 */
		public Builder setTitleSize(float Size){
			// Stored as given; the conversion happens only when the bar is built.
			bTitleSize = Size;
			return this;
		}
		/**
		 * @Description 设置图片
		 */
		public Builder setRightIcon(int rightIcon){
			bRightIcon = rightIcon;
			// Icons and text exclude each other: setting an icon drops earlier text, and
			// setRightText drops both icons, so the last call wins.
			bRightText = null;
			return this;
		}

		/**
		 * @Description 设置图片
		 */
		public Builder setRightIcon2(int rightIcon2){
			bRightIcon2 = rightIcon2;
			bRightText = null;
			return this;
		}

		/**
		 * @Description 设置右侧文字, 同时清除右侧图标
		 */
		public Builder setRightText(String rightText){
			bRightText = rightText;
			// Both icons go back to the -1 sentinel, which hides them in the built bar.
			bRightIcon = DEFAULT_RIGHT_IMG;
			bRightIcon2 = DEFAULT_RIGHT_IMG;
			return this;
		}
		/**
		 * @Description 设置右侧文字, 同时清除右侧图标
		 */
		public Builder setRightText(int rightTextRes){
			bRightText = bContext.getString(rightTextRes);
			bRightIcon = DEFAULT_RIGHT_IMG;
			bRightIcon2 = DEFAULT_RIGHT_IMG;
			return this;
		}
		/**
		 * @Description 设置返回按钮背景图片
		 */
		public Builder setBackIcon(int backIcon){
			bBackIcon = backIcon;
			return this;
		}

		public Builder setOnNavigateBarListener(OnNavigateBarListener onNavigateBarListener){
			bOnNavigateBarListener = onNavigateBarListener;
			return this;
		}

		/**
		 * @Description 设置右图标大小
		 */
		public Builder setRightIconSize(int rightImgWidth,int rightImgHeight){
			// Converts dp to px right away, so the stored values are px; see the 19 x 19 check in
			// buildNavigateBar.
			bRightImgWidth = DensityUtil.dp2px(bContext, rightImgWidth);
			bRightImgHeight = DensityUtil.dp2px(bContext, rightImgHeight);
			return this;
		}

		public Builder showBottomLine(){
			// One-way: no builder call turns the line off again.
			bShowBottomLine = true;
			return this;
		}
		/**
		 * @Description 生成状态栏视图
		 */
		public View getView(){
			// Each call creates a new bar with new views and replaces the one that getNavigateBar
			// returns.
			bNavigateBar = new NavigateBar();
			// The application context is used for inflation and unit conversion inside the bar.
			bNavigateBar.mContext = bContext.getApplicationContext();
			bNavigateBar.mTitleText = bTitle;
			bNavigateBar.mTitleSize = bTitleSize;
			bNavigateBar.mBackIcon = bBackIcon;
			bNavigateBar.mRightIcon = bRightIcon;
			bNavigateBar.mRightIcon2 = bRightIcon2;
			bNavigateBar.mRightText = bRightText;
			bNavigateBar.mOnNavigateBarListener = bOnNavigateBarListener;
			bNavigateBar.mRightImgWidth = bRightImgWidth;
			bNavigateBar.mRightImgHeight = bRightImgHeight;
			bNavigateBar.mShowBottomLine = bShowBottomLine;
			bNavigateBar.buildNavigateBar();
			return bNavigateBar.getNavigateView();
		}

		/**
		 * @Description 生成状态栏对象，用法如下：
		 * new NavigateBar.Builder(getActivity()).
		 *	setTitleText(name).
		 *	setBackIcon(...).
		 *  setRightIcon(...).
		 *  setOnNavigateBarListener(...
		 *  getNavigateBar();
		 */
		public NavigateBar getNavigateBar(){
			// Builds only if getView was never called; otherwise returns the bar from the last
			// getView.
			if (bNavigateBar==null){
				getView();
			}
			return bNavigateBar;
		}
	}
}
