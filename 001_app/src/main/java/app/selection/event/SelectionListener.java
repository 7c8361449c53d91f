/*
 * Receives a SelectionEvent through its single callback method.
 */
package app.selection.event;

public interface SelectionListener {

    public void onSelectionChanged(SelectionEvent event);
}
