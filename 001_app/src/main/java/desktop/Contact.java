package desktop;

/**
 * Mail recipient with the subject of the message to write; read by DesktopTools.sendMail to build
 * the mailto address. Body, CC and BCC are not part of such a contact and stay null, so the mail
 * address carries only the recipient and the subject.
 */
public class Contact {

	private String to;
	private String subject;
	/**
	 * Never assigned in this class, so getBody, getCc and getBcc always return null.
	 */
	private String body;
	private String cc;
	private String bcc;

	/**
	 * There is no null check here; a null address makes getName return null.
	 */
	public Contact(String to, String subject) {
		this.to = to;
		this.subject = subject;
	}

	/**
	 * The contact is named by its address, which labels show by default.
	 */
	public String getName() {
		return to;
	}

	public String getTo() {
		return to;
	}

	public String getSubject() {
		return subject;
	}

	public String getBody() {
		return body;
	}

	public String getCc() {
		return cc;
	}

	public String getBcc() {
		return bcc;
	}

}
