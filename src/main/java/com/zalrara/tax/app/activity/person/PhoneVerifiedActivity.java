/*
 * Lists phone verification entries in a RecyclerView fed by the view model's LiveData, under a
 * navigation bar whose right action opens an add screen. initView asks the view model to load the
 * list and then builds the adapter and its observer. The observer replaces the adapter's backing
 * list and refreshes it only when the new list is non-empty. The add screen is started for a
 * result, and any result that comes back with result code 1 reloads the list through the same
 * LiveData.
 */
package com.zalrara.tax.app.activity.person;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.person.viewmodel.PhoneVerifiedViewModel;
import com.zalrara.tax.app.adapter.PhoneVerifiedAdapter;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.databinding.ActivityPhoneVerifiedBinding;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PhoneVerifiedActivity extends AbstractNewBasicActivity<PhoneVerifiedViewModel, ActivityPhoneVerifiedBinding> {
    public static final String ROUTE_PATH = "/person/PhoneVerifiedActivity";

    @Override
    public Class<PhoneVerifiedViewModel> getViewModeCls() {
        return PhoneVerifiedViewModel.class;
    }

    @Override
    public int getBrId() {
        return BR.phoneVerifiedViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_verified;
    }

    @Override
    public void initView(PhoneVerifiedViewModel viewModel) {
        // The load is requested before the observer is attached. LiveData still hands its latest
        // value to an observer added later, so a result that arrives first is not lost.
        viewModel.requestList();
        initAdapter();
    }

    private void initAdapter(){
        // This raw-typed list is shared by reference with the adapter. The observer changes it in
        // place, and notifyDataSetChanged then shows the new rows.
        List list = new ArrayList<>();
        PhoneVerifiedAdapter adapter = new PhoneVerifiedAdapter(list, R.layout.adapter_phone_verified, BR.phoneVerifiedInfo);
        binding.verifiedRv.setLayoutManager(new LinearLayoutManager(this));
        binding.verifiedRv.setAdapter(adapter);

        viewModel.getVerifiedList().observe(this, phoneVerifiedEntities -> {
            // A null or empty result leaves the old rows on screen, so a reload that returns
            // nothing does not clear the list.
            if (Utils.isListNotEmpty(phoneVerifiedEntities)) {
                list.clear();
                list.addAll(phoneVerifiedEntities);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar
                .Builder(this)
                .setTitleText("手机实名")
                .setRightText("新增认证")
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                        XBuriedPointUtil.getInstance().uploadBackEvent("02", "05-06");
                    }

                    @Override
                    public void onRight() {
                        ARouter.getInstance().build("/person/AddVerifiedActivity")
                                .navigation(PhoneVerifiedActivity.this, 1);
                        XBuriedPointUtil.getInstance().uploadJumpEvent("01", "05-06", "05-06-01");
                    }
                })
                .showBottomLine()
                .getView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1 reloads the list. RESULT_OK (-1) or RESULT_CANCELED (0) leaves it
        // unchanged.
        if (resultCode == 1) {
            viewModel.requestList();
        }
    }
}
