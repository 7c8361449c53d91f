/*
 * Carries one selection change: the SelectionTool that made it and its rectangle. The rectangle is
 * stored and returned as the same object, so later changes to it show through every event that
 * holds it.
 */
package app.selection.event;

import app.selection.SelectionTool;

import java.awt.Rectangle;

public class SelectionEvent {

    private SelectionTool source;
    private Rectangle rectangle;

    public SelectionEvent(SelectionTool source, Rectangle rectangle) {
        this.source = source;
        this.rectangle = rectangle;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SelectionEvent [source=");
        builder.append(source);
        builder.append(", rectangleSelection=");
        builder.append(rectangle);
        builder.append("]");
        return builder.toString();
    }

    public Rectangle getRectangle() {
        return this.rectangle;
    }
}
