/*
 * Holds the outcome of a WebRequest: status code, headers, content length and an error, plus
 * either the body bytes kept in memory or the path of a file the body was written to. WebRequest
 * fills it through the setters while it reads the connection. toJson packs it into a JSONObject
 * with the body passed through CodecUtil.encode and the headers flattened into a JSON string. The
 * constructor is package-private, so only this package creates instances.
 */
package mobi.oneway.sdk.http;

import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import mobi.oneway.sdk.util.CodecUtil;
import mobi.oneway.sdk.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/** Result of a WebRequest */
public class HttpResponse {

	private WebRequest request;

	private String filePath;
	private byte[] bodyBytes;
	private long contentLength;
	private Map<String, List<String>> headers;
	private int statusCode;

	private Throwable error;

	public String getUrl() {
		// The constructor always sets a request, so this dereference relies on setRequest never
		// being given null afterwards.
		return getRequest().getUrl();
	}

	public String getBodyText() {
		if (bodyBytes == null) {
			return null;
		}
		// Decodes with the platform default charset.
		return new String(bodyBytes);
	}

	HttpResponse(WebRequest request) {
		super();
		setRequest(request);
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String file) {
		filePath = file;
	}

	public WebRequest getRequest() {
		return request;
	}

	public void setRequest(WebRequest request) {
		this.request = request;
	}

	public Map<String, List<String>> getHeaders() {
		return headers;
	}

	public void setHeaders(Map<String, List<String>> headers) {
		this.headers = headers;
	}

	public long getContentLength() {
		return contentLength;
	}

	public void setContentLength(long contentLength) {
		this.contentLength = contentLength;
	}

	public boolean isRequestCanceled() {
		// Returns false when no request is attached.
		return request != null && request.isCanceled();
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int code) {
		statusCode = code;
	}

	public void setBodyBytes(byte[] data) {
		bodyBytes = data;
	}

	public HttpResponse setError(Throwable e) {
		error = e;
		return this;
	}

	private String headersToJson() {
		if (headers == null) {
			// The headers field of the JSON then holds the four-character string "null" rather
			// than a JSON null.
			return "null";
		}

		Set<Entry<String, List<String>>> entrySet = headers.entrySet();
		JSONObject jsonObject = new JSONObject();

		for (Entry<String, List<String>> entry : entrySet) {
			String key = entry.getKey();
			// HttpURLConnection reports the status line under a null key, and a JSONObject key
			// cannot be null.
			if (key == null) {
				continue;
			}
			// Multiple values join into one string; for example, the values "a=1" and "b=2" become
			// "a=1||b=2".
			String value = StringUtil.join("||", entry.getValue().toArray());
			try {
				jsonObject.put(key, value);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return jsonObject.toString();
	}

	public JSONObject toJson() {
		try {
			JSONObject json = new JSONObject();
			json.put("code", statusCode);

			if (bodyBytes != null) {
				byte[] bytes = CodecUtil.encode(bodyBytes);
				json.put("bytes", new String(bytes));
			}

			json.put("contentLength", contentLength);
			// The headers go in as JSON text inside a string, not as a nested object.
			json.put("headers", headersToJson());

			if (filePath != null) {
				json.put("file", filePath);
			}

			return json;
		} catch (JSONException e) {
			e.printStackTrace();
			// Returns null when building the JSON fails.
			return null;
		}
	}

	@Override
	public String toString() {
		return this.toJson().toString();
	}

}
