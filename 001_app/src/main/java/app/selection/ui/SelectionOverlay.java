/*
 * Draws a selection rectangle on a Swing component, with optional 15-pixel resize handles and a
 * translucent orange shade outside it, and maps points to HandlePosition values. The setters store
 * state, compute the handle or shade rectangles from the current selection, and ask the component
 * to repaint; paint then draws from those cached rectangles. Handles and shade are recomputed only
 * when switched on, so after a new selection setHandlesVisible or setShadeVisible must be called
 * again to move them.
 */
package app.selection.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

public class SelectionOverlay {

    private JComponent component;
    private Rectangle selection;
    private boolean handlesVisible;
    private boolean shadeVisible;
    private Rectangle handleUpMidle;
    private Rectangle handleUpLeft;
    private Rectangle handleUpRight;
    private Rectangle handleDownMidle;
    private Rectangle handleDownLeft;
    private Rectangle handleDownRight;
    private Rectangle handleRightMidle;
    private Rectangle handleLeftMidle;
    private Rectangle shadeLeft;
    private Rectangle shadeRight;
    private Rectangle shadeTop;
    private Rectangle shadeBottom;
    /**
     * Orange at alpha 75 of 255, so the shade is roughly 29% opaque and the image stays visible
     * beneath it.
     */
    private static final Color shadeColor = new Color(Color.ORANGE.getRed(), Color.ORANGE.getGreen(), Color.ORANGE.getBlue(), 75);

    public SelectionOverlay(JComponent c) {
        this.component = c;
        this.handlesVisible = false;
        this.shadeVisible = false;
    }
    
    public void setSelection(Rectangle r) {
        this.selection = r;
        repaint();
    }

    public void setShadeVisible(boolean shadeVisible) {
        this.shadeVisible = shadeVisible;
        // A selection must be set first. For a 640x480 component and selection (100,50,200,100),
        // the strips are left (0,0,101,480), right (300,0,340,480), top (100,0,201,51) and bottom
        // (100,150,201,330). The +1 makes up for the pixel that fillHandle trims, so the left
        // strip fills columns 0 to 99 and meets the outline at 100.
        if (this.shadeVisible) {
            int x = this.selection.x;
            int y = this.selection.y;
            int w = this.selection.width;
            int h = this.selection.height;
            shadeLeft = new Rectangle(0, 0, x + 1, this.getComponentHeight());
            shadeRight = new Rectangle(x + w, 0, getComponentWidth() - x - w, this.getComponentHeight());
            shadeTop = new Rectangle(x, 0, w + 1, y + 1);
            shadeBottom = new Rectangle(x, y + h, w + 1, this.getComponentHeight() - y - h);
        }
        this.repaint();
    }

    public void setHandlesVisible(boolean handlesVisible) {
        this.handlesVisible = handlesVisible;
        if (this.handlesVisible) {
            int x = this.selection.x;
            int y = this.selection.y;
            int w = this.selection.width;
            int h = this.selection.height;

            // The 7 is half of the 15-pixel handle, rounded down. For selection (100,50,200,100),
            // midX is 193, so the handle covers columns 193 to 207 around 200. Integer division
            // truncates, so width 201 also gives 193.
            int midX = x + w / 2 - 7; //abssice middle top and down
            int midY = y + h / 2 - 7; // ordinate middle 
            int topY = y - 7; // ordinate top 
            int bottomY = y + h - 7; // ordinate down
            int leftX = x - 7; // abssice left 
            int rightX = x + w - 7; // abssisce right 

            // 15x15 handles centred on the corners and edge midpoints
            this.handleUpMidle = new Rectangle(midX, topY, 15, 15);
            this.handleUpLeft = new Rectangle(leftX, topY, 15, 15);
            this.handleUpRight = new Rectangle(rightX, topY, 15, 15);
            this.handleDownMidle = new Rectangle(midX, bottomY, 15, 15);
            this.handleDownLeft = new Rectangle(leftX, bottomY, 15, 15);
            this.handleDownRight = new Rectangle(rightX, bottomY, 15, 15);
            this.handleRightMidle = new Rectangle(rightX, midY, 15, 15);
            this.handleLeftMidle = new Rectangle(leftX, midY, 15, 15);
        }
        repaint();
    }
    
    /**
     * Corners are tested first, then the bottom, left, right and top midpoints, and the interior
     * last. Handles reach 7 pixels inside the selection, so a point there reports the handle
     * rather than INSIDE_SELECTION. On a selection under 15 pixels wide or tall, overlapping
     * handles resolve to whichever is tested first.
     */
    public HandlePosition handleAt(Point point) {
        if (isOnUpLeft(point)) {
            return HandlePosition.UP_LEFT;
        } else if (isOnUpRight(point)) {
            return HandlePosition.UP_RIGHT;
        } else if (isOnDownLeft(point)) {
            return HandlePosition.DOWN_LEFT;
        } else if (isOnDownRight(point)) {
            return HandlePosition.DOWN_RIGHT;
        } else if (isOnDownMidle(point)) {
            return HandlePosition.DOWN_MIDLE;
        } else if (isOnLeftMidle(point)) {
            return HandlePosition.LEFT_MIDLE;
        } else if (isOnRightMidle(point)) {
            return HandlePosition.RIGHT_MIDLE;
        } else if (isOnUpMidle(point)) {
            return HandlePosition.UP_MIDLE;
        } else if (isInsideSelection(point)) {
            return HandlePosition.INSIDE_SELECTION;
        } else {
            return HandlePosition.NONE;
        }
    }

    // shapes 
    private boolean isInsideSelection(Point point) {
        // This is also false while handles are hidden, so handleAt then returns NONE for every
        // point.
        return handlesVisible ? this.selection.contains(point) : false;
    }
    
    /**
     * The handlesVisible guard is needed because the handle rectangles stay null until handles are
     * first shown. Once hidden again, they keep their last positions.
     */
    public boolean isOnUpMidle(Point point) {
        return handlesVisible ? handleUpMidle.contains(point) : false;
    }

    public boolean isOnUpLeft(Point point) {
        return handlesVisible ? handleUpLeft.contains(point) : false;
    }

    public boolean isOnUpRight(Point point) {
        return handlesVisible ? handleUpRight.contains(point) : false;
    }

    public boolean isOnDownLeft(Point point) {
        return handlesVisible ? handleDownLeft.contains(point) : false;
    }

    public boolean isOnDownRight(Point point) {
        return handlesVisible ? handleDownRight.contains(point) : false;
    }

    public boolean isOnDownMidle(Point point) {
        return handlesVisible ? handleDownMidle.contains(point) : false;
    }

    public boolean isOnLeftMidle(Point point) {
        return handlesVisible ? handleLeftMidle.contains(point) : false;
    }

    public boolean isOnRightMidle(Point point) {
        return handlesVisible ? handleRightMidle.contains(point) : false;
    }

    // ------ paint ----------------
    public void paint(Graphics2D g2d) {
        // Nothing is drawn until a selection is set. The shade is painted last, so it tints the
        // outer half of each edge handle, and the graphics colour is left set to the shade colour.
        g2d.setColor(Color.ORANGE);
        if (selection != null) {
            drawOutline(g2d, selection);
            if (handlesVisible) {
                fillHandle(g2d, handleUpMidle);
                fillHandle(g2d, handleUpLeft);
                fillHandle(g2d, handleUpRight);
                fillHandle(g2d, handleDownMidle);
                fillHandle(g2d, handleDownLeft);
                fillHandle(g2d, handleDownRight);
                fillHandle(g2d, handleRightMidle);
                fillHandle(g2d, handleLeftMidle);
            }
            if (this.shadeVisible) {
                g2d.setColor(shadeColor);
                fillHandle(g2d, shadeLeft);
                fillHandle(g2d, shadeRight);
                fillHandle(g2d, shadeTop);
                fillHandle(g2d, shadeBottom);
            }
        }
    }

    private void drawOutline(Graphics2D g2d, Rectangle r) {
        // drawRect covers width+1 pixels, so the -1 makes the outline span exactly columns x to
        // x+width-1.
        g2d.drawRect(r.x, r.y, r.width - 1, r.height - 1);
    }

    private void fillHandle(Graphics2D g2d, Rectangle r) {
        // fillRect covers exactly width pixels, so the -1 leaves each 15-pixel handle filled as
        // 14x14.
        g2d.fillRect(r.x, r.y, r.width - 1, r.height - 1);
    }

    // ------ utils ----------------
    private void repaint() {
        this.component.repaint();
    }

    private int getComponentWidth() {
        return this.component.getWidth();
    }

    private int getComponentHeight() {
        return this.component.getHeight();
    }
}
