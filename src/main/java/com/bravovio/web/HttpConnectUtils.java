/*
 * Builds and sends HTTP requests over HttpURLConnection. target() makes the final URL from the
 * request's URL, the optional server override and the query values. open() writes the body, checks
 * the status and hands back the body stream, which connect() reads into text and download() reads
 * into a file. defaultQuery is shared by all threads, guarded by locking on itself, and its values
 * join every URL. Failures surface as IOException from open() and as null or false from the two
 * readers.
 */
package com.bravovio.web;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends {@link HttpRequest}s. Every request also carries the default query values. When the system
 * property "sysato.server" (host:port) is set, the request goes to http://host:port with the path
 * and query of its URL, and the host that the URL names travels in the header "X-Sysato-Host".
 */
public class HttpConnectUtils {
    /**
     * Insertion-ordered, so default values appear in the URL in the order they were first added.
     * Putting an existing name again replaces its value but keeps its place.
     */
    private static final Map<String, String> defaultQuery = new LinkedHashMap<String, String>();
    private static final String BOUNDARY = "----sysato-part-boundary";

    /**
     * A null value keeps the name in the map but leaves it out of every URL, since target() skips
     * null values.
     */
    public static void addDefaultQuery(String name, String value) {
        synchronized (defaultQuery) {
            defaultQuery.put(name, value);
        }
    }

    /** The body of a successful answer as text, or null on any failure. */
    public static String connect(HttpRequest request) {
        try {
            HttpResponse response = open(request);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = response.stream) {
                copy(in, out);
            }
            // The body is decoded as UTF-8 whatever charset the server names. A non-2xx status or
            // any other IOException ends in null, not an exception.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    /** Saves the answer's body to tmp, then moves it to target. */
    public static boolean download(HttpRequest request, File target, File tmp) {
        try {
            HttpResponse response = open(request);
            // Both streams close before the move, so the temp file is complete and closed when it
            // is renamed.
            try (InputStream in = response.stream; OutputStream out = new FileOutputStream(tmp)) {
                copy(in, out);
            }
            // An existing target is deleted first so the rename lands on a free name. If the
            // delete or the rename fails, the result is false and tmp is left where it is.
            return (!target.exists() || target.delete()) && tmp.renameTo(target);
        } catch (IOException e) {
            // The partial temp file is removed only on IOException.
            tmp.delete();
            return false;
        }
    }

    /** Opens the request; an answer other than 2xx throws. */
    public static HttpResponse open(HttpRequest request) throws IOException {
        // The URL comes from target(), so the override server and all query values are already in
        // it.
        HttpURLConnection connection = (HttpURLConnection) new URL(target(request)).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod(request.method);
        // The property is read again on every call, so setting or clearing it takes effect on the
        // next request.
        String server = System.getProperty("sysato.server");
        if (server != null && !server.isEmpty()) {
            // getEncodedAuthority keeps any port, so the header carries host:port as the request's
            // URL wrote it.
            connection.setRequestProperty("X-Sysato-Host", Uri.parse(request.url).getEncodedAuthority());
        }
        byte[] body = request.body;
        // A form POST sends its query values as the body; otherwise parts become a multipart body.
        // When a request has both a raw body and parts, the parts win.
        if (request.isForm()) {
            body = request.encodedQuery().getBytes("UTF-8");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        } else if (!request.parts.isEmpty()) {
            body = multipart(request);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
        }
        if (body != null) {
            connection.setDoOutput(true);
            // Fixed-length streaming sends the exact Content-Length without the connection
            // buffering the body again.
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        // getResponseCode sends the request and waits for the status line. For a bodyless GET,
        // this is where the connection is made.
        int code = connection.getResponseCode();
        if (code < 200 || code >= 300) {
            // The error body is never read.
            connection.disconnect();
            throw new IOException("HTTP " + code + " for " + request.url);
        }
        // The connection stays open, and the caller owns the stream and must close it, as connect
        // and download do with try-with-resources.
        return new HttpResponse(connection.getInputStream());
    }

    /** The URL to connect to: the request's, or the stand-in server's when the setting is there. */
    private static String target(HttpRequest request) {
        // buildUpon keeps the request's path and fragment, while the scheme, authority and query
        // may be replaced below.
        Uri.Builder builder = Uri.parse(request.url).buildUpon();
        String server = System.getProperty("sysato.server");
        if (server != null && !server.isEmpty()) {
            builder.scheme("http").encodedAuthority(server);
        }
        // The URL's own query comes first, already encoded and untouched. Each later pair is
        // joined with '&' only when something precedes it.
        String given = Uri.parse(request.url).getEncodedQuery();
        StringBuilder query = new StringBuilder(given == null ? "" : given);
        synchronized (defaultQuery) {
            for (Map.Entry<String, String> entry : defaultQuery.entrySet()) {
                if (entry.getValue() != null) {
                    query.append(query.length() > 0 ? "&" : "").append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue()));
                }
            }
        }
        // For a form POST the request's values go in the body, so only the defaults join the URL.
        // Example: URL ?a=1, default v=2 and values b=3 give a=1&v=2&b=3 on a GET, but a=1&v=2 on
        // a form POST.
        String own = request.isForm() ? "" : request.encodedQuery();
        query.append(query.length() > 0 && !own.isEmpty() ? "&" : "").append(own);
        // An empty query is cleared rather than set to empty text.
        builder.encodedQuery(query.length() == 0 ? null : query.toString());
        return builder.build().toString();
    }

    /**
     * Builds the whole multipart body in memory, files included, so its length is known for
     * fixed-length streaming.
     */
    private static byte[] multipart(HttpRequest request) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (Object[] part : request.parts) {
            // Each part opens with the boundary line and its Content-Disposition header. A file
            // part adds filename and Content-Type, then the blank line and the file's raw bytes.
            out.writeBytes("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + part[0] + "\"");
            if (part[1] instanceof File) {
                File file = (File) part[1];
                out.writeBytes("; filename=\"" + file.getName() + "\"\r\nContent-Type: " + part[2] + "\r\n\r\n");
                out.write(Files.readAllBytes(file.toPath()));
            } else {
                out.writeBytes("\r\n\r\n");
                // Any value that is not a File is written as String.valueOf in UTF-8, so a null
                // value becomes the text "null".
                out.write(String.valueOf(part[1]).getBytes("UTF-8"));
            }
            out.writeBytes("\r\n");
        }
        // The closing boundary ends with "--" to mark the end of the body.
        out.writeBytes("--" + BOUNDARY + "--\r\n");
        return bytes.toByteArray();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks until end of stream; neither stream is closed here.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
