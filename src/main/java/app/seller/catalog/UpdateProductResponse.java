package app.seller.catalog;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import d.a.b.q;

public class UpdateProductResponse implements q.b_2 {

    public final SellerProductAdapter.SellerProductHolder holder;
    public final Context context;
    public final View rootView;
    public final ProductInfo product;
    public final ProgressDialog progressDialog;

    @Override
    public void a(Object response) {
        if (((String) response).equals("1")) {
            SellerProductAdapter.SellerProductHolder holder = this.holder;
            Context context = this.context;
            View rootView = this.rootView;
            ProductInfo product = this.product;
            try {
                String query_delete = "DELETE FROM `product_productinfo` WHERE id = '" + product.productId + '\'';
                String path = "http://backend.example/java/insert.php";
                d.a.b.o survey_delete =
                        new SearchRequest(
                                holder,
                                1,
                                path,
                                new DeleteResponseListener(
                                        holder,
                                        progressDialog,
                                        product,
                                        rootView),
                                new ErrorToastListener(
                                        holder,
                                        progressDialog,
                                        context),
                                query_delete
                        );
                d.a.b.p requestQueue = c.r.v.h_2.f(context);
                survey_delete.n = new d.a.b.f_2(10000, 1, 1.0F);
                requestQueue.a(survey_delete);
            } catch (Exception ignore) {
            }
        }
    }

    public UpdateProductResponse(
            SellerProductAdapter.SellerProductHolder holder,
            Context context,
            View rootView,
            ProductInfo product,
            ProgressDialog progressDialog
    ) {
        this.holder = holder;
        this.context = context;
        this.rootView = rootView;
        this.product = product;
        this.progressDialog = progressDialog;
    }
}
