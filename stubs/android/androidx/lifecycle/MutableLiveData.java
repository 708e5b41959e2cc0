// Stand-in for AndroidX Lifecycle's MutableLiveData: a value whose observers (d(owner, observer) = observe) get each value set
package androidx.lifecycle;

import androidx.fragment.app.Fragment;

import c.o.o;

import java.util.ArrayList;

public class MutableLiveData<T> {
    T value;
    boolean set;
    final ArrayList<o> observers = new ArrayList<>();

    public void setValue(T value) {
        this.value = value;
        set = true;
        for (o observer : new ArrayList<>(observers))
            observer.a(value);
    }

    public void d(Fragment owner, o observer) {
        observers.add(observer);
        if (set)
            observer.a(value);
    }
}
