/*
 * A Volley string request that sends the caller's key as the only form field, "query". It also
 * stores the seller product holder it was built with.
 */
package app.seller.catalog;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

public class DeleteImagesRequest extends com.android.volley.toolbox.StringRequest {
  public final SellerProductAdapter.SellerProductHolder holder;
  public final String query;

  @Override
  public Map<String, String> getParams() {
    // Each call returns a fresh one-entry map, which Volley form-encodes as the body.
    Map<String, String> params = new HashMap<>();
    params.put("query", query);
    return params;
  }

  public DeleteImagesRequest(
          SellerProductAdapter.SellerProductHolder holder,
          final int method,
          final String url,
          final Response.Listener listener,
          final Response.ErrorListener errorListener,
          String key) {
    super(method, url, listener, errorListener);
    this.holder = holder;
    this.query = key;
  }
}
