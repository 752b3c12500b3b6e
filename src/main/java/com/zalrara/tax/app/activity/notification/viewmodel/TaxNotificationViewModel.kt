/*
 * Backs a screen that loads one work-order record, lets the user edit a remark and a list of local
 * image paths, and submits the handling result. getInfo must run first: it stores the
 * collaboration id and fills the LiveData fields from the response, and handleNotification later
 * reads that id and the remark. upload sends the image paths one at a time and collects the
 * returned keys in imageFiles. Only once every key has arrived does it call handleNotification
 * with them. Each request raises the shared showLoad flag when it starts and lowers it on success
 * or failure.
 */
package com.zalrara.tax.app.activity.notification.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalrara.tax.app.MainApplication
import com.zalrara.tax.app.basic.BaseViewModel
import com.zalrara.tax.app.repository.DataRepo
import com.zalrara.tax.app.repository.vo.FileInfoVo
import com.zalrara.tax.app.repository.vo.TaxNotificationVo
import com.zalrara.tax.buriedPoint.XBuriedPointUtil
import com.zalrara.tax.net.ApiRealCall
import com.zalrara.tax.net.api.ApiCallback
import com.zalrara.tax.utils.ToastUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * 函告管理
 */
class TaxNotificationViewModel : BaseViewModel() {

    /**
     * 投诉图片
     */
    val imagePathsLiveData = MutableLiveData<MutableList<String>>(ArrayList())

    val canEdit = MutableLiveData(true)

    /**
     * 投诉内容
     */
    val completeRemark = MutableLiveData("")

    /**
     * Empty until getInfo stores it; handleNotification sends whatever value is here as
     * cooperationId.
     */
    private var collaborationId = ""

    /**
     * Holds the upload chain so onCleared can dispose it if the ViewModel is cleared while uploads
     * are still running.
     */
    private var disposable: Disposable? = null

    /**
     * 任务详情
     */
    val taxNotificationVo= MutableLiveData<TaxNotificationVo>()

    /**
     * Keys returned by uploads, in the same order as the paths. It is cleared at the start of each
     * upload and sent as completeImages.
     */
    private val imageFiles = arrayListOf<String>()

    val closePage = MutableLiveData<Boolean>()

    val imageUrls=MutableLiveData<List<String>>(ArrayList())  //流程图

    val imageList = MutableLiveData<List<FileInfoVo>>(ArrayList())  //附件图片

    val fileList = MutableLiveData<List<FileInfoVo>>(ArrayList())  //文件


    /**
     * 上传图片
     */
    fun upload(completeState: Int) {
        // Non-null as long as only this class posts to it: the field starts with an empty list,
        // and getInfo posts an empty list when the response has none.
        val imageList = imagePathsLiveData.value!!
        showLoad.postValue(true)
        imageFiles.clear()
        if (imageList.isNotEmpty()) {
            // Builds one cold Observable per path; each emits a single key and completes only when
            // its upload callback fires.
            val list = arrayOfNulls<Observable<String>>(imageList.size)
            for (i in list.indices) {
                list[i] = Observable.create { e ->
                    DataRepo.getInstance().uploadImage(imageList[i]) { urlKey ->
                        e.onNext(urlKey)
                        e.onComplete()
                    }
                }
            }
            // concatArray subscribes to each upload only after the previous one completes, so
            // uploads run one at a time and keys arrive in path order. With three paths, the third
            // key makes imageFiles.size reach 3 and triggers the submit once.
            disposable = Observable.concatArray(*list)
                .subscribe { s ->
                    imageFiles.add(s)
                    if (imageFiles.size == imageList.size) {
                        handleNotification(completeState)
                    }
                }
        } else {
            // With no images, the submit goes out at once with an empty completeImages list.
            handleNotification(completeState)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    /**
     * 获取详情信息
     */
    fun getInfo(collaborationId: String){
        this.collaborationId=collaborationId
        ApiRealCall().requestByLogin(
            MainApplication.getContext(),
            "app/workOrder/info/"+collaborationId,
            HashMap<String, Any?>(),
            object : ApiCallback<TaxNotificationVo>() {
                override fun onStart() {
                    super.onStart()
                    showLoad.postValue(true)
                }

                override fun onFailure(errorCode: Int, errorMessage: String) {
                    showLoad.postValue(false)
                    ToastUtils.getInstance().show(errorMessage)
                }

                override fun onSuccess(vo: TaxNotificationVo?) {
                    showLoad.postValue(false)
                    taxNotificationVo.postValue(vo)
                    // Seeds the editable image list and remark with the stored values, falling
                    // back to an empty list or empty string when the response or the field is
                    // null.
                    imagePathsLiveData.postValue(vo?.completeImages ?: ArrayList())
                    completeRemark.postValue(vo?.completeRemark ?: "")
                    loadImageList(vo?.files)
                }
            }
        )
    }

    /**
     * 处理通知信息
     */
    fun handleNotification(completeState: Int) {
        val param = HashMap<String?, Any?>()
        param["cooperationId"] = collaborationId
        param["completeRemark"] = completeRemark.value!!
        param["completeState"] = completeState
        param["completeImages"] = imageFiles
        ApiRealCall().requestByLogin(
            MainApplication.getContext(),
            "app/workOrder/handle",
            param,
            object : ApiCallback<String?>() {
                override fun onStart() {
                    super.onStart()
                    showLoad.postValue(true)
                }

                override fun onFailure(errorCode: Int, errorMessage: String) {
                    showLoad.postValue(false)
                    ToastUtils.getInstance().show(errorMessage)
                }

                override fun onSuccess(vo: String?) {
                    showLoad.postValue(false)
                    ToastUtils.getInstance().show("处理成功")
                    closePage.postValue(true)
                    // The tracking event differs only in its first argument: completeState 1001
                    // sends "02", and any other state sends "01".
                    if (completeState==1001){
                        XBuriedPointUtil.getInstance().uploadBackEvent("02","02-03-03")
                    }else{
                        XBuriedPointUtil.getInstance().uploadBackEvent("01","02-03-03")
                    }
                }
            }
        )
    }

    /**
     * Splits attachments by fileFlag: 1001 entries go to imageList and their URLs to imageUrls,
     * 1002 entries go to fileList, and anything else, including null entries, is dropped. For
     * flags 1001, 1002 and 5, the result is one image and one file. When files is null nothing is
     * posted, so the three LiveData keep their previous values.
     */
    fun loadImageList(files: List<FileInfoVo?>? = null) {
        val list = arrayListOf<String>()
        val imgfileList = mutableListOf<FileInfoVo>()
        val commilfileList = mutableListOf<FileInfoVo>()
        files?.let {
            it.forEach { file ->
                if (file?.fileFlag == 1001) {//流程图
                    imgfileList.add(file)
                    list.add(file.fileUrl)
                } else if (file?.fileFlag == 1002) {//文件
                    commilfileList.add(file)
                }
            }
            imageList.postValue(imgfileList)
            fileList.postValue(commilfileList)
            imageUrls.postValue(list)
        }
    }
}
