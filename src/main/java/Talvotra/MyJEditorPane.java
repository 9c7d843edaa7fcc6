package Talvotra;

import javax.swing.JEditorPane;

/**
 * The program's editor pane, built by the forms of the main window.
 */
public class MyJEditorPane extends JEditorPane {
    /** The main window is handed in by the form that builds the pane; the pane needs nothing of it. */
    public MyJEditorPane(Talvotra_2 main) {
    }
}
