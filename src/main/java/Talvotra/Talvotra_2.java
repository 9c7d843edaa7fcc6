/*
 * Shows the main frame, keeps the configuration and working directories the program reports, and
 * hands addresses to an outside browser; main shows the frame, then opens the about dialog over
 * it.
 */
package Talvotra;

import java.io.File;
import javax.swing.JFrame;

/**
 * The main window.
 */
public class Talvotra_2 extends JFrame {
    /** The user's local configuration directory. */
    String basePath = System.getProperty("user.home") + File.separator + ".talvotra";
    /** The directory the program runs from. */
    String appDir = System.getProperty("user.dir");

    /** Creates the main window */
    public Talvotra_2() {
        super("Talvotra");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(800, 600);
        // Null centers the frame on the screen.
        setLocationRelativeTo(null);
    }

    /**
     * Opens the address in the web browser: the command named by the BROWSER environment
     * variable where it is set, else the desktop's default browser.
     */
    public void launchBrowser(String url) throws Exception {
        String browser = System.getenv("BROWSER");
        if (browser != null && browser.length() > 0) {
            // The array form runs the value as one program with the address as its only argument,
            // without shell splitting.
            Runtime.getRuntime().exec(new String[] {browser, url});
        } else {
            java.awt.Desktop.getDesktop().browse(new java.net.URI(url));
        }
    }

    public static void main(String[] args) {
        Talvotra_2 main = new Talvotra_2();
        main.setVisible(true);
        new AboutBox(main, true);
    }
}
