package app.popup;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Offers both press and release to the list panel, since the popup trigger comes with the press
 * on some platforms and with the release on others.
 */
class PopupMouseListener extends MouseAdapter {

    final AbstractListPanel<?> owner;

    PopupMouseListener(final AbstractListPanel<?> owner) {
        this.owner = owner;
    }

    @Override
    public void mousePressed(final MouseEvent e) {
        // Every press and release reaches showPopup unfiltered, so the choice of trigger event
        // rests with the panel.
        owner.showPopup(e);
    }

    @Override
    public void mouseReleased(final MouseEvent e) {
        owner.showPopup(e);
    }
}
