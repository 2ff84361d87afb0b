package com.WeltaVia.gui.label;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class DefaultJLabel extends JLabel
{

    /**
     * Preferred height is iLines times this, e.g. 3 lines give 60 px.
     */
    private static final int LINE_HEIGHT = 20; //20 px for 1 line
    private int iWidth = 90; //Default width = 90 px
    private int iLines = 1; //Default = 1 line

    public DefaultJLabel()
    {
        initComponents();
        // Fixes preferred, minimum and maximum size to the default 90 x 20 px before any caller
        // changes width or lines.
        setPreferredSize();
    }

    private void initComponents()//GEN-BEGIN:initComponents
    {
        setHorizontalAlignment(SwingConstants.LEFT);
        setText("DefaultJLabel");
        setFontSize(12f);
    }//GEN-END:initComponents

    /** Set the label as is (no wrap)
     * Use setLabelHTML to setup lines and wrap the label in html
     */
    public void setLabel(String psLabel)
    {
        setText(psLabel);
    }

    /** set Label in html */
    public void setLabelHTML(String psLabel,int piLines)
    {
        // The height comes from piLines alone. The number of lines WrapLabel produces does not
        // change it.
        setLabelLines(piLines);
        // Wraps at the current iWidth, so call setLabelWidth first to wrap at another width.
        setText(WrapLabel.execute(getFontMetrics(getFont()),psLabel,iWidth));
    }

    /** Change the label width */
    public void setLabelWidth(int piWidth)
    {
        iWidth = piWidth;
        setPreferredSize();
    }

    /** Change the lines number */
    public void setLabelLines(int piLines)
    {
        iLines = piLines;
        setPreferredSize();
    }

    /** Set preferredwidth, maximumwidth and MinimumWidth */
    public void setPreferredSize()
    {
        // Width 90 with 3 lines gives 90 x 60 px.
        super.setPreferredSize(new Dimension(iWidth,iLines*LINE_HEIGHT));
        // Maximum and minimum equal preferred, so layouts that honour them keep exactly this size.
        setMaximumSize(getPreferredSize());
        setMinimumSize(getPreferredSize());
    }

    public void bold()
    {
        // XOR toggles bold, so a second call restores the previous style. Family and size are
        // kept.
        setFont(getFont().deriveFont(getFont().getStyle()^Font.BOLD));
    }

    public void italic()
    {
        // XOR toggles italic, so a second call restores the previous style.
        setFont(getFont().deriveFont(getFont().getStyle()^Font.ITALIC));
    }

    public void setFontSize(float fSize)
    {
        // Only the size changes. Family and style are kept from the current font.
        setFont(getFont().deriveFont(fSize));
    }

    public void setRequiredStyle()
    {
        setForeground(Color.RED);

    }

    /** gridbage contraints for this component at gridx,gridy,gridwidth,gridheight */
    public static GridBagConstraints getDefaultConstraints(int piGridX, int piGridY, int piGridWidth, int piGridHeight)
    {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = piGridX;
        gridBagConstraints.gridy = piGridY;
        gridBagConstraints.gridwidth = piGridWidth;
        gridBagConstraints.gridheight = piGridHeight;
        // 3 px bottom gap separates stacked rows.
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        return gridBagConstraints;
    }

    /** gridbage contraints for this component at gridx,gridy,gridwidth,gridheight : Anchor is fixed at top */
    public static GridBagConstraints getTopConstraints(int piGridX, int piGridY, int piGridWidth, int piGridHeight)
    {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = piGridX;
        gridBagConstraints.gridy = piGridY;
        gridBagConstraints.gridwidth = piGridWidth;
        gridBagConstraints.gridheight = piGridHeight;
        // Sits at the top of its cell instead of the default centre.
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        return gridBagConstraints;
    }

    /** gridbage contraints for this component at gridx,gridy,gridwidth,gridheight : 5 px left inset to sit between text fields */
    public static GridBagConstraints getBetweenTextFieldConstraints(int piGridX, int piGridY, int piGridWidth, int piGridHeight)
    {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = piGridX;
        gridBagConstraints.gridy = piGridY;
        gridBagConstraints.gridwidth = piGridWidth;
        gridBagConstraints.gridheight = piGridHeight;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        return gridBagConstraints;
    }


    /** gridbage contraints for this component at gridx,gridy,gridwidth,gridheight */
    public static GridBagConstraints getNoneConstraints(int piGridX, int piGridY, int piGridWidth, int piGridHeight)
    {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = piGridX;
        gridBagConstraints.gridy = piGridY;
        gridBagConstraints.gridwidth = piGridWidth;
        gridBagConstraints.gridheight = piGridHeight;
        // No insets at all, unlike the other factories' 3 px bottom gap.
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);

        return gridBagConstraints;
    }


}
