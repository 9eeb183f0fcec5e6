package com.tamsiree.rxkit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for RxKit (com.github.tamsiree.RxTool:RxKit, not served): date and time conversions.
 */
public final class RxTimeTool {

    private RxTimeTool() {
    }

    /**
     * Parses the text with the format and gives its epoch milliseconds, or -1 when it does not
     * parse.
     */
    public static long string2Milliseconds(String time, SimpleDateFormat format) {
        if (time == null || format == null) {
            return -1;
        }
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static long date2Milliseconds(Date date) {
        return date.getTime();
    }
}
