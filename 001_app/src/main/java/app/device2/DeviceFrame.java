/*
 * Builds the main camera window: a DeviceView preview fills the centre, and a ControlPanel wrapped
 * in padding and held at 195 pixels high sits below it. The constructor passes the view's
 * selection tool, the Pelrelor and the cleaner settings to the controls. It then starts the view's
 * refresh worker, and only after that sizes, centres, titles and shows the window.
 */
package app.device2;

import app.cleaner.CleanerSettings;
import app.pelrelor.Pelrelor;
import capture2.WebcamWrapper;
import layout.PaddedPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

// Main camera window: camera preview with a control panel below it.
public class DeviceFrame extends JFrame {

	private WebcamWrapper device;
	private Rectangle bounds;
	private DeviceView view;
	private ControlPanel controls;

	public DeviceFrame(WebcamWrapper device, Rectangle bounds, Pelrelor pelrelor, CleanerSettings settings) {
		this.device = device;
		this.bounds = bounds;

		initView(pelrelor, settings);
		configureWindow();
		showWindow();
	}

	public DeviceView getView() {
		return view;
	}

	public double getScale() {
		return view.getZoom();
	}

	private void initView(Pelrelor pelrelor, CleanerSettings settings) {
		view = new DeviceView(device, bounds);
		// The controls receive the view's selection tool, so the view must be built first.
		controls = new ControlPanel(view.getSelector(), pelrelor, settings);

		setLayout(new BorderLayout());

		// BorderLayout stretches the south component across the full width and uses only its
		// preferred height, so only the 195 counts here.
		Dimension fixedControlSize = new Dimension(-1, 195);
		PaddedPanel padded = new PaddedPanel(controls, 20);
		padded.setMaximumSize(fixedControlSize);
		padded.setMinimumSize(fixedControlSize);
		padded.setPreferredSize(fixedControlSize);

		add(view, BorderLayout.CENTER);
		add(padded, BorderLayout.SOUTH);
	}

	private void configureWindow() {
		// Closing the window neither hides it nor exits the program.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		view.startWorker();
	}

	private void showWindow() {
		fitToScreen();
		setLocationRelativeTo(null);
		setTitle(buildTitle());
		setVisible(true);
	}

	// Scale the preview to fit the screen while preserving the camera aspect.
	private void fitToScreen() {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension nativeSize = device.getViewSize();

		// Keeps 225 pixels below the preview, 30 more than the fixed height of the controls.
		int controlHeight = 225;

		// Example: a 1920x1080 screen and a 640x480 camera give factors of 3.0 and (1080-225)/480
		// = 1.78125. The smaller one wins, so the window is 1140 wide and 855+225 = 1080 high.
		double widthFactor = screenSize.width / (double) nativeSize.width;
		double heightFactor = (screenSize.height - controlHeight) / (double) nativeSize.height;
		double resizeFactor = Math.min(widthFactor, heightFactor);

		int width = (int) (nativeSize.width * resizeFactor);
		int height = (int) (nativeSize.height * resizeFactor) + controlHeight;

		setSize(width, height);
	}

	private String buildTitle() {
		Dimension nativeSize = device.getWebcam().getViewSize();
		String deviceName = device.getWebcam().getName();

		return "Device Digitalisation           " + deviceName + "           " + (int) (nativeSize.getWidth()) + " x "
				+ (int) (nativeSize.getHeight()) + "           ---> BETA VERSION <---";
	}
}
