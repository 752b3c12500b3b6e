/*
 * Shows one park's details in a preview flow and lets the user pick a starting week before going
 * on to company naming. onCreate registers for the sticky CreateSaveInfo event, which fills the
 * company and customer types, then sends two requests. requestData fills the name, cycle, sold
 * count, tax and week list. requestProduct keeps the industry and product names for the dialog
 * opened from the industry row. The week adapter writes the selected week's id into mWeekId while
 * binding, and submit uses that id in requestCheck, which on success opens naming with the park
 * id, the industry ids and the name config id from requestData.
 */
package com.zalrara.tax.app.activity.preview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.activity.company.ServiceProductActivity;
import com.zalrara.tax.app.activity.create.NamingActivity;
import com.zalrara.tax.app.activity.create.SelectRangeActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.ParkDetailProductDialog;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.ParkDetailInfo;
import com.zalrara.tax.net.entity.ParkDetailProudctInfo;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 园区细节
 */

public class PreviewParkDetailActivity extends BasicActivity {
	
	@BindView(R.id.tips_ll)
	CardView tipsLl;
	@BindView(R.id.pd_name)
	TextView mParkName;
	@BindView(R.id.pd_number)
	TextView mParkNumber;
	@BindView(R.id.pd_cycle)
	TextView mParkCycle;
	@BindView(R.id.pd_tax)
	TextView mParkTax;
	@BindView(R.id.pd_submit)
	TextView mParkSubmit;
	@BindView(R.id.pd_date)
	RecyclerView mParkDate;
	@BindView(R.id.tv_park_select_type_count)
	TextView selectTypeCountText;
	@BindView(R.id.tv_selected_count)
	TextView selectTypeCount;
	
	@BindView(R.id.rl_park_select_type)
	RelativeLayout selectTypeLayout;
	
	@BindView(R.id.rare_stock_ll)
	LinearLayout rareStockLl;
	@BindView(R.id.rare_stock_tv)
	TextView rareStockTv;
	@BindView(R.id.rare_stock_img)
	ImageView rareStockImg;
	
	@BindView(R.id.normal_stock_ll)
	LinearLayout normalStockLl;
	@BindView(R.id.normal_stock_tv)
	TextView normalStockTv;
	@BindView(R.id.normal_stock_img)
	ImageView normalStockImg;
	
	private String mCompanyId;
	/**
	 * Customer and company types come only from the sticky event; they stay 0 if none has arrived
	 * before the requests are built.
	 */
	private int mCustomerType;
	private int mCompanyType;
	private int mEpId;
	/**
	 * Id of the week row last bound as selected; 0 means no week, which submit refuses with a
	 * toast.
	 */
	private int mWeekId;
	private int firstIndustryId, secondIndustryId;
	/**
	 * Range selection returned with request code 21 and handed back to the range screen on its
	 * next opening; null until a result arrives.
	 */
	private ArrayList<String> selectIndex;
	/**
	 * Taken from the park details response and passed on to naming.
	 */
	private int mEpCompanyNameConfigId;
	private String dialogIndustryName;
	private String dialogProductName;
	
	/**
	 * Puts the park id and both industry ids into extras; onCreate reads each with 0 as the
	 * default.
	 */
	public static void start(Context context, int epId, int firstId, int secondId) {
		Intent intent = new Intent(context, PreviewParkDetailActivity.class);
		intent.putExtra("epId", epId);
		intent.putExtra("firstIndustryId", firstId);
		intent.putExtra("secondIndustryId", secondId);
		context.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preview_park_detail);
		setStatusBarColor(R.color.nav_background);
		// Registering before the requests lets an already posted sticky CreateSaveInfo be
		// delivered first, so the requests send its customer and company types rather than 0.
		EventBus.getDefault().register(this);
		int epId = getIntent().getIntExtra("epId", 0);
		firstIndustryId = getIntent().getIntExtra("firstIndustryId", 0);
		secondIndustryId = getIntent().getIntExtra("secondIndustryId", 0);
		
		// Both requests start together; each shows the progress indicator and hides it when its
		// own result comes back.
		requestData(epId, mCustomerType);
		requestProduct(epId);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters so the bus stops holding and calling this activity once it is destroyed.
		EventBus.getDefault().unregister(this);
	}
	
	
	/**
	 * @param createSaveInfo 创建企业时的数据
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void getCreteSaveInfo(CreateSaveInfo createSaveInfo) {
		// Runs on the main thread for the latest sticky event and overwrites the stored ids and
		// types; a null event leaves them as they were.
		if (createSaveInfo == null) {
			return;
		}
		mCompanyId = createSaveInfo.getCompanyId();
		mCompanyType = createSaveInfo.getCompanyType();
		mCustomerType = createSaveInfo.getCustomerType();
	}
	
	/**
	 * Asks for the tax info and industry names for this park and industries; a null result keeps
	 * the earlier values, which start as null.
	 */
	private void requestProduct(int epId) {
		Map<String, Object> parkRecord = new HashMap<>(16);
		parkRecord.put("epId", epId);
		parkRecord.put("firstIndustryId", firstIndustryId);
		parkRecord.put("secondIndustryId", secondIndustryId);
		parkRecord.put("customerType", mCustomerType);
		parkRecord.put("companyType", mCompanyType);
		
		new ApiRealCall().requestByLogin(this, "app/epm/selectEpmTaxInfo", parkRecord, new ApiCallback<ParkDetailProudctInfo>() {
			@Override
			public void onStart() {
				super.onStart();
				showProgress();
			}
			
			@Override
			public void onSuccess(ParkDetailProudctInfo result) {
				hideProgress();
				if (result != null) {
					dialogIndustryName = result.getIndustryName();
					dialogProductName = result.getTaxInfoName();
				}
			}
			
			@Override
			public void onFailure(int code, String msg) {
				hideProgress();
				ToastUtils.getInstance().show(msg);
			}
		});
	}
	
	private void requestData(int epId, int customerType) {
		//获取用户已有的园区信息
		Map<String, Object> parkRecord = new HashMap<>(16);
		String apiName;
		// Customer type 1001 puts the ids in the path and sends an empty parameter map, so epId 12
		// with company type 2 gives app/epm/getEpInfo/12/2; any other type sends all ids and types
		// as parameters to getEpInfo2.
		if (customerType == 1001) {
			apiName = String.format("app/epm/getEpInfo/%1$s/%2$s", epId, mCompanyType);
		} else {
			parkRecord.put("epId", epId);
			parkRecord.put("companyType", mCompanyType);
			parkRecord.put("firstIndustryId", firstIndustryId);
			parkRecord.put("secondIndustryId", secondIndustryId);
			parkRecord.put("customerType", customerType);
			apiName = "app/epm/getEpInfo2";
		}
		new ApiRealCall().requestByLogin(this, apiName, parkRecord, new ApiCallback<ParkDetailInfo>() {
			@Override
			public void onStart() {
				super.onStart();
				showProgress();
			}
			
			@Override
			public void onSuccess(ParkDetailInfo info) {
				hideProgress();
				// Keeps the park id from the response; submit, range selection and naming use this
				// value rather than the intent extra.
				mEpId = info.getEpId();
				// A new adapter is made on each success, so the selection starts again at the
				// first week.
				DateAdapter dateAdapter = new DateAdapter(PreviewParkDetailActivity.this, info.getWeekLimits());
				mParkDate.setLayoutManager(new LinearLayoutManager(PreviewParkDetailActivity.this));
				mParkDate.setAdapter(dateAdapter);
				String cycle = info.getPlanTi();
				String number = info.getSoldCount();
				String tax = info.getTaxExplain();
				mParkName.setText(info.getEpOuterName());
				// An empty value shows a dash, and the tax text gets a percent sign, so 3 is shown
				// as 3%.
				mParkCycle.setText(StringUtil.isEmpty(cycle) ? "-" : cycle);
				mParkNumber.setText(StringUtil.isEmpty(number) ? "-" : number);
				mParkTax.setText(StringUtil.isEmpty(tax) ? "-" : tax + "%");
				mEpCompanyNameConfigId = info.getEpCompanyNameConfigId();
			}
			
			@Override
			public void onFailure(int code, String msg) {
				hideProgress();
				ToastUtils.getInstance().show(msg);
			}
		});
	}
	
	private void requestCheck() {
		// Checks the chosen week by its id in the path; success opens naming, while any failure,
		// whatever its code, opens the park-selection failure screen instead of showing a toast.
		new ApiRealCall().requestByLogin(this, String.format("app/epm/checkEpWeekLimit/%1$s", mWeekId), new ApiCallback<String>() {
			@Override
			public void onStart() {
				super.onStart();
				showProgress();
			}
			
			@Override
			public void onSuccess(String info) {
				hideProgress();
				NamingActivity.startForPreview(PreviewParkDetailActivity.this, mEpId, firstIndustryId, secondIndustryId, mEpCompanyNameConfigId);
			}
			
			@Override
			public void onFailure(int code, String msg) {
				hideProgress();
				ResultActivity.startParkSelectFail(PreviewParkDetailActivity.this);
			}
		});
	}
	
	private class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateHolder> {
		
		private Context context;
		private List<ParkDetailInfo.Week> weeks;
		/**
		 * Position of the highlighted row; it starts at 0, so the first week counts as selected
		 * once it is bound.
		 */
		private int selectIndex = 0;
		
		DateAdapter(Context context, List<ParkDetailInfo.Week> weeks) {
			this.context = context;
			this.weeks = weeks;
		}
		
		@NonNull
		@Override
		public DateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new DateHolder(LayoutInflater.from(context).inflate(R.layout.layout_park_detail_date_item, parent, false));
		}
		
		@Override
		public void onBindViewHolder(@NonNull final DateHolder holder, final int position) {
			ParkDetailInfo.Week week = weeks.get(position);
			String remark = week.getRemark();
			// Shows the remark up to its first opening parenthesis, so "Week 3(full)" shows "Week
			// 3"; an empty remark is passed through unchanged.
			String date = StringUtil.isNotEmpty(remark) ? remark.split("\\(")[0] : remark;
			holder.name.setText(date);
			holder.number.setText(String.valueOf(week.getRealityWeekCount()));
			holder.date.setText(week.getWeekStartTi());
			// Binding the selected row is also what records the choice: it sets mWeekId and saves
			// the start time and id in shared storage. If the list is empty, nothing is bound and
			// mWeekId stays 0.
			if (selectIndex >= 0 && selectIndex == position) {
				mWeekId = Integer.parseInt(week.getId());
				SharedUtil.save(getApplicationContext(), "weekStartTi", week.getWeekStartTi());
				SharedUtil.save(getApplicationContext(), "weekStartId", week.getId());
				holder.name.setTextColor(Color.parseColor("#F4A000"));
				holder.number.setTextColor(Color.parseColor("#F4A000"));
				holder.date.setTextColor(Color.parseColor("#F4A000"));
				holder.itemView.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
				holder.subscriptImg.setVisibility(View.VISIBLE);
			} else {
				holder.name.setTextColor(Color.parseColor("#333333"));
				holder.number.setTextColor(Color.parseColor("#333333"));
				holder.date.setTextColor(Color.parseColor("#333333"));
				holder.itemView.setBackgroundResource(R.drawable.border_d4d4d4_fff_2dp);
				holder.subscriptImg.setVisibility(View.GONE);
			}
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clicking the current row does nothing; any other row becomes selected, and
					// the whole list rebinds so the old row is redrawn plain and the new one
					// stores its week.
					if (selectIndex == position) {
						return;
					}
					selectIndex = position;
					notifyDataSetChanged();
				}
			});
			
		}
		
		@Override
		public int getItemCount() {
			// A null week list shows no rows.
			return weeks == null ? 0 : weeks.size();
		}
		
		class DateHolder extends RecyclerView.ViewHolder {
			TextView name;
			TextView number;
			TextView date;
			ImageView subscriptImg;
			
			DateHolder(@NonNull View itemView) {
				super(itemView);
				name = itemView.findViewById(R.id.pdd_time);
				number = itemView.findViewById(R.id.pdd_number);
				date = itemView.findViewById(R.id.pdd_date);
				subscriptImg = itemView.findViewById(R.id.subscript_img);
			}
		}
	}
	
	@Override
	protected View onNavigateBar() {
		return new NavigateBar.Builder(this)
				.setTitleText(R.string.park_detail)
				.setOnNavigateBarListener(new OnNavigateBarListener() {
					@Override
					public void onBack() {
						onBackPressed();
					}
				})
				.getView();
	}
	
	@SuppressLint("NonConstantResourceId")
	@OnClick({R.id.pd_submit, R.id.tv_park_select_type_count, R.id.rl_park_select_type,
			R.id.rare_stock_ll, R.id.normal_stock_ll, R.id.buy_btn, R.id.close_tips_img, R.id.industry_ll})
	public void onButtonClick(View view) {
		switch (view.getId()) {
			case R.id.pd_submit:
				// Stays 0 when the park has no weeks or the details failed to load.
				if (mWeekId == 0) {
					ToastUtils.getInstance().show("请选择开工时间");
					return;
				} else {
					requestCheck();
					
				}
				break;
			case R.id.tv_park_select_type_count:
			case R.id.rl_park_select_type:
				// Passes the range selection from the last result, or null before any result.
				SelectRangeActivity.startForResult(PreviewParkDetailActivity.this, mEpId, mCompanyType, selectIndex);
				break;
			case R.id.rare_stock_ll:
				// The stock rows only switch highlight here: the clicked row gets the highlighted
				// border, colour and mark, and the other row is reset.
				rareStockLl.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
				rareStockTv.setTextColor(ContextCompat.getColor(this, R.color.color_f4a000));
				rareStockImg.setVisibility(View.VISIBLE);
				normalStockLl.setBackgroundResource(R.drawable.border_d4d4d4_fff_2dp);
				normalStockTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
				normalStockImg.setVisibility(View.GONE);
				break;
			case R.id.normal_stock_ll:
				rareStockLl.setBackgroundResource(R.drawable.border_d4d4d4_fff_2dp);
				rareStockTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
				rareStockImg.setVisibility(View.GONE);
				normalStockLl.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
				normalStockTv.setTextColor(ContextCompat.getColor(this, R.color.color_f4a000));
				normalStockImg.setVisibility(View.VISIBLE);
				break;
			case R.id.industry_ll:
				// The dialog shows the names kept by requestProduct; they are null if that request
				// has not succeeded.
				ParkDetailProductDialog parkDetailProductDialog = new ParkDetailProductDialog(this, dialogIndustryName, dialogProductName);
				parkDetailProductDialog.show();
				break;
			case R.id.close_tips_img:
				tipsLl.setVisibility(View.GONE);
				break;
				
			case R.id.buy_btn:
				buyProduct();
				break;
			
			default:
				break;
		}
	}
	
	private void buyProduct() {
		// Batch mode is used only for customer type 1002.
		boolean isBatch = mCustomerType == 1002 ? true : false;
		ServiceProductActivity.start(this, 0, mCompanyType + "", "", true, isBatch);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
			case Activity.RESULT_OK:
				// Only an OK result with request code 21 is handled; other results and a null
				// intent leave the display unchanged.
				if (requestCode == 21) {
					if (data != null) {
						int scopeSize = data.getIntExtra("scopeSize", 0);
						// Replaces the stored range selection even when the count is 0.
						selectIndex = (ArrayList<String>) data.getSerializableExtra("selectIndex");
						// A positive count shows the label and the number, so 3 shows "已选择" and
						// "3"; zero or a missing count hides both.
						if (scopeSize > 0) {
							selectTypeCountText.setText("已选择");
							selectTypeCountText.setVisibility(View.VISIBLE);
							selectTypeCount.setText(scopeSize + "");
							selectTypeCount.setVisibility(View.VISIBLE);
						} else {
							selectTypeCountText.setVisibility(View.GONE);
							selectTypeCount.setVisibility(View.GONE);
						}
					}
				}
				break;
			default:
		}
	}
}
