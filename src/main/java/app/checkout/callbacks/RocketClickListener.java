package app.checkout.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertController;

import com.raltenex.ecommerce.R;
import com.raltenex.ecommerce.ui.checkout.checkout;

public class RocketClickListener implements View.OnClickListener {
    public final checkout activity;

    @Override
    public void onClick(View v) {
        try {
            activity.paymentView = LayoutInflater.from(activity).inflate(R.layout.payment_dialog, null);
            activity.paymentPhoneInput = (EditText) activity.paymentView.findViewById(R.id.phone_di);
            activity.transactionIdInput = (EditText) activity.paymentView.findViewById(R.id.trnid);
            d.d.a.a.p.b_2 builder = new d.d.a.a.p.b_2(activity);
            AlertController.b_2 builderParams = builder.a_4;
            builderParams.e = "Rocket";
            builderParams.g = "+8801700000001";
            builder.c(activity.paymentView);
            if (checkout.paymentMethod != null && checkout.paymentMethod.equals("rocket")) {
                activity.paymentPhoneInput.setText(checkout.paymentNumber);
                activity.transactionIdInput.setText(checkout.transactionId);
            }
            ClearRocketSelectionListener clearRocketSelectionListener = new ClearRocketSelectionListener(this);
            builderParams = builder.a_4;
            builderParams.j = "Cancel";
            builderParams.k = clearRocketSelectionListener;
            RocketPaymentListener rocketPaymentListener = new RocketPaymentListener(this);
            builderParams.h = "OK";
            builderParams.i = rocketPaymentListener;
            builder.b();
        } catch(Exception e) {}
    }

    public RocketClickListener(checkout activity) {
        this.activity=activity;
    }
}
