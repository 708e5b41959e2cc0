package app.seller.dashboard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class DashboardViewModel extends ViewModel {

    public MutableLiveData<String> message;

    public DashboardViewModel() {
        new ArrayList<String>();
        message = new MutableLiveData<>();
    }
}
