/*
 * JButton whose text, icon and tooltip follow its selected state. Every setSelected call,
 * including the ones from the constructor and from toggle, runs refresh to pick the selected or
 * unselected value of each and then repaints.
 */
package gui;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ToggleButton extends JButton
{
    private ImageIcon selectedIcon;
    private ImageIcon unselectedIcon;

    private String selectedText;
    private String unselectedText;

    private String selectedTooltip;
    private String unselectedTooltip;

    public ToggleButton(String selectedText, String unselectedText, ImageIcon selectedIcon, ImageIcon unselectedIcon, boolean selectedIndicator)
    {
        this.selectedText = selectedText;
        this.unselectedText = unselectedText;

        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;

        // The tooltip fields are still null here, so the button starts with no tooltip.
        setSelected(selectedIndicator);
    }

    public void toggle()
    {
        setSelected(!isSelected());
    }

    /**
     * Overriding setSelected routes selection changes made through this method into refresh.
     */
    @Override
    public void setSelected(boolean state)
    {
        super.setSelected(state);
        refresh();
    }

    /**
     * Only stores the texts; they appear at the next setSelected or toggle call.
     */
    public void setTooltips(String selected, String unselected)
    {
        selectedTooltip = selected;
        unselectedTooltip = unselected;
    }

    private void refresh()
    {
        updateIcon();
        updateTooltip();
        updateText();
        repaint();
    }

    private void updateIcon()
    {
        if (isSelected())
        {
            setIcon(selectedIcon);
        }
        else
        {
            setIcon(unselectedIcon);
        }
    }

    private void updateTooltip()
    {
        if (isSelected())
        {
            setToolTipText(selectedTooltip);
        }
        else
        {
            setToolTipText(unselectedTooltip);
        }
    }

    private void updateText()
    {
        if (isSelected())
        {
            setText(selectedText);
        }
        else
        {
            setText(unselectedText);
        }
    }
}
