/*
 * Resolves strings, formatted strings, colors, color state lists and drawables by resource id
 * through the application context, so callers need no Context of their own; each getter fetches
 * that context again on every call.
 */
package com.zalrara.tax.app.activity.cost.viewmodel

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.zalrara.tax.app.MainApplication

object HiRes {

    fun getString(id:Int):String {
        return context().getString(id)
    }

    fun getString(resId: Int, vararg formatArgs: Any): String {
        return context().getString(resId, *formatArgs);
    }

    fun getColor(id:Int):Int{
        return ContextCompat.getColor(context(), id)
    }

    fun getColorStateList(id:Int): ColorStateList? {
        return ContextCompat.getColorStateList(context(), id)
    }

    fun getDrawable(drawableId:Int):Drawable?{
        return ContextCompat.getDrawable(context(), drawableId)
    }

    /**
     * The cast throws if MainApplication.getContext() returns null, so every getter here depends
     * on it returning a Context.
     */
    private fun context(): Context {
        return MainApplication.getContext() as Context
    }
}
