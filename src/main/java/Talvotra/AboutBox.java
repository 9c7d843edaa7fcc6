/*
 * Shows a dialog built on a white GridBagLayout panel: an icon button, a short HTML heading to its
 * right, a larger HTML pane below listing the parent's basePath and appDir with links, and a Close
 * button. The constructor stores the parent, builds the components in initComponents, then fills
 * both read-only editor panes and sizes the dialog inside the parent's bounds. Activated links in
 * either pane go through the Hyperactive listener to the parent's launchBrowser. Closing by button
 * or by window goes through quit, which hides and disposes the dialog.
 */
package Talvotra;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

/**
 * The about dialog.
 */
public class AboutBox extends JDialog {
    /**
     * Parent window, used for the dialog's bounds, the directory paths and opening links.
     */
    Talvotra_2 main;
    
/** Creates new form AboutBox */
    public AboutBox(Talvotra_2 parent, boolean modal) {
        super(parent, modal);
        // Assigned before initComponents so the MyJEditorPane instances are constructed with the
        // parent rather than null.
        main = parent;
        initComponents();

        String title =
                "<html><font face=\"MonoSpaced\"><b>Talvotra 5.4 Build 2436<br>Talvotra is &copy; Copyright 2009, J. Smith<br>" +
                "Talvotra is <a href=\"http://www.homepage.example/careware\">CareWare</b></font></html>";
        // The panes exist only after initComponents; the content type is set to HTML before
        // setText so the markup is rendered rather than shown as literal tags.
        rightTitle.setContentType("text/html");
        rightTitle.setEditable(false);
        rightTitle.setText(title);
        mainTitle.setEditable(false);
        rightTitle.addHyperlinkListener(new Hyperactive());
        mainTitle.addHyperlinkListener(new Hyperactive());
        title = "<html><font face=\"MonoSpaced\"><b>Local configuration directory:</b><br>" +
            main.basePath + "<br>" +
            "<b>Local application directory:</b><br>" +
            main.appDir + "<br>" +
            "<b>Talvotra Home Page:</b><br>" +
            "<a href=\"http://www.homepage.example/talvotra\">http://www.homepage.example/talvotra</a><br>" +
            "<b>Talvotra online documentation:</b><br>" +
            "<a href=\"http://www.homepage.example/talvotra/Documentation\">http://www.homepage.example/talvotra/Documentation</a><br>" +
            "<b>CareWare Page:</b><br>" +
            "<a href=\"http://www.homepage.example/careware\">http://www.homepage.example/careware</a></font></html>";
        mainTitle.setContentType("text/html");
        mainTitle.setText(title);
        // center the dialog inside the main window with a margin of 1/8 of its size
        java.awt.Rectangle r = main.getBounds();
        // Example: a parent of 800x640 at (50,40) gives margins 100 and 80, so the dialog is
        // placed at (150,120) sized 600x480; this replaces the size chosen by pack.
        int marginx = r.width / 8;
        int marginy = r.height / 8;
        setBounds(r.x + marginx, r.y + marginy, r.width - 2 * marginx, r.height - 2 * marginy);
        setTitle("About Talvotra");
        // For a modal dialog this call blocks the constructor's caller until the dialog is hidden.
        setVisible(true);
    }

    class Hyperactive implements HyperlinkListener {
        public void hyperlinkUpdate(HyperlinkEvent hle) {
            // Only clicks are handled; ENTERED and EXITED hover events fall through, and
            // frame-target events are ignored.
            if (hle.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                boolean bFrame = hle instanceof HTMLFrameHyperlinkEvent;

                if (!bFrame) {
                    try {
                        main.launchBrowser(hle.getURL().toString());
                    }
                    catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jPanel1 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        mainScroll = new javax.swing.JScrollPane();
        mainTitle = new MyJEditorPane(main);
        rightScroll = new javax.swing.JScrollPane();
        rightTitle = new MyJEditorPane(main);
        closeButton = new MyJButton();

        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });

        jPanel1.setBackground(java.awt.Color.white);
        jPanel1.setLayout(new java.awt.GridBagLayout());

        jButton1.setBackground(java.awt.Color.white);
        java.net.URL imgURL = getClass().getResource("/Talvotra/arach.gif");
        jButton1.setIcon(new javax.swing.ImageIcon(imgURL));
        jButton1.setText(" ");
        jButton1.setToolTipText("Arachie says \"Hi!\"");
        jButton1.setBorder(javax.swing.BorderFactory.createEmptyBorder(4, 4, 4, 4));
        jButton1.setFocusPainted(false);
        // The icon sets no gridx or gridy, so as the first component it takes cell (0,0), to the
        // left of rightScroll.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.insets = new java.awt.Insets(8, 8, 12, 12);
        jPanel1.add(jButton1, gridBagConstraints);

        mainScroll.setBorder(null);
        mainTitle.setBorder(BorderFactory.createEmptyBorder(3,3,3,3));
        mainTitle.setFont(new java.awt.Font("Monospaced", java.awt.Font.PLAIN, 12));
        mainScroll.setViewportView(mainTitle);

        // Row 1 spans both columns and is the only cell with vertical weight, so it absorbs extra
        // height.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(8, 8, 8, 8);
        jPanel1.add(mainScroll, gridBagConstraints);

        rightScroll.setBorder(null);
        rightTitle.setBorder(BorderFactory.createEmptyBorder(3,3,3,3));
        rightTitle.setFont(new java.awt.Font("Monospaced", java.awt.Font.PLAIN, 12));
        rightScroll.setViewportView(rightTitle);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        // Only horizontal weight, so the heading widens with the dialog while the icon column
        // keeps its preferred width.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(8, 8, 8, 8);
        jPanel1.add(rightScroll, gridBagConstraints);

        closeButton.setText("Close");
        closeButton.setToolTipText("Close and exit the about dialog");
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                closeButtonActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(4, 0, 4, 0);
        jPanel1.add(closeButton, gridBagConstraints);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        // pack sets an initial size; the constructor's setBounds then overrides it.
        pack();
    }

    private void closeButtonActionPerformed(java.awt.event.ActionEvent evt) {
        quit();
    }

    /** Closes the dialog */
    private void closeDialog(java.awt.event.WindowEvent evt) {
        quit();
    }

    /**
     * Shared by the Close button and the window-close event; dispose releases the window's native
     * resources after hiding it.
     */
    private void quit() {
        setVisible(false);
        dispose();
    }

    private javax.swing.JButton closeButton;
    private javax.swing.JButton jButton1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane mainScroll;
    private javax.swing.JEditorPane mainTitle;
    private javax.swing.JScrollPane rightScroll;
    private javax.swing.JEditorPane rightTitle;
}
