/*
 * Times work from construction onward and logs it at debug level; trace and getDuration each stamp
 * end with the current time and measure milliseconds back to begin.
 */
package com.dranotia.emea.tools;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

public class LexTrace {
    private static final Logger LOG = Logger.getLogger(LexTrace.class);
    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("HH:mm:ss");

    private Date begin;
    private Date end;
    private String title;
    private int index = 0;

    public LexTrace(final String title) {
        setBegin(new Date());
        setTitle("#############################################" + title);
        // Cloning gives each call its own formatter, since the shared SimpleDateFormat is not
        // thread-safe.
        LOG.debug(getTitle() + " begin : " + ((SimpleDateFormat) DATE_FORMAT.clone()).format(getBegin()));
    }

    public Date getBegin() {
        return begin;
    }

    public void setBegin(final Date begin) {
        this.begin = begin;
    }

    public Date getEnd() {
        return end;
    }

    public void setEnd(final Date end) {
        this.end = end;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public long getDuration() {
        // Overwrites end, so getEnd afterwards returns this call's instant.
        setEnd(new Date());
        return getEnd().getTime() - getBegin().getTime();
    }

    public void trace(final String message) {
        setEnd(new Date());
        // Counts from begin, not from the previous trace, so the logged values are cumulative.
        LOG.debug(getTitle() + "-" + message + " - " + (getEnd().getTime() - getBegin().getTime()) + " ms");
    }
}
