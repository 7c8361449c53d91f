package org.torrario.discoveryMat.use;

import app.boot.Bootstrap;

public class UseDiscoveryMats {

	/**
	 * Starts the application frame.
	 */
	public static void main(String[] args) {
		launch();
	}

	/**
	 * Builds the data store, the main panel, the MainFrame and the controllers through Bootstrap.
	 */
	public static void launch(){
		new Bootstrap();
	}
}
