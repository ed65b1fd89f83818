/*
 * Runs LexTrace with a title taken from the first argument, logging two traces 100 ms apart
 * through log4j's console setup, then prints the elapsed milliseconds.
 */
package com.dranotia.emea.tools;

import org.apache.log4j.BasicConfigurator;

public class Example {
    public static void main(final String[] args) throws InterruptedException {
        BasicConfigurator.configure();
        final LexTrace lexTrace = new LexTrace(args[0]);
        lexTrace.trace("first step");
        Thread.sleep(100);
        lexTrace.trace("second step");
        System.out.println("duration : " + lexTrace.getDuration() + " ms");
    }
}
