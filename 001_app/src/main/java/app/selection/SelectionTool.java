/*
 * Tracks a rectangle selection on a canvas from mouse input and reports it to registered
 * listeners. In free mode, a press sets an anchor, a drag stretches the rectangle from it, and the
 * first release switches to fixed mode and shows the handles. In fixed mode, a press picks the
 * handle under the pointer and drags resize or move a working copy. Each release then notifies the
 * listeners. Each rectangle passes through computeBounds, which flips negative sizes and clips the
 * result to the canvas.
 */
package app.selection;

import app.device2.BaseCanvas;
import app.selection.event.SelectionEvent;
import app.selection.event.SelectionListener;
import app.selection.ui.HandlePosition;
import app.selection.ui.SelectionOverlay;

import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.MouseInputAdapter;

public class SelectionTool extends MouseInputAdapter {

	private SelectionOverlay overlay;
	private BaseCanvas target;

	/**
	 * Working rectangle that the mouse edits. Its width or height may be negative until
	 * computeBounds normalises it.
	 */
	private Rectangle dragBounds;
	/**
	 * Previous selection, saved by computeBounds just before selection is overwritten.
	 */
	private Rectangle originalBounds;
	private Rectangle selection;
	/**
	 * Last reported rectangle. Each handle drag restarts from it, so moves and resizes apply the
	 * whole offset since the press.
	 */
	private Rectangle resultBounds;

	private boolean enabled;
	private boolean fixed;
	private boolean dragged;
	private HandlePosition handle;

	private int pressX;
	private int pressY;

	private List<SelectionListener> listeners;

	public SelectionTool(BaseCanvas target) {
		this.overlay = new SelectionOverlay(target);
		this.target = target;
		this.originalBounds = new Rectangle();
		this.enabled = true;
		this.fixed = false;
		this.dragged = false;
		this.handle = HandlePosition.NONE;
		this.listeners = new ArrayList<>(2);
		target.addMouseListener(this);
		target.addMouseMotionListener(this);
	}

	public SelectionTool(BaseCanvas target, Rectangle fixedBounds) {
		this(target);
		this.fixed = true;
		// Each rectangle is a separate copy, so later edits to one leave the others unchanged.
		this.dragBounds = new Rectangle(fixedBounds);
		this.originalBounds = new Rectangle(fixedBounds);
		this.selection = new Rectangle(fixedBounds);
		this.resultBounds = new Rectangle(fixedBounds);

		overlay.setSelection(fixedBounds);
		overlay.setHandlesVisible(true);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		// Only a change of state adds or removes the listeners; a call with the current state
		// leaves them as they are.
		if (!this.enabled && enabled) {
			overlay.setHandlesVisible(true);
			overlay.setShadeVisible(false);
			target.addMouseListener(this);
			target.addMouseMotionListener(this);
		} else if (this.enabled && !enabled) {
			target.removeMouseListener(this);
			target.removeMouseMotionListener(this);
			overlay.setHandlesVisible(false);
			overlay.setShadeVisible(true);
		}
		this.enabled = enabled;
	}

	@Override
	public void mousePressed(MouseEvent event) {
		pressX = event.getX();
		pressY = event.getY();

		if (!fixed) {
			// A zero-size rectangle at the press point is the anchor for the drag that follows.
			dragBounds = new Rectangle(pressX, pressY, 0, 0);
			computeBounds(target.getWidth(), target.getHeight());
			overlay.setSelection(selection);
		} else {
			Point p = event.getPoint();
			// If this returns NONE, the drags that follow are ignored.
			handle = overlay.handleAt(p);
		}
	}

	@Override
	public void mouseDragged(MouseEvent event) {
		dragged = true;

		int x = event.getX();
		int y = event.getY();

		if (!fixed) {
			updateSelection(x, y);
		} else {
			if (handle != HandlePosition.NONE) {
				applyDrag(x, y);
			}
		}
	}

	@Override
	public void mouseReleased(MouseEvent event) {

		target.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

		int x = event.getX();
		int y = event.getY();

		// Stays null in fixed mode when no handle was dragged, but the listeners are still
		// notified with it.
		Rectangle computed = null;

		if (!fixed) {
			// Lock selection after the first committed drag so handles can be used.
			fixed = true;
			computed = updateSelection(x, y);
			overlay.setHandlesVisible(true);
		} else if (dragged && handle != HandlePosition.NONE) {
			computed = updateSelection(x, y);
			overlay.setHandlesVisible(true);
		}

		fireSelectionChanged(new SelectionEvent(this, computed));
		dragged = false;
	}

	public void drawOverlay(Graphics2D g) {
		overlay.paint(g);
	}

	private Rectangle updateSelection(int x, int y) {
		dragBounds.setSize(x - dragBounds.x, y - dragBounds.y);
		computeBounds(target.getWidth(), target.getHeight());
		// The reported rectangle is the union of the new selection and the one it replaced.
		resultBounds = selection.union(originalBounds);

		Rectangle result = new Rectangle(resultBounds.x, resultBounds.y, resultBounds.width, resultBounds.height);
		overlay.setSelection(result);
		return result;
	}

	private void computeBounds(int maxWidth, int maxHeight) {
		int x = dragBounds.x;
		int y = dragBounds.y;
		int width = dragBounds.width;
		int height = dragBounds.height;

		// A negative size means the pointer went left of the anchor. Anchor 100 with width -30
		// becomes x 71, width 30; anchor 10 with width -30 gives x -19, which clips to x 0, width
		// 11.
		if (width < 0) {
			width = 0 - width;
			x = x - width + 1;
			if (x < 0) {
				width += x;
				x = 0;
			}
		}

		if (height < 0) {
			height = 0 - height;
			y = y - height + 1;
			if (y < 0) {
				height += y;
				y = 0;
			}
		}

		// Clip to the canvas: x 600 with width 100 on a 640-wide canvas leaves width 40.
		if ((x + width) > maxWidth) {
			width = maxWidth - x;
		}

		if ((y + height) > maxHeight) {
			height = maxHeight - y;
		}

		if (selection != null) {
			originalBounds.setBounds(selection.x, selection.y, selection.width, selection.height);
			selection.setBounds(x, y, width, height);
		} else {
			selection = new Rectangle(x, y, width, height);
		}
	}

	private void applyDrag(int x, int y) {
		// Starts from resultBounds each time. Only updateSelection changes that rectangle, so the
		// edits below use the full offset from the press.
		dragBounds = new Rectangle(resultBounds);

		switch (handle) {
			case UP_LEFT: {
				target.setCursor(new Cursor(Cursor.MOVE_CURSOR));
				resizeTop(y);
				resizeLeft(x);
				break;
			}
			case UP_MIDLE: {
				target.setCursor(new Cursor(Cursor.N_RESIZE_CURSOR));
				resizeTop(y);
				break;
			}
			case UP_RIGHT: {
				target.setCursor(new Cursor(Cursor.MOVE_CURSOR));
				resizeTop(y);
				resizeRight(x);
				break;
			}
			case DOWN_LEFT: {
				target.setCursor(new Cursor(Cursor.MOVE_CURSOR));
				resizeBottom(y);
				resizeLeft(x);
				break;
			}
			case DOWN_MIDLE: {
				target.setCursor(new Cursor(Cursor.N_RESIZE_CURSOR));
				resizeBottom(y);
				break;
			}
			case DOWN_RIGHT: {
				target.setCursor(new Cursor(Cursor.MOVE_CURSOR));
				resizeBottom(y);
				resizeRight(x);
				break;
			}
			case LEFT_MIDLE: {
				target.setCursor(new Cursor(Cursor.E_RESIZE_CURSOR));
				resizeLeft(x);
				break;
			}
			case RIGHT_MIDLE: {
				target.setCursor(new Cursor(Cursor.E_RESIZE_CURSOR));
				resizeRight(x);
				break;
			}
			case INSIDE_SELECTION: {
				target.setCursor(new Cursor(Cursor.HAND_CURSOR));
				moveSelection(x, y);
				break;
			}
			default: {
				break;
			}
		}

		computeBounds(target.getWidth(), target.getHeight());
		overlay.setSelection(selection);
		overlay.setHandlesVisible(true);
	}

	private void resizeTop(int y) {
		int top = dragBounds.y;
		dragBounds.y = y;
		// The bottom edge stays in place: top 100, height 50, dragged to 80 gives height 70.
		// Dragging past the bottom makes the height negative, and computeBounds flips it.
		dragBounds.height += (top - y);
	}

	private void resizeBottom(int y) {
		int bottom = dragBounds.y + dragBounds.height;
		dragBounds.height += (y - bottom);
	}

	private void resizeRight(int x) {
		int right = dragBounds.x + dragBounds.width;
		dragBounds.width += (x - right);
	}

	private void resizeLeft(int x) {
		int left = dragBounds.x;
		dragBounds.x = x;
		dragBounds.width += (left - x);
	}

	private void moveSelection(int x, int y) {
		// Example: a press at x 50, the pointer at 70 and a result x of 10 give dx -20 and x 30.
		// The origin is then held between 0 and the canvas size.
		int dx = pressX - x;
		int dy = pressY - y;
		dragBounds.x -= dx;
		dragBounds.y -= dy;
		dragBounds.x = Math.max(0, dragBounds.x);
		dragBounds.y = Math.max(0, dragBounds.y);
		dragBounds.x = Math.min(target.getWidth(), dragBounds.x);
		dragBounds.y = Math.min(target.getHeight(), dragBounds.y);
	}

	public synchronized boolean addListener(SelectionListener listener) {
		return listeners.add(listener);
	}

	/**
	 * Listeners run on the calling thread, under the tool's lock, in the order they were added.
	 */
	private synchronized void fireSelectionChanged(SelectionEvent event) {
		for (SelectionListener l : listeners) {
			l.onSelectionChanged(event);
		}
	}
}
