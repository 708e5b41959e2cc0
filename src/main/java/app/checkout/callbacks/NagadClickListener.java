package app.checkout.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertController;

import com.raltenex.ecommerce.R;
import com.raltenex.ecommerce.ui.checkout.checkout;

public class NagadClickListener implements View.OnClickListener {
    public final checkout activity;

    @Override
    public void onClick(View v) {
        try {
            activity.paymentView = LayoutInflater.from(activity).inflate(R.layout.payment_dialog, null);
            activity.paymentPhoneInput = (EditText) activity.paymentView.findViewById(R.id.phone_di);
            activity.transactionIdInput = (EditText) activity.paymentView.findViewById(R.id.trnid);
            d.d.a.a.p.b_2 builder = new d.d.a.a.p.b_2(activity);
            AlertController.b_2 builderParams = builder.a_4;
            builderParams.e = "Nagad";
            builderParams.g = "+8801700000001";
            builder.c(activity.paymentView);
            if (checkout.paymentMethod != null && checkout.paymentMethod.equals("nagad")) {
                activity.paymentPhoneInput.setText(checkout.paymentNumber);
                activity.transactionIdInput.setText(checkout.transactionId);
            }
            ClearPaymentSelectionListener clearPaymentSelectionListener = new ClearPaymentSelectionListener(this);
            builderParams = builder.a_4;
            builderParams.j = "Cancel";
            builderParams.k = clearPaymentSelectionListener;
            NagadPaymentListener nagadPaymentListener = new NagadPaymentListener(this);
            builderParams.h = "OK";
            builderParams.i = nagadPaymentListener;
            builder.b();
        } catch(Exception e) {}
    }

    public NagadClickListener(checkout activity) {
        this.activity=activity;
    }
}
