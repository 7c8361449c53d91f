package labelmodel;

import java.net.URL;

import launch.Launcher;

public class UrlLabel extends ActionLabel {

	private URL url;

	/**
	 * Empty text; the url field is never assigned here.
	 */
	public UrlLabel() {super("");}

	@Override
	public void activate() {
		Launcher.open(this.url);
		
	}

}
