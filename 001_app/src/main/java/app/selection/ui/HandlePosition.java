/*
 * Names the handle, the interior, or nothing that SelectionOverlay.handleAt finds under a point.
 */
package app.selection.ui;

public enum HandlePosition {

    UP_LEFT, UP_MIDLE, UP_RIGHT, DOWN_LEFT, DOWN_MIDLE, DOWN_RIGHT, LEFT_MIDLE, RIGHT_MIDLE, NONE, INSIDE_SELECTION;

    private HandlePosition() {
    }
}
