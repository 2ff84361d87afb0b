package com.WeltaVia.gui.toolbar;

import com.WeltaVia.gui.panel.DefaultJPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

/**
 * Button bar with left, centre and right areas. The areas are DefaultJPanels, so an attribute
 * fired on the bar reaches every button in them.
 */
public class DefaultToolBar extends DefaultJPanel
{
    private DefaultJPanel pnlLeft = new DefaultJPanel();
    private DefaultJPanel pnlCenter = new DefaultJPanel();
    private DefaultJPanel pnlRight = new DefaultJPanel();

    public DefaultToolBar()
    {
        setLayout(new BorderLayout());
        pnlLeft.setLayout(new FlowLayout(FlowLayout.LEFT));
        pnlCenter.setLayout(new FlowLayout(FlowLayout.CENTER));
        pnlRight.setLayout(new FlowLayout(FlowLayout.RIGHT));
        add(pnlLeft, BorderLayout.WEST);
        add(pnlCenter, BorderLayout.CENTER);
        add(pnlRight, BorderLayout.EAST);
    }

    public void addCenterComponent(Component poComponent)
    {
        pnlCenter.add(poComponent);
    }

    public void addRightComponent(Component poComponent)
    {
        pnlRight.add(poComponent);
    }
}
