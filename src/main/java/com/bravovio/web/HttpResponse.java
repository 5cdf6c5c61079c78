/*
 * Wraps the body stream that HttpConnectUtils.open returns after a 2xx status.
 */
package com.bravovio.web;

import java.io.InputStream;

/**
 * An answer being read: the stream of its body, which the reader closes.
 */
public class HttpResponse {
    public final InputStream stream;

    public HttpResponse(InputStream stream) {
        this.stream = stream;
    }
}
