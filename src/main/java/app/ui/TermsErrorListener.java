package app.ui;

import android.view.View;

import com.raltenex.ecommerce.terms_cond;

import d.a.b.q;
import d.a.b.u;

public class TermsErrorListener implements q.a {

    public final View view;

    @Override
    public void a(u error) {
        d.a.a.a.a.c(error, view.getContext().getApplicationContext(), 1);
    }

    public TermsErrorListener(terms_cond terms, View view) {
        this.view = view;
    }
}
