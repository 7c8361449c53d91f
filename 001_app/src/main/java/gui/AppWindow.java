/*
 * Builds a Swing frame that shows one component in the center of a BorderLayout. It fills and
 * centers itself on screen, uses a black background and the app icon, and becomes visible from the
 * constructor.
 */
package gui;

import app.main.AppIcons;
import app.window.WindowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;

import javax.swing.JComponent;
import javax.swing.JFrame;

public class AppWindow extends JFrame {

    public static final Image icon = AppIcons.appIcon60;

    public AppWindow(JComponent contents, int closeOperation)
    {
        setLayout(new BorderLayout());
        add(contents, BorderLayout.CENTER);

        setup(closeOperation);
    }

    public AppWindow(JComponent contents)
    {
        // Closing this window exits the application.
        this(contents, JFrame.EXIT_ON_CLOSE);
    }

    private void setup(int closeOperation){
        setDefaultCloseOperation(closeOperation);
        WindowLayout.fillScreen(this);
        WindowLayout.centerWindow(this);
        setBackground(Color.BLACK);
        setIconImage(icon);
        getContentPane().setBackground(Color.BLACK);
        setAlwaysOnTop(false);
        setVisible(true);
    }
}
