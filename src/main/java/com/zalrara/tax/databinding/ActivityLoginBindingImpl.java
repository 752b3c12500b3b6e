/*
 * Binds the login screen's views to two inputs, an Integer login mode and a click handler, and
 * sends clicks from five views back to that handler. Views are found once in the constructor by
 * mapBindings, which fills a 10-slot array. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings reads and clears those bits under the
 * object's lock, then updates only the views whose inputs changed. Each click listener carries a
 * source id, and _internalCallbackOnClick switches on that id to pick the handler method.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.tax.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.zalrara.tax.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry ids but no binding expressions, so they take slots 6 to 9, after
        // the views at slots 0 to 5 that are found through layout tags.
        sViewsWithIds.put(R.id.login_title, 6);
        sViewsWithIds.put(R.id.login_input_Layout, 7);
        sViewsWithIds.put(R.id.login_btn_layout, 8);
        sViewsWithIds.put(R.id.center_view, 9);
    }
    // listeners
    private final View.OnClickListener mCallback45;
    /**
     * Each listener wraps this object and a source id that _internalCallbackOnClick switches on: 1
     * loginWelcome, 2 loginRegister, 3 loginBtn, 4 loginTypeTv, 5 loginForget.
     */
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback41;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must be one more than the highest slot used, 9 for center_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no observable fields, which is why onFieldChange
        // always returns false; the casts must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.zalrara.tax.app.widget.layout.LoginInputLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags used to locate these views leaves their tags free, and setRootTag
        // links the root view back to this binding.
        this.constraintLayout.setTag(null);
        this.loginBtn.setTag(null);
        this.loginForget.setTag(null);
        this.loginRegister.setTag(null);
        this.loginTypeTv.setTag(null);
        this.loginWelcome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.zalrara.tax.generated.callback.OnClickListener(this, 5);
        mCallback43 = new com.zalrara.tax.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.zalrara.tax.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.zalrara.tax.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.zalrara.tax.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last, so the first binding pass sees every listener field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for "everything": it makes executeBindings attach the listeners
                // (0x8 test) and recompute the mode text (0x9 test). Bit 0x1 is the mode and 0x2
                // the handler.
                mDirtyFlags = 0x8L;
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
        // Ids 29, 48 and 49 select the mode, handler and view model; any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (29 == variableId) {
            setCurrentLoginMode((Integer) variable);
        }
        else if (48 == variableId) {
            setLoginClick((com.zalrara.tax.app.activity.user.LoginActivity.LoginClick) variable);
        }
        else if (49 == variableId) {
            setLoginVM((com.zalrara.tax.app.activity.user.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentLoginMode(@Nullable Integer CurrentLoginMode) {
        this.mCurrentLoginMode = CurrentLoginMode;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x9, so the next pass rewrites loginTypeTv's text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setLoginClick(@Nullable com.zalrara.tax.app.activity.user.LoginActivity.LoginClick LoginClick) {
        this.mLoginClick = LoginClick;
        synchronized(this) {
            // executeBindings tests only 0x8 and 0x9, so this bit updates no view; a new handler
            // still takes effect because the listeners read mLoginClick when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLoginVM(@Nullable com.zalrara.tax.app.activity.user.viewmodel.LoginViewModel LoginVM) {
        // executeBindings never reads mLoginVM, so no dirty bit or notification is needed here.
        this.mLoginVM = LoginVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during binding adds its bit for
        // the next pass and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentLoginMode = mCurrentLoginMode;
        com.zalrara.tax.app.activity.user.LoginActivity.LoginClick loginClick = mLoginClick;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCurrentLoginModeInt1LoginTypeTvAndroidStringLoginByPhoneLoginTypeTvAndroidStringLoginByPwd = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCurrentLoginModeInt1 = false;

        // 0x9 is mode bit 0x1 plus full bit 0x8. safeUnbox turns a null mode into 0, so mode 1
        // shows login_by_phone, and 0, 2 or null shows login_by_pwd.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(currentLoginMode) == 1
                    androidxDatabindingViewDataBindingSafeUnboxCurrentLoginModeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(currentLoginMode) == 1;
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCurrentLoginModeInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (androidxDatabindingViewDataBindingSafeUnboxCurrentLoginModeInt1) ? (loginTypeTv.getResources().getString(R.string.login_by_phone)) : (loginTypeTv.getResources().getString(R.string.login_by_pwd))
                    androidxDatabindingViewDataBindingSafeUnboxCurrentLoginModeInt1LoginTypeTvAndroidStringLoginByPhoneLoginTypeTvAndroidStringLoginByPwd = ((androidxDatabindingViewDataBindingSafeUnboxCurrentLoginModeInt1) ? (loginTypeTv.getResources().getString(R.string.login_by_phone)) : (loginTypeTv.getResources().getString(R.string.login_by_pwd)));
        }
        // The listeners are fixed objects that do not depend on any variable, so they are attached
        // only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.loginBtn.setOnClickListener(mCallback43);
            this.loginForget.setOnClickListener(mCallback45);
            this.loginRegister.setOnClickListener(mCallback42);
            this.loginTypeTv.setOnClickListener(mCallback44);
            this.loginWelcome.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTypeTv, androidxDatabindingViewDataBindingSafeUnboxCurrentLoginModeInt1LoginTypeTvAndroidStringLoginByPhoneLoginTypeTvAndroidStringLoginByPwd);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginClick != null
        boolean loginClickJavaLangObjectNull = false;
        // loginClick
        com.zalrara.tax.app.activity.user.LoginActivity.LoginClick loginClick = mLoginClick;
        // currentLoginMode == 1
        boolean currentLoginModeInt1 = false;
        // currentLoginMode
        java.lang.Integer currentLoginMode = mCurrentLoginMode;



        // Each case checks loginClick for null, so clicks made before setLoginClick do nothing.
        switch(sourceId) {
            case 5: {
                // loginClick != null
                loginClickJavaLangObjectNull = (loginClick) != (null);
                if (loginClickJavaLangObjectNull) {


                    loginClick.forgetPwd();
                }
                break;
            }
            case 3: {
                // loginClick != null
                loginClickJavaLangObjectNull = (loginClick) != (null);
                if (loginClickJavaLangObjectNull) {


                    loginClick.login();
                }
                break;
            }
            case 2: {
                // loginClick != null
                loginClickJavaLangObjectNull = (loginClick) != (null);
                if (loginClickJavaLangObjectNull) {


                    loginClick.register();
                }
                break;
            }
            case 4: {

                // currentLoginMode
                currentLoginMode = mCurrentLoginMode;
                // currentLoginMode == 1
                currentLoginModeInt1 = ((currentLoginMode) == (1));
                // This toggles the mode: 1 asks the handler for mode 2, and any other value asks
                // for mode 1.
                if (currentLoginModeInt1) {
                    // loginClick != null
                    loginClickJavaLangObjectNull = (loginClick) != (null);
                    if (loginClickJavaLangObjectNull) {


                        loginClick.changeLoginType(2);
                    }
                }
                else {
                    // loginClick != null
                    loginClickJavaLangObjectNull = (loginClick) != (null);
                    if (loginClickJavaLangObjectNull) {


                        loginClick.changeLoginType(1);
                    }
                }
                break;
            }
            case 1: {
                // loginClick != null
                loginClickJavaLangObjectNull = (loginClick) != (null);
                if (loginClickJavaLangObjectNull) {


                    loginClick.apiSwitch();
                }
                break;
            }
    }
}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
