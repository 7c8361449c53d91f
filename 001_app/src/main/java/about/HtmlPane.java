/*
 * Shows an HTML resource in a read-only, transparent editor pane and opens clicked links in the
 * system browser. The page is loaded in the constructor. The pane then listens to its own
 * hyperlink events.
 */
package about;

import java.awt.Desktop;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import app.log.ErrorDialog;
import file.ResourceLocator;

public class HtmlPane extends JEditorPane implements HyperlinkListener{

private String page;
private Desktop desktop;

public HtmlPane(String page) {
	this.page=page;
	loadPage();
}

/**
 * Loads a fixed resource path, which ResourceLocator resolves.
 */
public HtmlPane() {this("ressources/TorrarioTools/Textes/url_MELLETRA_Ingenierie.html");}

public void hyperlinkUpdate(HyperlinkEvent event) {
	// Only clicks (ACTIVATED) open links; hover enter and exit events are ignored.
	if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
		openLink(event.getURL());
	}
}

private void loadPage() {
	if (Desktop.isDesktopSupported()) {
		desktop= Desktop.getDesktop();
	}
	try {
		// set before setPage: setEditable rebuilds the views unlocked while the page loads on its own thread
		this.setOpaque(false);
		this.setEditable(false);
		this.setPage(ResourceLocator.locate(page));
		this.addHyperlinkListener(this);
	} catch (Exception e) {
			ErrorDialog.showFatalError("UrlHtmlPanes : "+page, e);
	}
}

private void openLink(URL url) {
	// The && short-circuits, so desktop, which is null when Desktop is unsupported, is never
	// dereferenced.
	if (Desktop.isDesktopSupported() && desktop.isSupported(Desktop.Action.BROWSE)) {
		try {
			desktop.browse(url.toURI());
		} catch (Exception e) {
			ErrorDialog.showError("Erreur : desktop.browse : "+url, e);
		}
	} else {
		ErrorDialog.showErrorMessage("Your computer d'ont support Dektop action");
	}
}

}
