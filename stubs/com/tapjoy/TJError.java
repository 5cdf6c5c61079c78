/*
 * Stand-in for Tapjoy's error: a content request failed.
 */
package com.tapjoy;

/**
 * Empty here, while Tapjoy's TJError carries an error code and message.
 */
public class TJError {
}
