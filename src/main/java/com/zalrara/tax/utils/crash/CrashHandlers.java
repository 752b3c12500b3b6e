package com.zalrara.tax.utils.crash;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class CrashHandlers implements Thread.UncaughtExceptionHandler {
    private static CrashHandlers instance;
    //系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    /**
     * A second call keeps the handler recorded by the first, so this handler never passes an
     * exception on to itself.
     */
    public void init() {
        // Keeps the previous default handler so that every exception is still passed on to it
        // after the report.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous != this) {
            mDefaultHandler = previous;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // After the report, the previous default handler is always called so that the
        // process ends as it would without this handler.
        handleException(thread, ex);
        if (null != mDefaultHandler) {
            //再交给系统默认的异常处理器来处理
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
