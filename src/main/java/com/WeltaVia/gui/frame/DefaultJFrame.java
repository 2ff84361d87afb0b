package com.WeltaVia.gui.frame;

import javax.swing.JFrame;

public class DefaultJFrame extends JFrame
{

    public DefaultJFrame()
    {
        // Packs while the frame is still empty, so components added later need another pack to
        // change its size.
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
        pack();
    }//GEN-END:initComponents

}
