package app.seller.productadd;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.seller_form.ui.product_add.product_form;

public class SuccessListener implements d.a.b.q.b_2 {

    public final product_form productForm;

    public SuccessListener(product_form productForm) {
        this.productForm = productForm;
    }

    @Override
    public void a(Object o) {
        d.a.b.l response = (d.a.b.l) o;
        try {
            Toast.makeText(productForm, "Success", Toast.LENGTH_SHORT).show();
        }catch (Exception e){
        }
    }
}
