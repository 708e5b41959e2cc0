package app.seller.dashboard;

import c.o.n;
import c.o.t;

import java.util.ArrayList;

public class DashboardViewModel extends t {

    public n<String> mText;

    public DashboardViewModel() {
        new ArrayList<String>();
        mText = new n<>();
    }
}
