package org.torrario.discoveryMat.use;

import app.main.MainFrame;

public class UseDiscoveryMats {

	/**
	 * Starts the application frame.
	 */
	public static void main(String[] args) {
		launch();
	}

	/**
	 * Creates the MainFrame.
	 */
	public static void launch(){
		new MainFrame();
	}
}
