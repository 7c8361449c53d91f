package app.log;

import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Enter key listener fires an action event to the input panel when
 * Enter key is pressed.
 */
class EnterKeyListener extends KeyAdapter {
    final InputPanel owner;

    /* Default constructor. */
    EnterKeyListener(InputPanel owner) {
        this.owner = owner;
    }

    /* Dispatch given action event to all action listeners. */
    @Override
    public void keyPressed(KeyEvent e) {
        // Only Enter submits. The resulting ActionEvent takes the key event's id and has the Enter
        // key code as decimal text for its command.
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            ActionEvent newEvent =
                    new ActionEvent(owner, e.getID(), Integer.toString(e.getKeyCode()));
            // The Enter key event is not consumed, so the text area may still add a newline after
            // the panel becomes read-only.
            owner.fireAction(newEvent);
        }
    }
}
