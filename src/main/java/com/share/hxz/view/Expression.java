/*
 * Declares an empty public class in the view package, with no members.
 */
package com.share.hxz.view;

public class Expression {}
