/*
 * Declares an empty public class in the scrollview package, with no members.
 */
package com.share.hxz.scrollview;

public class GetXYScrollView {}
