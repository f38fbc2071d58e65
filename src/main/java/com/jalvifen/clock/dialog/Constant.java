/*
 * String messages posted on the default EventBus; DialogFinshys posts YISI and CON when views are
 * tapped.
 */
package com.jalvifen.clock.dialog;

public class Constant {

    public static final String YISI = "yisi";
    public static final String MESSG = "messg";
    public static final String MYPOSN = "myposn";
    public static final String CON = "con";
    public static final String WX = "wx";
}
