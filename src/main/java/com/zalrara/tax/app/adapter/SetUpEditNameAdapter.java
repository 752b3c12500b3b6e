/*
 * Binds editable candidate company names and keeps the shared SetupShareViewModel's editNameVoList
 * in step with what the user types. Every change copies editName into secondName. A name of at
 * least two characters is added to that list and a shorter one is removed, and additions stop once
 * getSelectNumber() reaches 10. Each binding holds one LiveData observer on its item's editName,
 * and the previous observer is detached before a recycled binding is bound to a new item.
 */
package com.zalrara.tax.app.adapter;

import android.text.InputFilter;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.zalrara.tax.app.activity.setup.SetUpNamingActivity;
import com.zalrara.tax.app.activity.setup.viewmodel.SetupShareViewModel;
import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.app.basic.ViewHolder;
import com.zalrara.tax.app.repository.vo.EditNameVo;
import com.zalrara.tax.databinding.AdapterSetupEditNameBinding;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设立公司 编辑公司名称列表
 */
public class SetUpEditNameAdapter extends SimpleAdapter<EditNameVo> {

    private SetUpNamingActivity activity;
    private SetupShareViewModel setupShareViewModel;
    /**
     * Maps each binding to the action that detaches the observer it last registered, so one view
     * never drives two items.
     */
    private final Map<AdapterSetupEditNameBinding, Runnable> observerRemovers = new HashMap<>();

    public SetUpEditNameAdapter(SetUpNamingActivity activity, List<EditNameVo> mDatas
            , int layoutId, int variableId) {
        super(mDatas, layoutId, variableId);
        this.activity = activity;
        this.setupShareViewModel = activity.getAppViewModelProvider().get(SetupShareViewModel.class);
        // The shared list is reset to an empty one when the adapter is built; the observers below
        // read and mutate this instance, so it must exist before any row is bound.
        this.setupShareViewModel.editNameVoListLiveData.setValue(new ArrayList<EditNameVo>());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        EditNameVo item = getmDatas().get(position);
        AdapterSetupEditNameBinding binding = (AdapterSetupEditNameBinding) holder.getBinding();
        // Input is limited to 10 characters and further filtered by
        // Utils.setEditTextInputChinese().
        binding.nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), Utils.setEditTextInputChinese()});
        Runnable previousRemover = observerRemovers.remove(binding);
        if (previousRemover != null) {
            previousRemover.run();
        }
        final Observer<String> observer = s -> {
            item.setSecondName(item.editName.getValue());
            List<EditNameVo> editNameVoList = setupShareViewModel.editNameVoListLiveData.getValue();
            // The contains() check keeps an item from being added twice as more characters are
            // typed. For example, with getSelectNumber() at 10, a new item reaching two characters
            // has its text cleared and a toast shown instead.
            if (s.length() >= 2 && !editNameVoList.contains(item)) {//输入名称不少于2个字
                if (setupShareViewModel.getSelectNumber() < 10) {
                    editNameVoList.add(item);
                } else {//已达10个
                    binding.nameEdit.setText("");
                    ToastUtils.getInstance().show("选填公司名称已到达10个");
                }
            } else if (s.length() < 2) {
                editNameVoList.remove(item);
            }
            setupShareViewModel.editNameVoListLiveData.setValue(editNameVoList);
        };
        // Observing with the activity as lifecycle owner lets LiveData drop the observer when the
        // activity is destroyed.
        item.editName.observe(activity, observer);
        observerRemovers.put(binding, () -> item.editName.removeObserver(observer));
    }
}
