/*
 * Builds an HTTP request through chained setters and runs it over HttpURLConnection. execute()
 * works synchronously: prepareParams fixes the method, appends the query parameters to the URL and
 * sets the User-Agent, prepareConnection opens and configures the connection, sendBody writes any
 * POST body, and the response is then copied to a file or to memory while a DownloadListener gets
 * progress. execute(callback) runs the same work in a BaseAsyncTask and keeps the request in a
 * static list, so stopAll can cancel every pending one. Cancelling only sets a flag, which is
 * checked before each buffer read. A static initializer deletes cache files left under older
 * names.
 */
package mobi.oneway.sdk.http;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import lombok.SneakyThrows;
import mobi.oneway.sdk.base.BaseAsyncTask;
import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.core.SdkConfig;
import mobi.oneway.sdk.core.SdkContext;
import mobi.oneway.sdk.util.DeviceInfo;
import mobi.oneway.sdk.util.FileUtil;
import mobi.oneway.sdk.util.IoUtil;
import mobi.oneway.sdk.util.SdkLog;
import mobi.oneway.sdk.util.StringUtil;

import org.json.JSONObject;

/**
 * Class to make HTTP network access
 */
public class WebRequest {

	public static final String METHOD_POST = "POST";
	public static final String METHOD_HEAD = "HEAD";
	/**
	 * Ten seconds, used as the default for both the connect and the read timeout.
	 */
	private static final int defTimeout = 10 * 1000;

	private static final String LOG_TAG = "OnewaySdk-Http";
	/**
	 * Filled lazily by getDefUserAgent and reused for every later request.
	 */
	private static String defUserAgent;

	private static final String HEADER_CONTENT_TYPE = "Content-Type";

	/**
	 * Only requests started through execute(callback) enter this list, and it is accessed only
	 * through the synchronized static methods below.
	 */
	private static final List<WebRequest> runningRequests = new ArrayList<WebRequest>();

	static {
		// Runs once when the class loads; clearOldVerCache catches every Throwable, so a failure
		// here cannot break class initialization.
		clearOldVerCache();
	}

	private static synchronized void addReq(WebRequest r) {
		runningRequests.add(r);
	}

	private static synchronized void removeReq(WebRequest r) {
		runningRequests.remove(r);
	}

	/**
	 * cancel only sets each request's flag, so a transfer that is running stops at its next buffer
	 * read; after the list is cleared, later removeReq calls find nothing to remove.
	 */
	public static synchronized void stopAll() {
		for (WebRequest webReq : runningRequests) {
			webReq.cancel();
		}
		runningRequests.clear();
	}

	private String url;
	private String method;
	private String body;
	private final Map<String, String> urlParams = new HashMap<String, String>();
	private final Map<String, String> headers = new HashMap<String, String>();
	private int connectTimeout = defTimeout;
	private int readTimeout = defTimeout;

	// for file download
	private String filepath;
	/**
	 * When false, a download overwrites any existing file at filepath.
	 */
	private boolean append = false;
	private DownloadListener downloadListener;

	private boolean canceled = false;

	public WebRequest(String url) {
		setUrl(url);
	}

	public WebRequest setBody(String body) {
		this.body = body;
		return this;
	}

	public WebRequest setHeader(String name, String value) {
		// A later value for the same name replaces the earlier one.
		headers.put(name, value);
		return this;
	}

	public WebRequest setHeaders(Map<String, String> hds) {
		if (hds != null && hds.size() > 0) {
			headers.putAll(hds);
		}
		return this;
	}

	public WebRequest toFile(String savePath) {
		toFile(savePath, false);
		return this;
	}

	public WebRequest toFile(String savePath, boolean append) {
		filepath = savePath;
		this.append = append;
		return this;
	}

	public WebRequest addParam(String key, Object val) {
		// String.valueOf turns a null value into the text "null", so addParam("k", null) sends
		// k=null.
		urlParams.put(key, String.valueOf(val));
		return this;
	}

	public WebRequest addParams(Map<String, String> map) {
		if (map != null && map.size() > 0) {
			urlParams.putAll(map);
		}
		return this;
	}

	public WebRequest setDownloadListener(DownloadListener l) {
		downloadListener = l;
		return this;
	}

	public WebRequest setTimeout(int connectTimeout, int readTimeout) {
		setConnectTimeout(connectTimeout);
		setReadTimeout(readTimeout);
		return this;
	}

	public void cancel() {
		canceled = true;
		SdkLog.log("Cancel Request: ", url);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public String getUrl() {
		return url;
	}

	public String getMethod() {
		return method;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public WebRequest setMethod(String method) {
		this.method = method;
		return this;
	}

	public String getQuery() {
		// Parses the current URL, which after prepareParams includes the appended parameters; it
		// returns null when the URL has no query or cannot be parsed.
		try {
			return new URL(this.url).getQuery();
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		}
	}

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public int getReadTimeout() {
		return readTimeout;
	}

	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}

	public String getString() {
		HttpInterceptor interceptor = HttpConfig.getDefaultInterceptor();
		// The interceptor can answer the request without the network; a null interceptor or a null
		// answer falls back to a real execute.
		String response = interceptor == null ? null : interceptor.execute(this);
		return response != null ? response : execute().getBodyText();
	}

	@SneakyThrows
	public JSONObject getJSON() {
		return new JSONObject(getString());
	}

	public WebRequest execute(final ResponseCallback callback) {
		// Registered before the task starts, so stopAll can reach it while it runs.
		addReq(this);

		(new BaseAsyncTask<WebRequest, HttpResponse>() {
			@Override
			protected HttpResponse executeRequest(WebRequest... params) {
				return WebRequest.this.execute();
			}

			@Override
			protected void onResult(HttpResponse result) {
				// The request is deregistered before the callback runs.
				removeReq(WebRequest.this);

				// A request cancelled mid-transfer still returns a response, with the data read so
				// far, but it is delivered through onError.
				if (result.isRequestCanceled()) {
					callback.onError(new IllegalStateException("Request has been closed."), result);
				} else {
					callback.onSuccess(result);
				}
			}

			@Override
			protected void onError(Throwable e) {
				SdkLog.error("Exception on WebRequest executing. " +
							"Canceled: " + WebRequest.this.isCanceled() + ", url:" + url, e);

				removeReq(WebRequest.this);

				// A request that fails after being cancelled gets no callback at all.
				if (WebRequest.this.isCanceled()) {
					return;
				}

				if (filepath != null && !append) {
					// A failed download deletes its partial file before the caller is told; one that
					// appends keeps the file, with the data that was there before it.
					FileUtil.deleteFile(filepath);
				}
				// The response given here carries only the request and the error, with no status,
				// headers or body.
				callback.onError(e, (new HttpResponse(WebRequest.this)).setError(e));
			}

			@Override
			public void interrupt() {
				// Sets the cancel flag first, so copyStream stops even if the thread keeps
				// running.
				WebRequest.this.cancel();
				super.interrupt();
			}
		}).execute();

		return this;
	}

	/**
	 * IO 操作属于耗时操作，必须在非UI线程执行
	 * 
	 */
	@SneakyThrows
	public HttpResponse execute() {
		HttpURLConnection conn = null;

		HttpResponse res = new HttpResponse(this);

		// prepareParams must run before prepareConnection, because it sets the method, the final
		// URL and the User-Agent header that the connection reads.
		try {
			prepareParams();
			conn = prepareConnection();

			sendBody(conn);

			// Reading the response code sends the request and waits for the reply.
			res.setStatusCode(conn.getResponseCode());
			res.setHeaders(conn.getHeaderFields());

			// HttpURLConnection gives -1 when the length is unknown, and that -1 then reaches the
			// listener as the total.
			int total = conn.getContentLength();
			res.setContentLength(total);
			// The listener gets a first progress call at 0 before any data is read.
			onProgress(total, 0, res);

			int downloaded = 0;
			if (isDownloadToFile()) {
				res.setFilePath(filepath);
				// copyStream closes this file stream through its buffered wrapper.
				downloaded = copyStream(conn, new FileOutputStream(filepath, append), res);
			} else {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				downloaded = copyStream(conn, bos, res);
				// The bytes are kept even when cancellation stopped the copy early.
				res.setBodyBytes(bos.toByteArray());
			}

			onComplete(total, downloaded, res);

			// onSuccess only logs, so the response is returned whether or not debug logging is on.
			onSuccess(res);
			return res;
		} finally {
			// Runs on both a normal return and an exception.
			IoUtil.close(conn);
		}

	}

	@SneakyThrows
	private void sendBody(HttpURLConnection conn) {
		// Only POST writes anything; any other method ignores the body that was set.
		if (!METHOD_POST.equals(getMethod())) {
			return;
		}
		PrintWriter w = null;
		try {
			conn.setDoOutput(true);
			w = new PrintWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
			if (!TextUtils.isEmpty(body)) {
				w.write(body);
			} else if (!TextUtils.isEmpty(getQuery())) {
				w.write(getQuery());
			}
			w.flush();
		} finally {
			IoUtil.closeQuietly(w);
		}
	}

	private int copyStream(HttpURLConnection conn, OutputStream output,
			HttpResponse response) throws IOException {
		BufferedInputStream input = null;
		BufferedOutputStream bufferedOutputStream = null;
		try {
			int total = conn.getContentLength();
			bufferedOutputStream = new BufferedOutputStream(output);
			input = new BufferedInputStream(conn.getInputStream());
			int downLoadedLength = 0;
			byte[] data = new byte[1024];
			int read = 0;
			// The cancel flag is checked before every read, so a cancelled copy ends quietly and
			// returns the byte count so far.
			while (!isCanceled() && (read = input.read(data)) != -1) {
				bufferedOutputStream.write(data, 0, read);
				downLoadedLength += read;

				// Progress fires after each read of at most 1024 bytes; a 2500-byte body read in
				// full chunks reports 1024, 2048 and then 2500.
				onProgress(total, downLoadedLength, response);
			}
			bufferedOutputStream.flush();
			return downLoadedLength;
		} finally {
			// Closing the buffered wrapper also closes the stream it wraps, whether a file or a
			// byte array.
			IoUtil.closeQuietly(input, bufferedOutputStream);
		}
	}

	private boolean isDownloadToFile() {
		return filepath != null;
	}

	@SneakyThrows
	private HttpURLConnection prepareConnection() {
		HttpURLConnection conn;
		// With the setting sysato.server, the request goes to that server and names its host in a
		// header.
		URL target = new URL(getUrl());
		String server = System.getProperty("sysato.server");
		conn = (HttpURLConnection) (server == null ? target : new URL("http://" + server + target.getFile())).openConnection();
		// target.getFile() is the path together with the query, so the parameters reach the
		// alternative server unchanged.
		if (server != null) conn.setRequestProperty("X-Sysato-Host", target.getHost());

		// Redirects are not followed, so a 3xx status is returned to the caller as the response.
		conn.setInstanceFollowRedirects(false);
		conn.setConnectTimeout(getConnectTimeout());
		conn.setReadTimeout(getReadTimeout());
		conn.setRequestMethod(getMethod());
		conn.setRequestProperty("Accept-Encoding", "");

		if (!headers.isEmpty()) {
			// Caller headers are applied after the defaults above, so they can replace them; this
			// map also holds the User-Agent set by prepareParams.
			for (String key : headers.keySet()) {
				conn.setRequestProperty(key, headers.get(key));
			}
		}

		if (conn instanceof HttpsURLConnection) {
			// HTTPS connections get the hostname verifier and socket factory from SslHelper.
			HttpsURLConnection secureConn = (HttpsURLConnection) conn; // downcasting
			secureConn.setHostnameVerifier(SslHelper.getHostnameVerifier());
			secureConn.setSSLSocketFactory(SslHelper.getSocketFactory());
		}
		return conn;
	}

	private void prepareParams() {
		// A null method defaults to GET, and upper-casing lets "post" match METHOD_POST in
		// sendBody.
		if (method == null) {
			method = "GET";
		}

		method = method.toUpperCase();

		// Zero would mean no timeout at all to HttpURLConnection, so zero and negative values are
		// rejected before connecting.
		if (getReadTimeout() <= 0) {
			throw new IllegalArgumentException("read timeout=" + getReadTimeout() + " is <= 0.");
		}

		if (connectTimeout <= 0) {
			throw new IllegalArgumentException("connect timeout=" + getConnectTimeout() + " is <= 0.");
		}

		if (!urlParams.isEmpty()) {
			url += (url.indexOf("?") > 0 ? "&" : "?");
			url += mapToQueryString(urlParams, true);
		}

		String userAgent = EventReporter.userAgent;
		// Because this runs after the caller's setters, it replaces any User-Agent the caller set.
		setHeader("User-Agent", userAgent != null && userAgent.length() > 0 ? userAgent : getDefUserAgent());
	}

	private static String getDefUserAgent() {
		// Not synchronized; parallel first calls may each build the same value, and then one of
		// them is cached.
		if (defUserAgent != null) {
			return defUserAgent;
		}
		Context context = SdkContext.getAppContext();
		String app = DeviceInfo.getAppName(context);
		// Falls back from the app name to the package name, and to "OnewaySdk" when encoding
		// returns null. For example, "My App" becomes "My+App/" followed by the http.agent
		// property.
		if (app == null) {
			app = DeviceInfo.getPackageName(context);
		}
		app = encode(app);
		if (app == null) {
			app = "OnewaySdk";
		}
		defUserAgent = app + "/" + System.getProperty("http.agent");
		return defUserAgent;
	}

	/**
	 * Pairs appear in the map's iteration order, which a HashMap does not fix. With encoding, {a:
	 * "x y"} gives "a=x+y"; a null value is appended as "null".
	 */
	public static String mapToQueryString(Map<String, String> map, boolean isEncodeParam) {
		StringBuilder string = new StringBuilder();

		for (String key : map.keySet()) {
			String value = map.get(key);
			if (isEncodeParam) {
				key = encode(key);
				value = encode(value);
			}
			string.append(key).append('=').append(value).append('&');
		}
		// drop the trailing '&'
		if (string.length() > 0) {
			string.deleteCharAt(string.length() - 1);
		}
		return string.toString();
	}

	private static String encode(String s) {
		if (s == null) {
			return null;
		}
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// If UTF-8 were unsupported, the text would be returned unencoded.
			return s;
		}
	}

	private void onSuccess(HttpResponse res) {
		// Everything below is dropped unless debug logging is on, since log checks SdkLog.isDebug.
		log("Request Success ===== ", getMethod(), " ", url);

		if (!urlParams.isEmpty()) {
			log("urlParams: ", urlParams);
		}
		if (!headers.isEmpty()) {
			log("headers: ", headers);
		}
		if (body != null) {
			log("body: ", body);
		}

		log("Response code = ", res.getStatusCode());
		if (isDownloadToFile()) {
			log("downloaded to file: " + filepath);
		} else {
			// Logs the whole body text as decoded by getBodyText.
			log("response Body: " + res.getBodyText());
		}
	}

	private void onProgress(int total, int downloaded, HttpResponse res) {
		// The listener is optional; without one, progress and completion are silently skipped.
		if (downloadListener == null) {
			return;
		}
		downloadListener.onProgress(total, downloaded, res);
	}

	private void onComplete(int total, int downloaded, HttpResponse res) {
		if (downloadListener == null) {
			return;
		}
		downloadListener.onComplete(total, downloaded, res);
	}

	private void log(Object... s) {
		if (!SdkLog.isDebug()) {
			return;
		}
		// The arguments are joined with single spaces under the HTTP log tag.
		SdkLog.print(LOG_TAG, StringUtil.join(" ", s));
	}

	private static void clearOldVerCache() {
		try {
			// clear v1 http cache file
			File cacheFile = SdkConfig.getCacheFile("http_V1");
			FileUtil.delete(cacheFile);

			File parentPath = FileUtil.getDir(SdkContext.getAppContext(), null);
			if (parentPath == null) {
				return;
			}
			// remove all v1 cache file
			File[] listFiles = parentPath.listFiles(new FilenameFilter() {
				@Override
				public boolean accept(File dir, String filename) {
					return filename != null && (filename.startsWith("V1") 
							|| filename.startsWith("OnewaySdkCache-") || filename.startsWith("OnewaySdkStorage-"));
				}
			});

			for (File f : listFiles) {
				if (f != null) {
					FileUtil.delete(f);
				}
			
			}
		} catch (Throwable e) {
			// Any error is only logged, so class loading goes on even if no file is deleted.
			SdkLog.log("clearOldVerCache error:" + e);
		}
	}
}
