/*
 * Shows a small, always-on-top window with a progress bar and a logo while a ProgressTask runs on
 * the calling thread. Building the frame creates the bar, sizes and centres the window, and
 * registers a FrameProgressListener on the task, so each count the task reports becomes the bar's
 * value. The bar is determinate when an IndexRange is given and indeterminate when it is null.
 * updateConfig can switch it to a determinate range later. start() shows the frame, runs the task
 * until it returns, and then disposes the frame.
 */
package app.events;

import java.awt.BorderLayout;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.WindowConstants;

import interval.IndexRange;
import app.ui.images.ImageResources;
import app.ui.images.Stopwatch;
import app.window.WindowLayout;
import imagepanel.ImagePanel;

public class ProgressFrame extends JFrame {

	private ProgressTask task;
	private String title;
	private IndexRange progressConfig;
	JProgressBar progressBar;
	private ProgressObserver listener;

	public ProgressFrame(ProgressTask task, String title,
			IndexRange progressConfig) {
		this.task = task;
		this.title = title;
		this.progressConfig = progressConfig;
		initialize();
	}

	public ProgressFrame(ProgressTask task, String title) {
		this(task, title, null);
	}

	public void start() {
		System.out.println("\nCorvinTools : JFrameProgress : start : ...");
		Stopwatch stopwatch = new Stopwatch();
		setVisible(true);
		task.run();
		// The frame is hidden and disposed once the task returns; it cannot be started again.
		// dispose hides it on the event thread, after the bar updates queued there, so hiding does
		// not race with them.
		dispose();
		System.out.println("\nCorvinTools : JFrameProgress : end :" + stopwatch);
	}

	/**
	 * The range must not be null here: configureBar reads its bounds straight away, unlike the
	 * constructor, which falls back to an indeterminate bar.
	 */
	public void updateConfig(IndexRange progressConfig) {
		this.progressConfig = progressConfig;
		configureBar(progressBar, progressConfig);
	}

	protected ProgressTask getTask() {
		return task;
	}

	/**
	 * The bar must exist before the listener is registered, because the listener writes to
	 * frame.progressBar as soon as the task reports a count.
	 */
	private void initialize() {
		buildContent();
		configureWindow();
		registerListener();
	}

	private void registerListener() {
		listener = new FrameProgressListener(this);
		task.addObserver(listener);
	}

	private void buildContent() {

		if (progressConfig != null) {
			progressBar = createProgressBar(progressConfig);
		} else {
			progressBar = createIndeterminateBar();
		}

		ImagePanel imagePanel = new ImagePanel(ImageResources.primaryLogo, 0.1);

		Box box = Box.createVerticalBox();
		box.add(progressBar);
		box.add(Box.createVerticalStrut(15));
		box.add(imagePanel);
		box.add(Box.createVerticalStrut(15));
		setLayout(new BorderLayout());
		add(box, BorderLayout.CENTER);
	}

	private void configureWindow() {
		setSize(600, 180);
		WindowLayout.centerWindow(this);
		// Closing the window by hand does nothing, so the frame only goes away through the dispose
		// call at the end of start.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		setResizable(false);
		setTitle("Progress " + title + " ...");
		// The frame stays hidden after construction and only appears when start is called.
		setVisible(false);
		setAlwaysOnTop(true);
	}

	private static JProgressBar createProgressBar(IndexRange progressConfig) {
		JProgressBar bar = new JProgressBar();
		configureBar(bar, progressConfig);
		return bar;
	}

	private static JProgressBar createIndeterminateBar() {
		JProgressBar bar = new JProgressBar();
		bar.setIndeterminate(true);
		return bar;
	}

	/**
	 * This is shared by creation and updateConfig, so it must clear the indeterminate flag. An
	 * indeterminate bar that later receives a range then shows its values and painted text.
	 */
	private static void configureBar(JProgressBar bar, IndexRange progressConfig) {
		bar.setMinimum(progressConfig.getLowerInt());
		bar.setMaximum(progressConfig.getUpperInt());
		bar.setStringPainted(true);
		bar.setIndeterminate(false);
	}

}
