/*
 * Click handler for a seller product's delete control that opens a non-cancelable confirmation
 * dialog. "NO" is wired to DismissDialogListener.INSTANCE, and "Yes" goes to a
 * ConfirmDeleteListener built from this listener and the product.
 */
package app.seller.catalog;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

public class DeleteClickListener implements View.OnClickListener {

    public final SellerProductAdapter.SellerProductHolder holder;
    public final ProductInfo product;

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(holder.adapter.context);
        // Fields are written straight onto the builder's AlertParams instead of through setter
        // calls; builder.show() then creates and displays the dialog from them.
        AlertController.AlertParams params = builder.P;
        params.mTitle = "Confirmation";
        params.mMessage = "Are you sure you want to Delete?";
        params.mCancelable = false;
        params.mNegativeButtonText = "NO";
        params.mNegativeButtonListener = DismissDialogListener.INSTANCE;
        params.mPositiveButtonText = "Yes";
        // Passing this listener lets the confirm handler read the holder, and through it the
        // adapter context.
        params.mPositiveButtonListener = new ConfirmDeleteListener(this, product);
        builder.show();
    }

    public DeleteClickListener(
            SellerProductAdapter.SellerProductHolder holder,
            ProductInfo product
    ) {
        this.holder = holder;
        this.product = product;
    }
}
