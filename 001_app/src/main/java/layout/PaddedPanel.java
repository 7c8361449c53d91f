/*
 * Surrounds one component with an empty margin of equal size on all four sides. The component goes
 * in the BorderLayout center, and each edge region holds a box containing only a fixed strut of
 * margin pixels. With margin 10, the content gets 20 pixels less width and height than the panel.
 */
package layout;

import java.awt.BorderLayout;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class PaddedPanel extends JPanel  {

	// -- Private attributs ------------------------------------------------------------

	private JComponent content ;
	private int margin ;
	private Box north;
	private Box south;
	private Box east;
	private Box west;


	// -- Construction ------------------------------------------------------------

	public PaddedPanel( JComponent content, int margin ){
		this.content = content ;
		this.margin = margin ;

		buildLayout();		
	}

	// -- Internal methods ------------------------------------------------------------

	private void buildLayout() {
		setLayout(new BorderLayout());

		north = Box.createVerticalBox();
		south = Box.createVerticalBox();
		east = Box.createHorizontalBox();
		west = Box.createHorizontalBox();

		// Vertical struts set the height of the north and south bands; horizontal struts set the
		// width of the east and west bands.
		north.add(Box.createVerticalStrut(margin));
		south.add(Box.createVerticalStrut(margin));
		east.add(Box.createHorizontalStrut(margin));
		west.add(Box.createHorizontalStrut(margin));

		add(content, BorderLayout.CENTER);
		add(north, BorderLayout.NORTH);
		add(south, BorderLayout.SOUTH);
		add(east, BorderLayout.EAST);
		add(west, BorderLayout.WEST);

	}


}
