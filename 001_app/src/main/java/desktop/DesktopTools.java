/*
 * Hands a web address to the system browser, or a mail message to the system mail client, through
 * java.awt.Desktop. Each method first checks that the desktop and the specific action are
 * supported. Every failure, whether an unsupported action or an exception from the call, is shown
 * through ErrorDialog instead of being thrown, so callers get no result back.
 */
package desktop;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import app.log.ErrorDialog;

public class DesktopTools {
	
	//----------------------------------------------------------
	public static void browse ( URL url  ) {
		if (Desktop.isDesktopSupported()) {
			Desktop d = Desktop.getDesktop();
			if (d.isSupported(Desktop.Action.BROWSE)) {
				try {
					d.browse( url.toURI());
				} catch (URISyntaxException e1) {
					ErrorDialog.showError("DesktopTools : Erreur : desktop.browse : "+url, e1 ) ;
				} catch (IOException e) {
					ErrorDialog.showError("DesktopTools : Erreur : desktop.browse : "+url, e ) ;
				}
			} else 
				ErrorDialog.showErrorMessage("DesktopTools : Your computer d'ont support Dektop action BROWSE") ;
		} else 
			ErrorDialog.showErrorMessage("DesktopTools : Your computer d'ont support Dektop action") ;
	}

	public static void sendMail ( Contact contact  ) {
		if (Desktop.isDesktopSupported()) {
			Desktop desktop = Desktop.getDesktop();
			if (desktop.isSupported(Desktop.Action.MAIL)) {
				try {
					// The URI is built inside the try, so a URISyntaxException from buildMailUri
					// lands in the first catch below.
					desktop.mail(buildMailUri(contact));
				} catch (URISyntaxException e1) {
					ErrorDialog.showError("DesktopTools : Erreur : desktop.browse : URISyntaxException", e1 ) ;
				} catch (IOException e) {
					ErrorDialog.showError("DesktopTools : Erreur : desktop.browse : IOException", e ) ;				}
			} else 
				ErrorDialog.showErrorMessage("DesktopTools : Your computer d'ont support Dektop action : MAIL") ;
		} else 
			ErrorDialog.showErrorMessage("DesktopTools : Your computer d'ont support Dektop action") ;
	}


	/**
	 * The scheme-specific part is the recipient, a question mark and the subject, then body, CC
	 * and BCC, each only when non-null, joined by ampersands. For example, recipient X, subject
	 * "Hi" and only a body "See you" give X?subject=Hi&body=See you before quoting.
	 */
	private static URI buildMailUri(Contact c) throws URISyntaxException {
		StringBuilder sb = new StringBuilder(); 
		
        	// Values are appended unencoded; the URI constructor below quotes characters such as
        	// spaces that are not legal in a URI.
        	sb.append ( c.getTo() ) ;
		sb.append ( "?" ) ;
		
		sb.append ( "subject="+c.getSubject()) ;
		if ( c.getBody() != null ) {
        		sb.append ( "&" ) ;
			sb.append ( "body="+c.getBody()) ;		
		}
		if ( c.getCc() != null ) {
			sb.append ( "&" ) ;
	        	sb.append ( "CC="+c.getCc()) ;		
		}
		if ( c.getBcc() != null ) {
                	sb.append ( "&" ) ;
	               	sb.append ( "BCC="+c.getBcc()) ;		
		}
        return new URI("mailto", sb.toString(), null) ;		
	}


}
