/*
 * Declares the app's custom permission name as a string constant for lookups in code.
 */
package com.brivanex.yuchanqi;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE="com.brivanex.yuchanqi.permission.JPUSH_MESSAGE";
    }
}
