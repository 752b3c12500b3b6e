package com.zalrara.tax.app.activity.company.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalrara.tax.BR
import com.zalrara.tax.R
import com.zalrara.tax.app.basic.SimpleAdapter
import com.zalrara.tax.app.repository.DataRepo
import com.zalrara.tax.app.repository.IDataCallBack
import com.zalrara.tax.app.repository.dto.NoticeOrderDto
import com.zalrara.tax.databinding.AdapterOrderStatusBinding
import com.zalrara.tax.databinding.DialogOrderStatusBinding
import com.zalrara.tax.utils.DensityUtil

/**
 * Pops up a pager of NoticeOrderDto cards with a dot indicator, but only when the repository
 * reports unnotified orders. show() first queries DataRepo and, for a non-empty result, appends it
 * to orderDtoList and only then calls the real Dialog.show. onCreate builds the pager, the count
 * label and the indicator from that list, so the list is filled before the first build. The right
 * button dismisses the dialog and tells the repository the orders were confirmed.
 */
class OrderStatusDialog(context: Context) : Dialog(context, R.style.MyDialogStyle) {
    val orderDtoList: ArrayList<NoticeOrderDto> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        val binding: DialogOrderStatusBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_order_status, null, false)
        setContentView(binding.root)

        // A negative page margin pulls neighbouring pages 45 dp closer, so they overlap the
        // current one.
        binding.viewPager.pageMargin = DensityUtil.dp2px(-45F)
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return orderDtoList.size
            }

            override fun isViewFromObject(view: View, o: Any): Boolean {
                return view == o
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Passing true for attachToParent adds the inflated view to the container here,
                // and the same root is returned as the page key that isViewFromObject compares
                // against.
                val binding1 = DataBindingUtil.inflate<AdapterOrderStatusBinding>(LayoutInflater.from(context), R.layout.adapter_order_status, container, true)
                binding1.noticeOrderDto = orderDtoList[position]
                return binding1.root
            }

            override fun getItemPosition(`object`: Any): Int {
                // POSITION_NONE makes every page be recreated on notifyDataSetChanged.
                return POSITION_NONE
            }
        }
        binding.tvNumber.text = orderDtoList.size.toString()

        // One Boolean per order marks which indicator dot is selected; for 3 orders the list
        // starts as true, false, false.
        val adapterData: ArrayList<Boolean> = ArrayList()
        for (index in 0 until orderDtoList.size) {
            adapterData.add(index == 0)
        }
        val adapter = SimpleAdapter(adapterData, R.layout.item_indicator, BR.select)
        binding.recyclerView.adapter = adapter

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Rewrites the flags in place, so selecting page 2 of 3 gives false, false, true, then
            // pushes them to the indicator adapter.
            override fun onPageSelected(position: Int) {
                for (index in 0 until adapterData.size) {
                    adapterData[index] = position == index
                }
                adapter.notifyData(adapterData)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.ivClose.setOnClickListener { view ->
            dismiss()
        }
        binding.rightTxt.setOnClickListener {
            dismiss()
            DataRepo.getInstance().confirmNoNoticeOrder()
        }
    }

    override fun show() {
        DataRepo.getInstance().queryNoNoticeUserOrder(object : IDataCallBack<List<NoticeOrderDto>> {
            override fun onCallBack(data: List<NoticeOrderDto>?) {
                // A null or empty result leaves the dialog hidden, and data!! is reached only when
                // the size is above zero.
                if (data?.size ?: 0 > 0) {
                    orderDtoList.addAll(data!!)
                    super@OrderStatusDialog.show()
                }
            }
        })
    }
}
