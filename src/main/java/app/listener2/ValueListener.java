/*
 * Callback interface that hands an implementer each new integer value.
 */
package app.listener2;

public interface ValueListener {
    public void onValueChanged(int value);
}
