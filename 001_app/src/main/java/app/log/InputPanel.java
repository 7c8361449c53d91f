package app.log;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import app.dialog.BaseDialog;

/**
 * Input panel creates a vertical panel with a read-only message shown on top
 * and an editable text area below it in which the user can enter input.
 */
public class InputPanel extends Box {
    /** Should the input be submitted directly by pressing Enter key. */
    private boolean submitOnEnter;

    /** Optional component to focus after completing the action. */
    private JComponent focusTarget;

    /** The text component that input panel is listening and taking values from. */
    private JTextArea input;

    /** List of action listeners that should be notified when the input is submitted. */
    private List<ActionListener> listeners;

    /**
     * Construct a new input panel with the given message.
     * @param inputMessage - message shown on top of text panel.
     * @param submitOnEnter - true if the input should be submitted when user
     * presses Enter keyboard key.
     * @param listener
     * @param focusTarget
     */
    public InputPanel(String inputMessage, boolean submitOnEnter,
            ActionListener listener, JComponent focusTarget)
    {
        // Y_AXIS stacks the message above the input area in the order they are added in
        // buildLayout.
        super(BoxLayout.Y_AXIS);
        this.submitOnEnter = submitOnEnter;
        this.focusTarget = focusTarget;
        // The list starts with exactly one listener, which may be the no-op listener. A null
        // listener would be stored as well and would fail only when the input is submitted.
        listeners = new LinkedList<>();
        listeners.add(listener);
        // buildLayout reads submitOnEnter, so the field must be set before this call.
        buildLayout(inputMessage);
    }

    /**
     * Construct a new input panel with the given message.
     * @param inputMessage - message shown on top of text panel.
     * @param submitOnEnter - true if the input should be submitted when user
     * presses Enter keyboard key.
     * @param listener
     */
    public InputPanel(String inputMessage, boolean submitOnEnter, ActionListener listener) {
        this(inputMessage, submitOnEnter, listener, null);
    }

    /**
     * Construct a new input panel with the given message.
     * @param inputMessage - message shown on top of text panel.
     * @param submitOnEnter - true if the input should be submitted when user
     * presses Enter keyboard key.
     */
    public InputPanel(String inputMessage, boolean submitOnEnter) {
        this(inputMessage, submitOnEnter, BaseDialog.noOpListener);
    }

    /**
     * Return the text component that input panel is listening and taking values from.
     * @return text component filled by the user.
     */
    public JTextComponent getTextComponent() {
        return input;
    }

    /**
     * Return the text user has entered.
     * @return text.
     */
    public String getText() {
        return input.getText();
    }

    /* Build the layout of input panel. */
    private void buildLayout(String inputMessage) {
        JTextArea label = new JTextArea(inputMessage);
        label.setOpaque(false);
        label.setEditable(false);
        input = new JTextArea();
        input.setOpaque(true);
        input.setEditable(true);
        add(label);
        add(input);
        // The focus request comes before the panel is shown in any window, so it may have no
        // effect until the panel is displayed.
        input.requestFocusInWindow();

        // Without submitOnEnter, no key listener is added, fireAction is never called from here,
        // and Enter inserts a newline.
        if (submitOnEnter)
            input.addKeyListener(createKeyListener());
    }

    /* Create and return a new key listener for input text panel. */
    private KeyListener createKeyListener() {
        return new EnterKeyListener(this);
    }

    /* Dispatch given action event to all action listeners. */
    void fireAction(ActionEvent e) {
        // After submission the area is frozen and drawn as transparent blue text, so the entered
        // value stays visible as a read-only record. Nothing here turns editing back on.
        input.setEditable(false);
        input.setOpaque(false);
        input.setForeground(Color.BLUE);

        for (ActionListener listener : listeners)
            listener.actionPerformed(e);

        // Focus moves on only after every listener has run, so a listener that moves focus itself
        // is overridden when a target is set.
        if (focusTarget != null)
            focusTarget.requestFocus();
    }
}
