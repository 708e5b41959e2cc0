// Stand-in for AndroidX Lifecycle's MutableLiveData: a value whose observers (observe) get each value set
package androidx.lifecycle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class MutableLiveData<T> {
    T value;
    boolean set;
    final ArrayList<Observer<? super T>> observers = new ArrayList<>();

    public void setValue(T value) {
        this.value = value;
        set = true;
        for (Observer<? super T> observer : new ArrayList<>(observers))
            observer.onChanged(value);
    }

    public void observe(Fragment owner, Observer<? super T> observer) {
        observers.add(observer);
        if (set)
            observer.onChanged(value);
    }
}
