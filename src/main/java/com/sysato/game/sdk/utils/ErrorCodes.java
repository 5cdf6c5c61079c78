/*
 * Holds one public static string, errorCodeKey, whose value is "errorCode".
 */
package com.sysato.game.sdk.utils;

public class ErrorCodes {
	public static String errorCodeKey = "errorCode";
}
