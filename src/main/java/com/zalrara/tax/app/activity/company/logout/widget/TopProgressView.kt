/*
 * Inflates a data-bound progress layout as this view's child. The step index is held in an
 * ObservableInt that the binding watches, so setProgress updates the layout without rebinding.
 * setTitle writes the title text straight into the bound TextView.
 */
package com.zalrara.tax.app.activity.company.logout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import com.zalrara.tax.R
import com.zalrara.tax.databinding.LayoutTopProgressBinding

class TopProgressView : LinearLayout {

    private var binding: LayoutTopProgressBinding? = null
    private val currProgress = ObservableInt()

    constructor(cox: Context) : super(cox) {
        initView()
    }

    constructor(cox: Context, attrs: AttributeSet) : super(cox, attrs) {
        initView()
    }

    constructor(cox: Context, attrs: AttributeSet, defStyleAttr: Int) : super(cox, attrs, defStyleAttr) {
        initView()
    }

    /**
     * All three constructors call this, so the view gets its binding whether it is built in code
     * or inflated from XML.
     */
    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_top_progress,
            this,
            true
        )
        // The binding keeps this same ObservableInt, so later setProgress calls reach the layout.
        binding?.currProgress = currProgress
    }

    fun setProgress(index: Int) {
        currProgress.set(index)
    }

    fun setTitle(title: String) {
        // Nothing happens if the binding or tvTitle is null.
        binding?.apply {
            tvTitle?.text = title
        }
    }
}
