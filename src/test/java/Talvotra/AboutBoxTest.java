/*
 * Checks the about dialog opened over a main window at fixed bounds: its placement, title and
 * text, that both ways of closing dispose it, and that only real link clicks reach the browser.
 * Private fields are read by reflection. Browser launches are observed through the file named by
 * BROWSER_LOG, which the BROWSER command is expected to append each address to, one per line.
 */
package Talvotra;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;
import org.junit.Test;

public class AboutBoxTest {
    /**
     * File rejects a null name, so the class cannot load unless BROWSER_LOG is set.
     */
    static final File LOG = new File(System.getenv("BROWSER_LOG"));

    static Talvotra_2 mainWindow() {
        Talvotra_2 main = new Talvotra_2();
        main.setBounds(100, 50, 800, 600);
        return main;
    }

    static AboutBox open() {
        return new AboutBox(mainWindow(), false);
    }

    /**
     * Throws NoSuchFieldException if the dialog's field is renamed.
     */
    static Object field(AboutBox box, String name) throws Exception {
        java.lang.reflect.Field f = AboutBox.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(box);
    }

    @Test
    public void opensInsetOverTheMainWindowWithVersionAndDirectories() throws Exception {
        // A one-element array lets the anonymous subclass hand the requested bounds back out.
        final java.awt.Rectangle[] asked = new java.awt.Rectangle[1];
        // Without a window manager the X server at times puts a later dialog at (0,0), so the
        // bounds the dialog asks for are checked.
        AboutBox box = new AboutBox(mainWindow(), false) {
            public void setBounds(int x, int y, int width, int height) {
                asked[0] = new java.awt.Rectangle(x, y, width, height);
                super.setBounds(x, y, width, height);
            }
        };
        // With the main window at (100,50) and 800x600, the dialog is expected at three quarters
        // of that size, 600x450, inset by an eighth on each side: 100+100=200 and 50+75=125.
        assertEquals(new java.awt.Rectangle(200, 125, 600, 450), asked[0]);
        assertEquals("About Talvotra", box.getTitle());
        assertTrue(box.isVisible());
        assertTrue(((JEditorPane) field(box, "rightTitle")).getText().contains("Talvotra 5.4 Build 2436"));
        String text = ((JEditorPane) field(box, "mainTitle")).getText();
        assertTrue(text.contains(box.main.basePath));
        assertTrue(text.contains(box.main.appDir));
        box.dispose();
    }

    @Test
    public void closeButtonAndCloseBoxDisposeTheDialog() throws Exception {
        AboutBox box = open();
        ((JButton) field(box, "closeButton")).doClick();
        assertFalse(box.isVisible());
        assertFalse(box.isDisplayable());

        box = open();
        box.dispatchEvent(new java.awt.event.WindowEvent(box, java.awt.event.WindowEvent.WINDOW_CLOSING));
        assertFalse(box.isVisible());
        assertFalse(box.isDisplayable());
    }

    @Test
    public void onlyClickedLinksGoToTheBrowser() throws Exception {
        // Removes lines left by an earlier run so the counts below start from zero.
        LOG.delete();
        AboutBox box = open();
        JEditorPane right = (JEditorPane) field(box, "rightTitle");
        JEditorPane main = (JEditorPane) field(box, "mainTitle");
        URL care = new URL("http://www.homepage.example/careware");
        URL docs = new URL("http://www.homepage.example/talvotra/Documentation");
        // Hovering is not a click and must record nothing.
        right.fireHyperlinkUpdate(new HyperlinkEvent(right, HyperlinkEvent.EventType.ENTERED, docs));
        // A frame link event is activated yet must record nothing, as the single-entry list below
        // requires.
        main.fireHyperlinkUpdate(new HTMLFrameHyperlinkEvent(main, HyperlinkEvent.EventType.ACTIVATED, docs, "f"));
        // a click without an address fails inside the listener and is only printed
        main.fireHyperlinkUpdate(new HyperlinkEvent(main, HyperlinkEvent.EventType.ACTIVATED, null));
        right.fireHyperlinkUpdate(new HyperlinkEvent(right, HyperlinkEvent.EventType.ACTIVATED, care));
        assertEquals(Collections.singletonList(care.toString()), recorded(1));
        main.fireHyperlinkUpdate(new HyperlinkEvent(main, HyperlinkEvent.EventType.ACTIVATED, docs));
        assertEquals(Arrays.asList(care.toString(), docs.toString()), recorded(2));
        box.dispose();
    }

    /** The browser runs apart from the program: waits up to five seconds for its lines. */
    static List<String> recorded(int lines) throws Exception {
        // Polls every 100 ms, at most 50 times, until the file exists and holds the wanted number
        // of lines.
        for (int i = 0; i < 50 && (!LOG.exists() || Files.readAllLines(LOG.toPath()).size() < lines); i++) {
            Thread.sleep(100);
        }
        // A last pause lets a surplus line arrive, so the caller's exact comparison would catch
        // it.
        Thread.sleep(200);
        return Files.readAllLines(LOG.toPath());
    }
}
