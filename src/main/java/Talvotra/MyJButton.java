package Talvotra;

import javax.swing.JButton;

/**
 * The program's button.
 */
public class MyJButton extends JButton {
}
