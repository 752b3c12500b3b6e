/*
 * Shows a rating dialog built with data binding. The user picks a stage from a toggleable list of
 * EvaluationVO items, may type a remark, and presses good or bad. The chosen item's tag is stored
 * in index, and while it is still 0 both buttons show a toast and do nothing else. A valid press
 * hands the tag and remark to SatisfactionInterface and dismisses the dialog. Selection flags are
 * written into the list objects passed to the constructor, so they remain set in that list
 * afterwards.
 */
package com.zalrara.tax.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.app.repository.vo.EvaluationVO;
import com.zalrara.tax.databinding.DialogInvoiceEvaluationBinding;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.List;

/**
 * 发票评价
 */
public class EvaluationDialog extends Dialog {

    private DialogInvoiceEvaluationBinding binding;

    private List<EvaluationVO> list;
    private Context context;
    /**
     * 0 means no stage picked yet; the buttons treat an item whose tag is 0 the same way.
     */
    private ObservableInt index = new ObservableInt();
    private ObservableField<String> content = new ObservableField<>();
    private String title;
    private SatisfactionInterface satisfactionInterface;

    public EvaluationDialog(Context context, List<EvaluationVO> list, String name) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.list = list;
        this.title = name;
        initView();
    }

    private void initView() {
        // Inflated with no parent, then set as content with match-parent params; the window width
        // set below is what limits the final size.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_invoice_evaluation, null, false);
        binding.setContent(content);
        binding.setTitle(title);
        // Touches outside the dialog do not close it; only the close image or a valid rating
        // dismisses it.
        this.setCanceledOnTouchOutside(false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(binding.getRoot(), layoutParams);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Display width minus a 30 dp margin; on a 1080 px screen where dp2px(30) yields 90 px,
        // the width is 990 px.
        params.width = DensityUtil.getDisplayWidth(context) - DensityUtil.dp2px(30);
        window.setAttributes(params);
        binding.closeImg.setOnClickListener(view -> dismiss());
        // Once a stage is chosen, the dialog is dismissed whether or not a listener is set.
        binding.bad.setOnClickListener(view -> {
            if (index.get() == 0) {
                ToastUtils.getInstance().show("请选择阶段");
                return;
            }
            if (satisfactionInterface != null) {
                // The remark is passed as typed and may be an empty string.
                satisfactionInterface.bad(index.get(), binding.remarkEdit.getText().toString());
            }
            dismiss();
        });
        binding.good.setOnClickListener(view -> {
            if (index.get() == 0) {
                ToastUtils.getInstance().show("请选择阶段");
                return;
            }
            if (satisfactionInterface != null) {
                satisfactionInterface.good(index.get(), binding.remarkEdit.getText().toString());
            }
            dismiss();
        });
        // Toggles the stage list open or closed; picking an item also closes it.
        binding.alertTv.setOnClickListener(view -> {
            if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        });
        SimpleAdapter<EvaluationVO> adapter = new SimpleAdapter<>(list, R.layout.item_evaluation, BR.evaluationVO);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((itemView, vo, position) -> {
            // Clears every other item's flag so exactly one is selected; clicking position 2 of
            // four leaves false, false, true, false.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(i == position);
            }
            binding.chooseTv.setText(vo.getTitle());
            binding.recyclerView.setVisibility(View.GONE);
            // Stores the item's tag, not its list position, and this tag is what the callbacks
            // receive.
            index.set(vo.getTag());
            // Passes the same mutated list back so the adapter redraws the selection flags.
            adapter.notifyData(list);
        });
    }

    public void setSatisfactionInterface(SatisfactionInterface satisfactionInterface) {
        this.satisfactionInterface = satisfactionInterface;
    }

    public interface SatisfactionInterface {
        void bad(int status, String content);

        void good(int status, String content);
    }
}
