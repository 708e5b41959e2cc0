package app.checkout.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertController;

import com.raltenex.ecommerce.R;
import com.raltenex.ecommerce.ui.checkout.checkout;

public class BkashClickListener implements View.OnClickListener {
    public final checkout activity;

    @Override
    public void onClick(View v) {
        try {
            activity.paymentView = LayoutInflater.from(activity).inflate(R.layout.payment_dialog, null);
            activity.paymentPhoneInput = (EditText) activity.paymentView.findViewById(R.id.phone_di);
            activity.transactionIdInput = (EditText) activity.paymentView.findViewById(R.id.trnid);
            d.d.a.a.p.b_2 builder = new d.d.a.a.p.b_2(activity);
            AlertController.b_2 builderParams = builder.a_4;
            builderParams.e = "Bkash";
            builderParams.g = "+8801700000002";
            builder.c(activity.paymentView);
            if (checkout.paymentMethod != null && checkout.paymentMethod.equals("bkash")) {
                activity.paymentPhoneInput.setText(checkout.paymentNumber);
                activity.transactionIdInput.setText(checkout.transactionId);
            }
            ClearBkashSelectionListener clearBkashSelectionListener = new ClearBkashSelectionListener(this);
            builderParams = builder.a_4;
            builderParams.j = "Cancel";
            builderParams.k = clearBkashSelectionListener;
            BkashPaymentListener bkashPaymentListener = new BkashPaymentListener(this);
            builderParams.h = "OK";
            builderParams.i = bkashPaymentListener;
            builder.b();
        } catch(Exception e) {}
    }

    public BkashClickListener(checkout activity) {
        this.activity=activity;
    }
}
