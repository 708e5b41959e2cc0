package app.listener;

import android.widget.Toast;

import com.raltenex.ecommerce.ui.invoice;

public class CategoryErrorListener implements d.a.b.q.a {
    public final invoice activity;

    public CategoryErrorListener(invoice activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.a.b.u error) {
        // Reports the error as a long toast. The category fields keep their current text.
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
