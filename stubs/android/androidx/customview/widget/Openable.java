// Stand-in for AndroidX CustomView's Openable: a layout such as the drawer that opens and closes
package androidx.customview.widget;

public interface Openable {
    void open();

    void close();
}
