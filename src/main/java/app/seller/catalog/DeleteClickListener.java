package app.seller.catalog;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class DeleteClickListener implements View.OnClickListener {

    public final SellerProductAdapter.SellerProductHolder holder;
    public final ProductInfo product;

    @Override
    public void onClick(View view) {
        c.b.c.h_2.a builder = new d.d.a.a.p.b_2(holder.adapter.context);
        AlertController.b_2 params = builder.a_4;
        params.e = "Confirmation";
        params.g = "Are you sure you want to Delete?";
        params.n = false;
        ProductDismissListener dismissListener = ProductDismissListener.INSTANCE;
        params.j = "NO";
        params.k = dismissListener;
        ConfirmDeleteListener yesListener = new ConfirmDeleteListener(this, product);
        params.h = "Yes";
        params.i = yesListener;
        builder.b();
    }

    public DeleteClickListener(
            SellerProductAdapter.SellerProductHolder holder,
            ProductInfo product
    ) {
        this.holder = holder;
        this.product = product;
    }
}
