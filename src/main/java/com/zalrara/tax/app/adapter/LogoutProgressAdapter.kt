/*
 * Binds each logout progress step to a list row. It hides the connecting line on the last row,
 * picks either an action button with a label or a fixed state text from the stage and stageState
 * codes, and sends button taps to the action callback with the label and row position.
 */
package com.zalrara.tax.app.adapter

import android.view.View
import android.widget.TextView
import com.zalrara.tax.app.basic.SimpleAdapter
import com.zalrara.tax.app.basic.ViewHolder
import com.zalrara.tax.databinding.AdapterLogoutProgressBinding
import com.zalrara.tax.net.entity.LogoutProgressInfo

class LogoutProgressAdapter(
    mData: List<LogoutProgressInfo>,
    layoutId: Int,
    brId: Int
) : SimpleAdapter<LogoutProgressInfo>(mData, layoutId, brId) {
    private var action: ((String, Int) -> Unit)? = null

    fun setAction(action: (String, Int) -> Unit) {
        this.action = action
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as AdapterLogoutProgressBinding
        binding?.position = position
        if (position == getmDatas().size - 1) binding?.line?.visibility = View.GONE
        else binding?.line?.visibility = View.VISIBLE
        val info = getmDatas()[position]
        // Branches are tested in order, so a stageState of 1003 gives the rejection-reason button
        // only when neither earlier pair matches; for example, stage 1006 with stageState 1004
        // shows 查看.
        if (info.stage == 1006 && info.stageState == 1004) {
            binding?.actionTv?.text = "查看"
            binding?.showButton = true
        } else if (info.stage == 1000 && info.stageState == 1001) {
            binding?.actionTv?.text = "开始支付"
            binding?.showButton = true
        } else if (info.stageState == 1003) {
            binding?.actionTv?.text = "驳回原因"
            binding?.showButton = true
        } else {
            setStateText(info.stage, binding!!.stateTv)
            binding?.showButton = false
        }

        // The callback gets the button's current label rather than a code, so the caller tells the
        // three actions apart by their text.
        binding?.actionTv?.setOnClickListener {
            action?.invoke(binding?.actionTv?.text.toString(), position)
        }
    }

    private fun setStateText(stage: Int, textView: TextView) {
        // A stage outside these codes leaves the text view unchanged.
        when (stage) {
            1000 -> {
                //支付完成
                textView.text = "支付完成"
            }
            1001, 1002 -> {
                textView.text = "审核通过"
            }
            1003, 1004, 1005, 1006 -> {
                //已完成
                textView.text = "已完成"
            }

        }
    }

}
