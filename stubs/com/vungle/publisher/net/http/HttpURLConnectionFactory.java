// Vungle stand-in.
package com.vungle.publisher.net.http;

public class HttpURLConnectionFactory {}
