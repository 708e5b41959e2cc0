package app.seller.catalog;

import java.util.HashMap;
import java.util.Map;

import d.a.b.q;

public class DeleteProductRequest extends d.a.b.x.i_2 {
  public final SellerProductAdapter.SellerProductHolder holder;
  public final String query;

  @Override
  public Map<String, String> j() {
    Map<String, String> params = new HashMap<>();
    params.put("query", query);
    return params;
  }

  public DeleteProductRequest(
      SellerProductAdapter.SellerProductHolder holder,
      final int method,
      final String url,
      final q.b_2 listener,
      final q.a errorListener,
      String key) {
    super(method, url, listener, errorListener);
    this.holder = holder;
    this.query = key;
  }
}
