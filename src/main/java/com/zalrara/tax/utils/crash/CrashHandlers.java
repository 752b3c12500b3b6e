package com.zalrara.tax.utils.crash;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class CrashHandlers implements Thread.UncaughtExceptionHandler {
    private static CrashHandlers instance;
    //系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    /**
     * Call once: a second call would record this handler itself as the previous default handler.
     */
    public void init() {
        // Keeps the previous default handler so that exceptions this class does not handle can
        // still be passed on to it.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null throwable, so after any report the
        // previous default handler is not called.
        if (!handleException(thread, ex) && null != mDefaultHandler) {
            //如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * 自定义错误处理,收集错误信息;
     * 发送错误报告到服务器
     *
     * @return true:如果处理了该异常信息;否则返回false.
     */

    private boolean handleException(Thread thread, Throwable ex) {
        if (ex == null) {
            return false;
        }
        //发送到服务器
        sendToServer(getLogCat(ex));
        return true;
    }

    private String getLogCat(Throwable ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        Throwable cause = ex;
        // Prints each throwable of the cause chain in turn, starting with the outermost.
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        return sw.toString();
    }

    /**
     * 发送到网络
     */
    protected abstract void sendToServer(String text);

}
