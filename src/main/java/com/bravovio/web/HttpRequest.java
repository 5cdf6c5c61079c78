/*
 * Collects one request's settings through chainable setters; HttpConnectUtils reads the
 * package-private fields to build the URL and body. Query pairs keep call order and may repeat a
 * name, and both encodedQuery and getUriKey walk them in that order.
 */
package com.bravovio.web;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * One HTTP request: the URL as the code writes it, its method, its query values, and a body that
 * is raw bytes, multipart parts, or (for a POST with neither) the query values as a form.
 */
public class HttpRequest {
    final String url;
    final String method;
    final ArrayList<String[]> query = new ArrayList<String[]>();
    /** Multipart parts: name, text value or file path, and for a file its content type. */
    final ArrayList<Object[]> parts = new ArrayList<Object[]>();
    /**
     * Not final: setBody can set or clear it, and a non-null body turns a POST from a form into a
     * raw body.
     */
    byte[] body;

    public HttpRequest(String url) {
        // The public constructor always makes a GET, the same as get(url).
        this(url, "GET");
    }

    private HttpRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public static HttpRequest get(String url) {
        return new HttpRequest(url, "GET");
    }

    public static HttpRequest post(String url) {
        return new HttpRequest(url, "POST");
    }

    public HttpRequest addQuery(String name, String value) {
        // A null value is kept in the list but left out of the encoded query and the key.
        query.add(new String[] {name, value});
        return this;
    }

    public HttpRequest addQuery(String name, int value) {
        return addQuery(name, String.valueOf(value));
    }

    public HttpRequest addQuery(String name, long value) {
        return addQuery(name, String.valueOf(value));
    }

    public HttpRequest addMultiPart(String name, String value) {
        parts.add(new Object[] {name, value, null});
        return this;
    }

    public HttpRequest addMultiPart(String name, File file, String contentType) {
        parts.add(new Object[] {name, file, contentType});
        return this;
    }

    public HttpRequest setBody(byte[] body) {
        this.body = body;
        return this;
    }

    /** True when the query values travel as the form body of a POST. */
    boolean isForm() {
        // Example: post(url).addQuery("a","1") is a form. Adding setBody or any part makes it not
        // a form, and its values then go in the URL.
        return "POST".equals(method) && body == null && parts.isEmpty();
    }

    /** The query values, encoded as in a URL query or a form body. */
    String encodedQuery() {
        StringBuilder sb = new StringBuilder();
        for (String[] pair : query) {
            if (pair[1] == null) {
                continue;
            }
            // Uri.encode escapes all but unreserved characters, so a space becomes %20, not '+'.
            sb.append(sb.length() > 0 ? "&" : "").append(Uri.encode(pair[0])).append('=').append(Uri.encode(pair[1]));
        }
        return sb.toString();
    }

    /**
     * Requests with the same key would get the same answer: method, URL, query values, parts and
     * body all count.
     */
    public String getUriKey() {
        // The URL goes in as written, so two spellings of one address give two keys. Parts are
        // added through String.valueOf, which for a File is its path.
        StringBuilder sb = new StringBuilder(method).append(' ').append(url).append('?').append(encodedQuery());
        for (Object[] part : parts) {
            sb.append('&').append(part[0]).append('=').append(part[1]);
        }
        if (body != null) {
            // The body counts only through its Arrays.hashCode, not its bytes.
            sb.append('#').append(Arrays.hashCode(body));
        }
        return sb.toString();
    }
}
