package com.zalrara.log;

import android.app.Activity;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds one LogPrinter per open screen. Lines from MyLog go to the printer of the screen opened
 * last, so they are tagged with the screen in front.
 */
public class LogManager {

    private static final LogManager INSTANCE = new LogManager();
    private final List<LogPrinter> printers = new CopyOnWriteArrayList<>();

    private LogManager() {
    }

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public LogPrinter addPrinter(Activity owner) {
        LogPrinter printer = new LogPrinter(owner);
        printers.add(printer);
        return printer;
    }

    public void removePrinter(LogPrinter printer) {
        if (printer != null) {
            printers.remove(printer);
        }
    }

    void print(String tag, String msg) {
        LogPrinter last = null;
        for (LogPrinter printer : printers) {
            last = printer;
        }
        if (last == null) {
            Log.d(tag, msg);
        } else {
            last.print(msg);
        }
    }
}
