/*
 * Label whose activation opens its url in the browser through DesktopTools. The label has empty
 * text.
 */
package labelmodel;

import java.net.URL;

import desktop.DesktopTools;

public class UrlLabel extends ActionLabel {

	private URL url;

	public UrlLabel() {super("");}

	@Override
	public void activate() {
		DesktopTools.browse(this.url);
		
	}

}
