/*
 * Binds the invoice evaluation dialog: the title string is shown in contentTv, and the content
 * ObservableField drives both the remark EditText and a character counter. Setters and observable
 * callbacks set dirty bits (0x1 content, 0x2 title, 0x4 full), and executeBindings updates only
 * the views those bits cover. Two-way binding runs through a text watcher attached on the full
 * pass: each edit is written into content, that change comes back through onChangeContent, and the
 * counter is refreshed.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public class DialogInvoiceEvaluationBindingImpl extends DialogInvoiceEvaluationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-based views fill slots 4 to 14; slots 1 to 3 (contentTv, remarkEdit, counter) and the
     * root are found through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_img, 4);
        sViewsWithIds.put(R.id.title_txt, 5);
        sViewsWithIds.put(R.id.alert_tv, 6);
        sViewsWithIds.put(R.id.choose_tv, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.space2, 9);
        sViewsWithIds.put(R.id.bad_layout, 10);
        sViewsWithIds.put(R.id.bad, 11);
        sViewsWithIds.put(R.id.good_layout, 12);
        sViewsWithIds.put(R.id.good, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The untyped counter text that shows the content length against 200.
     */
    @NonNull
    private final TextView mboundView3;

    public DialogInvoiceEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogInvoiceEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the content observable registered in
        // setContent.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (ShadowContainer) bindings[10]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[13]
            , (ShadowContainer) bindings[12]
            , (RecyclerView) bindings[14]
            , (EditText) bindings[2]
            , (Space) bindings[8]
            , (Space) bindings[9]
            , (TextView) bindings[5]
            );
        this.contentTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.remarkEdit.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass fills every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 selects the content and 96 the title; any other id returns false and changes nothing.
        if (19 == variableId) {
            setContent((ObservableField<String>) variable);
        }
        else if (96 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable ObservableField<String> Content) {
        // Registering under local id 0 moves the listener from any earlier ObservableField to this
        // one, so changes inside it reach onFieldChange.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(ObservableField<String> Content, int fieldId) {
        // Field id 0 means the whole value changed, which is what ObservableField.set reports;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during the pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> content = mContent;
        String title = mTitle;
        String contentJavaLangStringContentContentLength = null;
        int contentContentLength = 0;
        String contentGet = null;

        // 0x5 means the content changed or a full pass; a null field or a null value gives length
        // 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (content != null) {
                    // read content.get()
                    contentGet = content.get();
                }

                if (contentGet != null) {
                    // read content.get().length()
                    contentContentLength = contentGet.length();
                }

                // read content.get().length() + "/200"
                contentJavaLangStringContentContentLength = contentContentLength + "/200";
        }
        // 0x6 means the title changed or a full pass, and the title text goes into contentTv.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.contentTv, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, contentJavaLangStringContentContentLength);
            // Setting the EditText from content closes the round trip that starts in the inverse
            // listener below.
            TextViewBindingAdapter.setText(this.remarkEdit, contentGet);
        }
        // The watcher is attached only on the full pass, so it is not added again on later
        // rebinds.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkEditandroidTextAttrChanged);
        }
    }
    /**
     * Called by the text watcher after each edit to remarkEdit.
     */
    private InverseBindingListener remarkEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into content
            String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkEdit);
            // localize variables for thread safety
            // content != null
            boolean contentJavaLangObjectNull = false;
            // content
            ObservableField<String> content = mContent;

            // With no content field set, the edit stays only in the EditText and the counter is
            // not updated.
            contentJavaLangObjectNull = (content) != (null);
            if (contentJavaLangObjectNull) {
                content.set(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
