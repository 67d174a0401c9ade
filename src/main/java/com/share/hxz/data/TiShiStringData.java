/*
 * Holds one fixed prompt text built from curly-quoted parts.
 */
package com.share.hxz.data;

public class TiShiStringData {

    public static final  String ErLunPinTuanTiSHi=" \u201c"+"商品B"+"\u201d"+"，，您的好友能。";

}
