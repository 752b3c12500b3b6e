/*
 * Shows a PDF inside a ProgressWebView by loading a bundled HTML page from the app assets and
 * passing it the PDF location as a query parameter. onCreate sets the layout, then configures the
 * web view, then reads the intent extras. The title view that initData writes to is captured when
 * the navigation bar is built.
 */
package com.zalrara.tax.app.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.zalrara.tax.R
import com.zalrara.tax.app.basic.BasicActivity
import com.zalrara.tax.app.nav.NavigateBar
import com.zalrara.tax.app.nav.OnNavigateBarListener
import com.zalrara.tax.app.widget.ProgressWebView

class PdfWebActivity : BasicActivity() {
    /**
     * Captured in onNavigateBar; while it is still null, the title writes in initData are skipped.
     */
    private var titleTv: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_web)
        initWebSettings()
        initData()
    }

    override fun onNavigateBar(): View {
        val builder: NavigateBar.Builder = NavigateBar.Builder(this)
                .setOnNavigateBarListener(object : OnNavigateBarListener() {
                    override fun onBack() {
                        finish()
                    }
                })

        val navigateBar: NavigateBar = builder.navigateBar
        titleTv = navigateBar.titleTextView
        return navigateBar.navigateView
    }

    private fun initData() {
        val pdfUrl = intent.getStringExtra("pdfUrl")
        val fileName = intent.getStringExtra("fileName")
        // TextUtils.isEmpty is true for both null and empty text, so a missing fileName also gets
        // the default title.
        if(TextUtils.isEmpty(fileName)) {
            titleTv?.text="pdf预览"
        }else{
            titleTv?.text=fileName?:""
        }

        // pdfUrl is concatenated without URL encoding, and a missing extra is appended as the text
        // null.
        findViewById<ProgressWebView>(R.id.wv)!!.loadUrl("file:///android_asset/mypdf.html?pdfpath="+pdfUrl)
    }

    private fun initWebSettings() {
        findViewById<ProgressWebView>(R.id.wv)!!.setHorizontalScrollBarEnabled(false)
        findViewById<ProgressWebView>(R.id.wv)!!.isVerticalScrollBarEnabled = false
        findViewById<ProgressWebView>(R.id.wv)!!.settings?.let {
            // A textZoom of 100 keeps page text at its own size regardless of the system font
            // scale.
            it.textZoom = 100
            it.javaScriptEnabled = true
            it.domStorageEnabled = true
            it.databaseEnabled = true
            it.setAppCacheEnabled(true);
            it.setAppCachePath(cacheDir.absolutePath)
            // 取消保存密码提示框
            it.setSavePassword(false)

            // 支持缩放
            it.setSupportZoom(true)
            it.setBuiltInZoomControls(true)
            it.displayZoomControls = false
            it.userAgentString="";
            it.setAllowFileAccess(true)
        }
    }
}
