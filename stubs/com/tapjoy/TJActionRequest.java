/*
 * Stand-in for Tapjoy's action request (a purchase or reward that content asks for).
 */
package com.tapjoy;

/**
 * Empty here, while Tapjoy's TJActionRequest declares completed() and cancelled().
 */
public interface TJActionRequest {
}
