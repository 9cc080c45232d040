/*
 * Keeps a static int table keyed by Response.ResultCase ordinal, filled when the class
 * initializes: SUCCESS maps to 1, ERROR to 2, and all other cases stay 0.
 */
package app.data.api;

import jp.co.link_u.mangabase.proto.ResponseOuterClass;

// Lookup table from ResultCase ordinals to switch labels
public final class PointSwitchMap {
    /**
     * Sized by values().length so any ordinal is a valid index; a value of 0 marks a case with no
     * label.
     */
    public static final int[] $SwitchMap$jp$co$link_u$mangabase$proto$ResponseOuterClass$Response$ResultCase = new int[ResponseOuterClass.Response.ResultCase.values().length];

    static {
        $SwitchMap$jp$co$link_u$mangabase$proto$ResponseOuterClass$Response$ResultCase[ResponseOuterClass.Response.ResultCase.SUCCESS.ordinal()] = 1;
        $SwitchMap$jp$co$link_u$mangabase$proto$ResponseOuterClass$Response$ResultCase[ResponseOuterClass.Response.ResultCase.ERROR.ordinal()] = 2;
    }
}
