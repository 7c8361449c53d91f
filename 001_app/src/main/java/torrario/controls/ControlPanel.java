/*
 * Builds a vertical strip of controls for a GridPanel: a label, one button for each row count from
 * 1 to count, and a vertical slider for the cell size, separated by struts and glue. Clicking a
 * button goes to PageButtonListener, which sets the grid's row count. Moving the slider goes to
 * SizeSliderListener, which resizes the cells. Both listeners read the grid, panel and count
 * fields directly, so those fields are package-visible.
 */
package torrario.controls;

import panel.GridBrowserPanel;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSlider;

import app.window.WindowLayout;

public class ControlPanel extends Box {

	GridPanel grid;
	GridBrowserPanel panel;
	int count;
	final static Color SELECTED = Color.red;

	public ControlPanel(GridBrowserPanel panel, GridPanel grid, int count) {
		super(BoxLayout.Y_AXIS);
		this.panel = panel;
		this.grid = grid;
		this.count = count;
		initialize();
	}

	private void initialize() {
		setBackground(panel.getBackgroundColor());
		add(Box.createVerticalStrut(50));
		addButtons();
		add(Box.createVerticalStrut(50));
		addSlider();
		add(Box.createVerticalGlue());
	}

	private void addButtons() {
		JLabel label = new JLabel(" n ");
		label.setOpaque(false);
		label.setForeground(panel.getForegroundColor());
		label.setBackground(panel.getBackgroundColor());
		label.setBorder(BorderFactory.createLineBorder(panel
				.getForegroundColor(), 1));

		// Every button's listener gets this same array, so a click can reset the colour of all the
		// buttons, including ones added after that listener was created.
		JButton buttons[] = new JButton[count];

		add(label);
		for (int i = 1; i <= count; i++) {
			JButton button = new JButton("" + i);
			button.setOpaque(false);
			button.setBorder(BorderFactory.createEmptyBorder());
			button.setBackground(panel.getBackgroundColor());
			button.setForeground(panel.getForegroundColor());
			button.addActionListener(new PageButtonListener(this, buttons));
			buttons[i - 1] = button;
			add(button);
			add(Box.createVerticalStrut(2));
		}
		// highlights the button matching the current row count
		buttons[Math.min(grid.getRows() - 1, count - 1)].setForeground(SELECTED);
	}

	private void addSlider() {

		// The slider's upper bound is the larger screen dimension; for example, a 1920 by 1080
		// screen gives a range from 10 to 1920.
		int w = (int) WindowLayout.screenSize().getWidth();
		int h = (int) WindowLayout.screenSize().getHeight();

		int minCellSize = 10;
		int maxCellSize = Math.max(w, h);
		int cellSize = (int) grid.getCellSize().getWidth();
		// JSlider requires minCellSize <= cellSize <= maxCellSize; a starting cell size below 10 or
		// above that bound is rejected.
		JSlider slider = new JSlider(JSlider.VERTICAL, minCellSize, maxCellSize, cellSize);
		slider.setOpaque(false);
		slider.setBackground(panel.getBackgroundColor());
		slider.setForeground(panel.getBackgroundColor());
		slider.setPaintLabels(true);
		Dimension dimension = new Dimension(10, 200);
		slider.setPreferredSize(dimension);
		slider.setMaximumSize(dimension);
		slider.setMinimumSize(dimension);
		slider.addChangeListener(new SizeSliderListener(this, slider));
		add(slider);
	}

}
