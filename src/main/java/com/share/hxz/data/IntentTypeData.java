/*
 * Fixed string codes "1", "2" and "3" for intent type values.
 */
package com.share.hxz.data;

public class IntentTypeData {

    public static final String SHANGCHENG="1";
    public static final String QIZHE_PINTUAN="2";
    public static final String WUZHEPINTAUN="3";
}
