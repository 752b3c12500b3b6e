/*
 * Shows one tax collaboration record, loaded through the view model by collaborationId, and binds
 * its title, an editable list of local image paths, related images and related files to LiveData
 * observers. The local image list is changed in place in two places: picker results append paths,
 * and a preview delete broadcast removes one by position. Each change then posts the same list
 * back so its observer refreshes the adapter. The receiver is registered in initView and
 * unregistered in onDestroy, and the title view comes from onNavigateBar.
 */
package com.zalrara.tax.app.activity.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureConfig
import com.zalrara.tax.BR
import com.zalrara.tax.R
import com.zalrara.tax.app.activity.PdfWebActivity
import com.zalrara.tax.app.activity.notification.viewmodel.TaxNotificationViewModel
import com.zalrara.tax.app.adapter.ListImageAdapter
import com.zalrara.tax.app.basic.AbstractNewBasicActivity
import com.zalrara.tax.app.basic.SimpleAdapter
import com.zalrara.tax.app.nav.NavigateBar
import com.zalrara.tax.app.nav.OnNavigateBarListener
import com.zalrara.tax.app.repository.vo.FileInfoVo
import com.zalrara.tax.app.repository.vo.TaxNotificationVo
import com.zalrara.tax.buriedPoint.XBuriedPointUtil
import com.zalrara.tax.databinding.ActivityTaxNotificationBinding
import com.zalrara.tax.utils.MediaUtil

/*税务协同专用页*/class TaxNotificationActivity :
    AbstractNewBasicActivity<TaxNotificationViewModel, ActivityTaxNotificationBinding?>() {
    /**
     * Filled from the "collaborationId" intent extra by the ARouter injector before initView runs,
     * where it is unwrapped with !!.
     */
    @JvmField
    var collaborationId: String? = ""
    /**
     * Stays false unless the "canEdit" extra sets it; it is copied into the view model and decides
     * whether the image preview allows editing.
     */
    @JvmField
    var canEdit: Boolean = false

    //标题
    var mTitleText: TextView? = null

    override fun getViewModeCls(): Class<TaxNotificationViewModel> {
        return TaxNotificationViewModel::class.java
    }

    override fun getBrId(): Int {
        return BR.taxNotificationViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tax_notification
    }

    override fun initView(viewModel: TaxNotificationViewModel?) {
        //初始化数据
        viewModel?.getInfo(collaborationId!!)
        //是否可以修改
        viewModel?.canEdit?.value = canEdit
        // The adapter starts with the list's current value; later changes arrive only through the
        // observer below.
        val adapter = SimpleAdapter(
            viewModel?.imagePathsLiveData?.value, R.layout.layout_item_image,
            42
        )
        binding!!.imageRecyclerView.adapter = adapter
        viewModel?.imagePathsLiveData?.observe(this, Observer { strings: List<String?>? ->
            adapter.notifyData(
                strings
            )
        })
        binding!!.uploadImage.setOnClickListener(View.OnClickListener { v: View ->
            val imageSize = viewModel?.imagePathsLiveData?.value?.size
            // Caps the picker so the total stays at nine, e.g. 3 existing paths allow 6 more.
            MediaUtil.gallery(this, 9 - imageSize!!)
        })
        //点击图片
        adapter.setOnItemClickListener(object : SimpleAdapter.OnItemClickListener<String?> {
            override fun onItemClick(v: View, item: String?, position: Int) {
                // The preview gets the whole path list plus the tapped position; deletes made
                // there come back through the broadcast receiver below.
                MediaUtil.displayImages(
                    this@TaxNotificationActivity,
                    viewModel?.imagePathsLiveData?.value,
                    position,
                    canEdit
                )
            }
        })
        //标题
        viewModel?.taxNotificationVo
            ?.observe(this@TaxNotificationActivity, Observer { vo: TaxNotificationVo? ->
                mTitleText?.text = vo!!.cooperationTypeName
            })
        //删除图片
        BroadcastManager.getInstance(this).registerReceiver(
            receiver,
            "com.luck.picture.lib.action.delete_preview_position"
        )

        //退出该页面
        viewModel?.closePage?.observe(this, Observer { close: Boolean? ->
            if (close!!) {
                // Only a true closePage value ends the page; false leaves it open.
                finish()
            }
        })
        //展示图片
        val adapterImage = ListImageAdapter(
            viewModel?.imageList?.value,
            R.layout.list_image_item, 43
        )
        binding!!.recyclerRelevant.adapter = adapterImage
        viewModel?.imageList
            ?.observe(this) { fileInfoVos: List<FileInfoVo?>? ->
                adapterImage.notifyData(
                    fileInfoVos
                )
            }
        //图片的点击
        adapterImage.setOnItemClickListener(object : SimpleAdapter.OnItemClickListener<FileInfoVo?> {
            override fun onItemClick(v: View, vo: FileInfoVo?, position: Int) {
                // The tapped position indexes imageUrls rather than the adapter's FileInfoVo list,
                // so both lists must keep the same order; false opens the preview read-only.
                MediaUtil.displayImages(
                    this@TaxNotificationActivity,
                    viewModel?.imageUrls?.value,
                    position,
                    false
                )
            }
        })
        //文件展示
        val adapterFile = SimpleAdapter(
            viewModel?.fileList?.value,
            R.layout.list_file_item, 39
        )
        binding!!.recyclerRelevant2.adapter = adapterFile
        viewModel?.fileList
            ?.observe(this) { fileInfoVos: List<FileInfoVo?>? ->
                adapterFile.notifyData(
                    fileInfoVos
                )
            }
        //文件的点击
        adapterFile.setOnItemClickListener(object : SimpleAdapter.OnItemClickListener<FileInfoVo?> {
            override fun onItemClick(v: View, vo: FileInfoVo?, position: Int) {
                // PDFs open in PdfWebActivity with URL and name extras; any other type is handed
                // to the system as an ACTION_VIEW of its URL.
                if (("pdf" == vo!!.fileType)) {
                    val intent1 = Intent(
                        this@TaxNotificationActivity,
                        PdfWebActivity::class.java
                    )
                    intent1.putExtra("pdfUrl", vo.fileUrl)
                    intent1.putExtra("fileName", vo.fileName)
                    startActivity(intent1)
                } else {
                    val uri = Uri.parse(vo.fileUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            }
        })
    }

    /**
     * Removes the path at the broadcast "position" (0 if the extra is absent) from the live list
     * itself, then reposts it so the observer refreshes the adapter.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val list = viewModel?.imagePathsLiveData?.value
            if (list != null) {
                val adapterPosition = intent.getIntExtra("position", 0)
                list.removeAt(adapterPosition)
            }
            // Posts even when the list is null, which hands null to the adapter observer.
            viewModel?.imagePathsLiveData?.postValue(list)
        }
    }


    override fun onDestroy() {
        // Undoes the registration made in initView so the receiver no longer references this page
        // after it is destroyed.
        BroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }


    /**
     * Builds the navigation bar and keeps its title view in mTitleText for the title observer;
     * back first records a tracking event and then does the normal back action.
     */
    override fun onNavigateBar(): View {
        val builder = NavigateBar.Builder(this).setOnNavigateBarListener(object : OnNavigateBarListener() {
            override fun onBack() {
                //数据埋点
                XBuriedPointUtil.getInstance().uploadBackEvent("03","02-03-03")
                onBackPressed()
            }
        })
        val view: NavigateBar = builder.navigateBar
        mTitleText = view.getTitleTextView()
        return view.navigateView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //获取图片选择结果
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            //对图片的操作
            val oldList = viewModel?.imagePathsLiveData?.value
            val localMediaIterator =
                selectList.iterator()
            while (localMediaIterator.hasNext()) {
                val localMedia = localMediaIterator.next()
                // When the current list is null the picked paths are dropped, and null is posted.
                if (oldList != null) {
                    val path: String = MediaUtil.getPath(localMedia)
                    oldList.add(path)
                }
            }
            viewModel?.imagePathsLiveData?.postValue(oldList)
        }
    }
}
