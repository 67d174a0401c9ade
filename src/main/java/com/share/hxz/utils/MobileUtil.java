package com.share.hxz.utils;

import java.util.regex.Pattern;

/**
 * Phone number checks.
 */
public class MobileUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for an 11-digit mainland mobile number (1, then 3-9, then nine digits).
     */
    public static boolean checkPhone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
