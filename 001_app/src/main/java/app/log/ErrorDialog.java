package app.log;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import app.dialog.BaseDialog;
import app.text.TextMetrics;
import util.concurrent.Delay;
import app.ui.images.ImageResources;
import app.window.WindowLayout;

/**
 * A error dialog prints information about an error that occurred with an
 * stack trace if given, shows it in a window, and / or optionally terminates
 * the system when closed. An error dialog can be used to show an error
 * message if an exception is not available, or show the debugging
 * information like the call stack of an exception.
 */
public class ErrorDialog extends BaseDialog {
    /** Information message that should be shown on the window. */
    private String message;

    /** Exception with the error information and stack trace. */
    private Throwable exception;

    /** If set, exits the system immediately after window is closed. */
    private boolean exitOnClose;

    /** Main container component of the dialog (excluding buttons panel). */
    private JComponent mainContent;

    /** Panel at the top center. */
    private JPanel infoPanel;

    /** Exception panel is at the top center if set. */
    private JPanel exceptionPanel;

    /** Message panel is at the top center if set. */
    private JPanel messagePanel;

    /** Cause panel is at the top center if set. */
    private JPanel causePanel;

    /** Stack panel at the center of the dialog. */
    private JPanel stackPanel;

    /** Number of text lines that should be shown in the content panel. */
    private int lineCount;

    /** Maximum number of chars per each line. */
    private int charCount;

    /** Maximum text width considering the font size. */
    private int maxWidth;

    /** Font metrics of monospace font. */
    private FontMetrics metrics = getFontMetrics(TextMetrics.monospaceFont);

    /**
     * Default constructor builds a simple text representation of given
     * exception stack trace.
     * @param message - information message that should be shown on the window.
     * @param exception - exception with the error information and stack trace.
     * @param exitOnClose - if set, exits the system immediately after window is closed.
     * @param block - if set, a short delay is added after the dialog is shown.
     * @param shouldBlockCode - if set, the dialog is shown through showDialog()
     * instead of being made visible directly.
     */
    public ErrorDialog(String message, Throwable exception,
            boolean exitOnClose, boolean block, boolean shouldBlockCode)
    {
        // The base dialog gets the no-op listener; closing is handled by the CloseListener
        // registered below.
        super(noOpListener, "ERROR", ImageResources.forbiddenIcon64);
        this.message = message;
        this.exception = exception;
        this.exitOnClose = exitOnClose;
        // Prints the message and stack trace to standard error, so the error is logged even if the
        // window never appears.
        printError();
        addWindowCloseListener();
        // The counters are reset only after addWindowCloseListener, and buildContent accumulates
        // into them, so they must be zero before it runs.
        lineCount = 0;
        charCount = 0;
        maxWidth = 0;
        buildContent();
        // The size is computed from the counters that buildContent filled in, so it must run after
        // buildContent.
        setSize(computeWindowSize());
        WindowLayout.centerWindow(this);
        setResizable(true);
        addListener(createCloseListener());
        setContent(mainContent);

        // showDialog is the path taken when shouldBlockCode is set; otherwise the window is only
        // made visible.
        if (shouldBlockCode)
            showDialog();
        else
            setVisible(true);

        // The half-second pause runs on the calling thread after showing, and only when block is
        // set.
        if (block)
            Delay.sleep(500L);
    }

    /**
     * Construct error dialog for showing error message.
     * @param message - information message that should be shown on the window.
     * @param exitOnClose - if set, exits the system immediately after window is closed.
     * @param block - if set, a short delay is added after the dialog is shown.
     * @param shouldBlockCode - if set, the dialog is shown through showDialog()
     * instead of being made visible directly.
     */
    public ErrorDialog(String message, boolean exitOnClose, boolean block, boolean shouldBlockCode) {
        this(message, null, exitOnClose, block, shouldBlockCode);
    }

    /**
     * Show error message.
     * @param message message to show
     * @return showed ErrorDialog
     */
    public static ErrorDialog showErrorMessage(String message) {
        // Non-fatal and non-blocking, shown with setVisible. The *Later variants differ only by
        // going through showDialog.
        return new ErrorDialog(message, false, false, false);
    }

    /**
     * Show error message.
     * @param message message to show
     * @param exception exception to show
     * @return showed ErrorDialog
     */
    public static ErrorDialog showError(String message, Throwable exception) {
        return new ErrorDialog(message, exception, false, false, false);
    }

    /**
     * Show fatal error message.
     * @param message message to show
     * @return showed ErrorDialog
     */
    public static ErrorDialog showFatalErrorMessage(String message) {
        // Fatal variants end the JVM with status -1 when the dialog is closed.
        return new ErrorDialog(message, true, false, false);
    }

    /**
     * Show fatal error message.
     * @param message message to show
     * @param exception exception to show
     * @return showed ErrorDialog
     */
    public static ErrorDialog showFatalError(String message, Exception exception) {
        return new ErrorDialog(message, exception, true, false, false);
    }

    /**
     * Show error message.
     * @param message message to show
     * @return showed ErrorDialog
     */
    public static ErrorDialog showErrorLaterMessage(String message) {
        return new ErrorDialog(message, false, false, true);
    }

    /**
     * Show error message.
     * @param message message to show
     * @param exception exception to show
     * @return showed ErrorDialog
     */
    public static ErrorDialog showErrorLater(String message, Exception exception) {
        return new ErrorDialog(message, exception, false, false, true);
    }

    /**
     * Exits the system if requested, otherwise hides and disposes the window.
     */
    final void closeDialog() {
        if (exitOnClose) {
            // Exits without disposing the window. Code after this never runs.
            System.exit(-1);
        } else {
            setVisible(false);
            dispose();
        }
    }

    /* Create the listener that closes the dialog. */
    private ActionListener createCloseListener() {
        return new CloseListener(this);
    }

    /* Register the window listener handling the window closing. */
    private void addWindowCloseListener() {
        // Closing the window through the title bar is routed as an action, so it follows the same
        // exit-or-dispose path as the button.
        addWindowListener(new WindowCloseAdapter(this));
    }

    /* Print the error information to the standard error stream. */
    private void printError() {
        // The message is concatenated as-is, so a null message prints "null" here but fails later
        // in StringTokenizer.
        System.err.println("\n[Error] : " + message);
        if (exception != null) {
            System.err.println("Exception : ");
            exception.printStackTrace();
        }
    }

    /* Build main content. */
    private void buildContent() {
        Box content = Box.createVerticalBox();
        buildInfoPanel();
        content.add(infoPanel);

        /* Build sub-panels with exception information if needed. */
        if (exception != null) {
            // Five-pixel struts separate each titled section. The cause section and its strut
            // appear only when a cause exists.
            content.add(Box.createVerticalStrut(5));
            buildExceptionPanel();
            content.add(exceptionPanel);
            content.add(Box.createVerticalStrut(5));
            buildMessagePanel();
            content.add(messagePanel);
            content.add(Box.createVerticalStrut(5));
            if (exception.getCause() != null) {
                buildCausePanel();
                content.add(causePanel);
                content.add(Box.createVerticalStrut(5));
            }
            buildStackPanel();
            content.add(stackPanel);
        }
        content.setBackground(Color.CYAN);
        this.mainContent = content;
    }

    /* Build the panel with provided information. */
    private void buildInfoPanel() {
        JTextComponent infoComponent = new JTextArea(message);
        infoComponent.setOpaque(false);
        infoComponent.setEditable(false);
        infoComponent.setFont(TextMetrics.monospaceFont);
        infoComponent.setForeground(Color.BLUE);
        infoPanel = new JPanel();
        infoPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        infoPanel.add(infoComponent);

        if (exception != null) {
            infoPanel.setBorder(BorderFactory.createTitledBorder("Info"));
            maxWidth = Math.max(maxWidth, metrics.stringWidth("Info"));
            // charCount adds the larger of itself and the length each time, so it at least doubles
            // per line. Example: lines of length 3 then 4 give 3, then 3+4=7. It is never read
            // when sizing.
            charCount += Math.max(charCount,"Info".length());
        }

        // Empty lines are skipped by StringTokenizer, so blank lines in the message do not add
        // height.
        StringTokenizer tokenizer = new StringTokenizer(message, "\n");
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            lineCount++;
            maxWidth = Math.max(maxWidth, metrics.stringWidth(token));
            charCount += Math.max(charCount,token.length());
        }
    }

    /* Build the exception panel used for exception stack trace messages. */
    private void buildExceptionPanel() {
        String exceptionMessage = exception.toString();
        // Keeps the text before the first colon of toString(), which is normally the class name.
        // Example: "java.io.IOException: x" becomes "java.io.IOException".
        String exceptionName = new StringTokenizer(exceptionMessage, ":").nextToken();
        JTextComponent exceptionComponent = new JTextArea(exceptionName);
        exceptionComponent.setOpaque(false);
        exceptionComponent.setEditable(false);
        exceptionComponent.setFont(TextMetrics.monospaceFont);
        exceptionComponent.setForeground(Color.RED);
        exceptionPanel = new JPanel();
        exceptionPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        exceptionPanel.add(exceptionComponent);
        exceptionPanel.setBorder(BorderFactory.createTitledBorder("Exception"));
        maxWidth = Math.max(maxWidth, metrics.stringWidth(exceptionName));
        maxWidth = Math.max(maxWidth, metrics.stringWidth("Exception"));
        lineCount++;
        charCount += Math.max(charCount, exceptionMessage.length());
    }

    /* Build the panel with the exception message. */
    private void buildMessagePanel() {
        String exceptionMessage = exception.getMessage();
        // A null message becomes empty so that the length and concatenation below work.
        if (exceptionMessage == null)
            exceptionMessage = "";
        String localizedMessage = exception.getLocalizedMessage();
        String message = exceptionMessage;
        // The localized text is appended only when it differs. Example: "a" and "b" give "a - b".
        if (localizedMessage != null && !localizedMessage.equals(exceptionMessage))
            message += " - " + localizedMessage;

        JTextComponent exceptionComponent = new JTextArea(message);
        exceptionComponent.setOpaque(false);
        exceptionComponent.setEditable(false);
        exceptionComponent.setFont(TextMetrics.monospaceFont);
        exceptionComponent.setForeground(Color.YELLOW);
        messagePanel = new JPanel();
        messagePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        messagePanel.add(exceptionComponent);
        messagePanel.setBorder(BorderFactory.createTitledBorder("Message"));
        maxWidth = Math.max(maxWidth, metrics.stringWidth(message));
        maxWidth = Math.max(maxWidth, metrics.stringWidth("Message"));
        lineCount++;
        charCount += Math.max(charCount, exceptionMessage.length());
    }

    /* Build the panel with the cause of the exception. */
    private void buildCausePanel() {
        // Concatenating with "" turns the cause into its toString() text.
        String message = exception.getCause() + "";
        JLabel exceptionComponent = new JLabel(message);
        exceptionComponent.setFont(TextMetrics.monospaceFont);
        exceptionComponent.setForeground(Color.RED);
        causePanel = new JPanel();
        causePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        causePanel.add(exceptionComponent);
        causePanel.setBorder(BorderFactory.createTitledBorder("Cause"));
        maxWidth = Math.max(maxWidth, metrics.stringWidth(message));
        maxWidth = Math.max(maxWidth, metrics.stringWidth("Cause"));
        lineCount++;
        charCount += Math.max(charCount, message.length());
    }

    /* Build call stack using given exception. */
    private void buildStackPanel() {
        StringBuilder stackMessage = new StringBuilder();
        for (StackTraceElement element : exception.getStackTrace()) {
            stackMessage.append(element).append("\n");
            maxWidth = Math.max(maxWidth, metrics.stringWidth(element.toString()));
            charCount += Math.max(charCount, element.toString().length());
        }
        String message = stackMessage.toString();
        JTextComponent stackComponent = new JTextArea();
        stackComponent.setText(message);
        stackComponent.setEditable(false);
        stackComponent.setOpaque(false);
        stackComponent.setFont(TextMetrics.monospaceFont);
        stackComponent.setForeground(Color.BLACK);
        stackPanel = new JPanel();
        stackPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        stackPanel.add(stackComponent);
        stackPanel.setBorder(BorderFactory.createTitledBorder("Call Stack"));
        maxWidth = Math.max(maxWidth, metrics.stringWidth("Call Stack"));
        // One line per stack frame is added for height, though the text area holds the same number
        // of newline-terminated lines.
        lineCount += exception.getStackTrace().length;
        charCount += Math.max(charCount, "Call Stack".length());
    }

    /* Compute and return best size to display content panel. */
    private Dimension computeContentSize() {
        int width = maxWidth;
        // The height allows one font line per counted line. Example: 20 lines at a 15-pixel line
        // height give 300.
        int height = lineCount * metrics.getHeight();
        return new Dimension(width, height);
    }

    /* Compute and return best size to display this window. */
    private Dimension computeWindowSize() {
        Dimension contentSize = computeContentSize();

        // The fixed margins leave room for the icon, borders and buttons. Exceptions add 160 extra
        // vertical pixels for the titled sections.
        int borderX = 200;
        int borderY = 210;
        if (exception != null)
            borderY = 370;

        int suggestedWidth = contentSize.width + borderX;
        int suggestedHeight = contentSize.height + borderY;

        int screenWidth = (int) WindowLayout.screenWidth();
        int screenHeight = (int) WindowLayout.screenHeight();

        // Each dimension is capped at three quarters of the screen. Example: on a 1920-wide
        // screen, a suggested 2000 becomes 1440.
        int width = (int) Math.min(suggestedWidth, 0.75 * screenWidth);
        int height = (int) Math.min(suggestedHeight, 0.75 * screenHeight);

        return new Dimension(width, height);
    }
}
