/*
 * Stand-in for Vungle's ad config: the settings of a play.
 */
package com.vungle.publisher;

public class AdConfig {
}
