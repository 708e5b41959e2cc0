/*
 * Builds the whole request body in memory as one byte array: text parts first, then file parts,
 * then the closing boundary. Subclasses must implement getFileParts and override getParams,
 * because Volley's default getParams returns null and the loop here would fail on it. The raw
 * NetworkResponse goes to the listener without parsing, with cache headers taken from the
 * response.
 */
package app.seller.dashboard;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

// Sends getParams() as text parts and getFileParts() as file parts of a multipart/form-data body.
public abstract class MultipartRequest extends Request<NetworkResponse> {

    public final Response.Listener<NetworkResponse> listener;
    /**
     * The boundary is four dashes plus the creation time in milliseconds; the body relies on it
     * never appearing inside a value or file.
     */
    public final String boundary = "----" + System.currentTimeMillis();

    public MultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    public abstract Map<String, FilePart> getFileParts();

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Each entry gives "--boundary", CRLF, a Content-Disposition line naming the key, a
            // blank line, then the value and CRLF. For example, name=shoe becomes
            // --B\r\nContent-Disposition: form-data; name="name"\r\n\r\nshoe\r\n.
            for (Map.Entry<String, String> entry : getParams().entrySet())
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                        + "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes("UTF-8"));
            for (Map.Entry<String, FilePart> entry : getFileParts().entrySet()) {
                // Every file part is labelled application/octet-stream, whatever its file name.
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\""
                        + entry.getValue().fileName + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                out.write(entry.getValue().content);
                out.write("\r\n".getBytes("UTF-8"));
            }
            // The final delimiter ends with two extra dashes, which marks the end of the multipart
            // body.
            out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        } catch (IOException e) {
            // A null body makes Volley send the request without a body.
            return null;
        }
        return out.toByteArray();
    }

    @Override
    public Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The response is passed through as is; only its cache entry is derived from the headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    public static class FilePart {
        public final String fileName;
        public final byte[] content;

        public FilePart(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }
    }
}
