/*
 * Stand-in for the FMOD Android glue class: the sound engine needs no setup here, so it only
 * keeps whether init has been called and close has not.
 */
package org.fmod;

import android.content.Context;

public class FMOD {
    private static volatile boolean sInit;

    public static void init(Context context) {
        sInit = true;
    }

    public static boolean checkInit() {
        return sInit;
    }

    public static void close() {
        sInit = false;
    }
}
