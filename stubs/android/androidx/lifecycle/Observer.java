// Stand-in for AndroidX Lifecycle's Observer: told each value of the data it observes
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
