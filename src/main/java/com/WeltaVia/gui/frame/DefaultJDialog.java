/*
 * Creates a dialog owned by the given frame and sizes it with pack once constructed.
 */
package com.WeltaVia.gui.frame;

import java.awt.Frame;

import javax.swing.JDialog;

public class DefaultJDialog extends JDialog
{

    public DefaultJDialog(Frame poOwner)
    {
        super(poOwner);
        initComponents();
    }

    private void initComponents()
    {
        pack();
    }

}
