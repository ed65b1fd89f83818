/*
 * Checks LexTrace's log text and timing by routing its logger into an in-memory writer, matching
 * that text with regular expressions and comparing reported milliseconds against known sleeps.
 */
package com.dranotia.emea.tools;

import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class LexTraceTest {
    private final StringWriter log = new StringWriter();

    public LexTraceTest() {
        Logger.getLogger(LexTrace.class).removeAllAppenders();
        // Earlier appenders are dropped first, and each message ends with a semicolon, so
        // consecutive log calls can be matched as one string.
        Logger.getLogger(LexTrace.class).addAppender(new WriterAppender(new PatternLayout("%m;"), log));
    }

    @Test
    public void constructorLogsPrefixedTitleAndBeginTime() {
        new LexTrace("job");
        // Expects forty-five hash signs, the title, then the begin time as two-digit hours,
        // minutes and seconds.
        assertTrue(log.toString().matches("#{45}job begin : \\d\\d:\\d\\d:\\d\\d;"));
    }

    @Test
    public void traceLogsMillisecondsSinceConstruction() throws InterruptedException {
        final LexTrace lexTrace = new LexTrace("job");
        Thread.sleep(50);
        lexTrace.trace("one");
        lexTrace.trace("two");
        final Matcher matcher = Pattern.compile("#{45}job-one - (\\d+) ms;#{45}job-two - (\\d+) ms;").matcher(log.toString());
        assertTrue(matcher.find());
        final long first = Long.parseLong(matcher.group(1));
        // The first trace follows a 50 ms sleep, and the later trace must not report less time.
        assertTrue(first >= 50 && Long.parseLong(matcher.group(2)) >= first);
    }

    @Test
    public void durationGrowsWithEachCall() throws InterruptedException {
        final LexTrace lexTrace = new LexTrace("job");
        final long first = lexTrace.getDuration();
        Thread.sleep(20);
        assertTrue(lexTrace.getDuration() >= first + 20);
    }
}
