/*
 * Dialog that shows the details of a fatal error: a disabled BL/GUI indicator pair, the unit and
 * function names, an error message and a scrollable stack trace. The constructor builds every
 * component through initComponents and then packs, so the setters only fill fields that already
 * exist. Callers set the values and then show the dialog. Close hides the dialog rather than
 * disposing of it, which leaves the instance and its texts in place for reuse.
 */
package com.WeltaVia.IBRD.IBRD000_Default;

import com.WeltaVia.gui.button.DefaultJButton;
import com.WeltaVia.gui.label.DefaultJLabel;
import com.WeltaVia.gui.panel.DefaultJPanel;
import com.WeltaVia.gui.radiobutton.DefaultRadioButton;
import com.WeltaVia.gui.radiobutton.DefaultRadioGrp;
import com.WeltaVia.gui.textfield.DefaultTextField;
import com.WeltaVia.gui.textfield.DisplayTextArea;
import com.WeltaVia.gui.textfield.DisplayTextField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class IBRD000DL_CatchFatalError extends IBRD000DL_Default
{
    private DefaultJPanel           pnlCenter;
    private DefaultJPanel           pnlFooter;

    /**
     * Indicators only: both are disabled in initComponents, so only setBLError and setGUIError
     * change the selection.
     */
    private DefaultRadioButton      rdBL,rdGUI;
    private DefaultRadioGrp         rdGrp;

    private DefaultJLabel           lblUnitName;
    private DisplayTextField        txtUnitName;

    private DefaultJLabel           lblFunctionName;
    private DisplayTextField        txtFunctionName;

    private DefaultJLabel           lblMessageError;
    private DisplayTextField        txtMessageError;

    private DefaultJLabel           lblPrintStackTrace;
    private JScrollPane             scrPrintStackTrace;
    private DisplayTextArea         txtPrintStackTrace;
    private DefaultJButton          btnClose;

    /**
     * piWidth and piHeigth only set the two panels' preferred sizes; the final window size comes
     * from pack() over them.
     */
    public IBRD000DL_CatchFatalError( Frame poFrame, IBRD000MG_DefaultIF poMGDefault, int piWidth, int piHeigth )
    {
        super( poFrame, poMGDefault );
        initComponents( piWidth, piHeigth );
        // pack() must follow initComponents so the window is sized from the panels just added.
        pack();
    }

    /**
     * These setters use fields created in initComponents, so they work once the constructor has
     * finished.
     */
    public void setBLError(){ rdBL.setSelected(true); }
    public void setGUIError(){ rdGUI.setSelected(true); }
    public void setUnitName(String psUnitName){ txtUnitName.setText(psUnitName); }
    public void setFunctionName(String psFunctionName){ txtFunctionName.setText(psFunctionName); }
    public void setMessageError(String psMessageError){ txtMessageError.setText(psMessageError); }
    public void setPrintStackTrace(String psPrintStackTrace){ txtPrintStackTrace.setText(psPrintStackTrace); }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // Protected

    protected void initComponents( int piWidth, int piHeigth )
    {
        // The title text comes from the manager's localizer, looked up once while the dialog is
        // built.
        setTitle( getLocalizer().getMessage("IBRD000.msgFatal.Title") );

        //////////////////////////////////////////////////////////////////////
        // Panel CENTER
        pnlCenter = new DefaultJPanel();
        // The center gets the given height minus 34 and the footer a fixed 35; with piHeigth 300
        // the center asks for 266, so the two panels request 301 together.
        pnlCenter.setPreferredSize( new Dimension( piWidth, piHeigth-34));
        getContentPane().add(pnlCenter, BorderLayout.NORTH);

        //////////////////////////////////////////////////////////////////////
        // Panel FOOTER with button Close
        pnlFooter = new DefaultJPanel();
        pnlFooter.setPreferredSize( new Dimension( piWidth, 35 ));
        getContentPane().add(pnlFooter, BorderLayout.SOUTH);

        rdBL                = new DefaultRadioButton();
        rdGUI               = new DefaultRadioButton();
        rdGrp               = new DefaultRadioGrp();
        lblUnitName         = new DefaultJLabel();
        txtUnitName         = new DisplayTextField();
        lblFunctionName     = new DefaultJLabel();
        txtFunctionName     = new DisplayTextField();
        lblMessageError     = new DefaultJLabel();
        txtMessageError     = new DisplayTextField();
        lblPrintStackTrace  = new DefaultJLabel();
        txtPrintStackTrace  = new DisplayTextArea();
        btnClose            = new DefaultJButton();

        // Row 0 holds the two indicators at columns 0 and 3, with a 20-pixel bottom inset before
        // the field rows.
        GridBagConstraints gridBagConstraints = DefaultTextField.getNoneConstraints( 0, 0, 1, 1 );
        gridBagConstraints.insets = new Insets( 0, 0, 20, 0 );

        rdGUI.setText( getLocalizer().getMessage("IBRD000.fatalerror.GUI") );
        rdGUI.setEnabled( false );
        pnlCenter.add(rdGUI, gridBagConstraints);
        rdGrp.add(rdGUI);

        gridBagConstraints = DefaultTextField.getNoneConstraints( 3, 0, 1, 1 );
        gridBagConstraints.insets = new Insets( 0, 0, 20, 0 );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // BL starts selected, so a dialog whose caller never picks a side reports a BL error;
        // setGUIError switches it.
        rdBL.setSelected(true);
        rdBL.setEnabled( false );
        rdBL.setText( getLocalizer().getMessage("IBRD000.fatalerror.BL") );
        pnlCenter.add(rdBL, gridBagConstraints);
        rdGrp.add(rdBL);

        lblUnitName.setLabelWidth( 80 );
        lblUnitName.setLabel( getLocalizer().getMessage("IBRD000.fatalerror.UnitName") );
        pnlCenter.add(lblUnitName, DefaultJLabel.getDefaultConstraints( 0, 1, 1, 1));

        txtUnitName.setName("UnitName");
        txtUnitName.setColumns( 8 );
        txtUnitName.setMaxLength( 50 );
        // Row 1 pairs the unit name in columns 0–1 with the function name in columns 2–3.
        pnlCenter.add(txtUnitName, DefaultTextField.getDefaultConstraints( 1, 1, 1, 1 ));

        lblFunctionName.setLabelWidth( 74 );
        lblFunctionName.setLabel( getLocalizer().getMessage("IBRD000.fatalerror.FunctionName") );
        pnlCenter.add(lblFunctionName, DefaultJLabel.getDefaultConstraints( 2, 1, 1, 1 ));

        txtFunctionName.setName("FunctionName");
        txtFunctionName.setColumns( 18 );
        txtFunctionName.setMaxLength( 50 );
        pnlCenter.add(txtFunctionName, DefaultTextField.getDefaultConstraints( 3, 1, 1, 1 ));

        lblMessageError.setLabelWidth( 80 );
        lblMessageError.setLabel( getLocalizer().getMessage("IBRD000.fatalerror.MsgError") );
        pnlCenter.add(lblMessageError, DefaultJLabel.getDefaultConstraints( 0, 2, 1, 1 ));

        txtMessageError.setName("MsgErr");
        txtMessageError.setColumns( 36 );
        txtMessageError.setMaxLength( 150 );
        // A width of 3 lets the message field span columns 1 to 3, under both name fields.
        pnlCenter.add(txtMessageError, DefaultTextField.getDefaultConstraints( 1, 2, 3, 1 ));

        gridBagConstraints = DefaultJLabel.getNoneConstraints( 0, 3, 1, 1 );
        // A 20-pixel top inset separates the stack-trace label from the message row.
        gridBagConstraints.insets = new Insets( 20, 0, 0, 0 );
        lblPrintStackTrace.setLabelWidth( 80 );
        lblPrintStackTrace.setHorizontalAlignment( SwingConstants.LEFT );
        lblPrintStackTrace.setText( getLocalizer().getMessage("IBRD000.fatalerror.PrintStackTrace") );
        pnlCenter.add(lblPrintStackTrace, gridBagConstraints);

        txtPrintStackTrace.setName("PrintStackTrace");
        txtPrintStackTrace.setRows( 7 );
        txtPrintStackTrace.setColumns( 54 );
        // 0 sets no limit, so a whole stack trace is kept.
        txtPrintStackTrace.setMaxLength( 0 );
        // The area sits in a scroll pane, so a trace longer than 7 rows or wider than 54 columns
        // scrolls instead of enlarging the dialog.
        scrPrintStackTrace = new JScrollPane(txtPrintStackTrace, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        
        // Spanning all four columns lets the trace use the full width of the grid.
        gridBagConstraints = DefaultTextField.getNoneConstraints( 0, 4, 4, 1 );
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        pnlCenter.add(scrPrintStackTrace, gridBagConstraints);


        /////////////////////////////

        gridBagConstraints = DefaultJButton.getDefaultConstraints( 0, 0, 1, 1 );
        // The button sits in the footer panel's own grid, so cell 0,0 here is separate from the
        // center grid.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        btnClose.setName( "btnClose" );
        btnClose.setText( getLocalizer().getMessage("IBRD000.fatalerror.Close") );
        btnClose.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                // The listener only forwards to performedAction, which holds the close behaviour.
                performedAction(evt);
            }
        });
        pnlFooter.add(btnClose, gridBagConstraints);
    }

    // Ferme le dialogue.
    private void performedAction( ActionEvent evt )
    {
        // Hiding keeps the instance and the texts set in it, so the same dialog can be filled
        // again and reshown; the window's close box does the same through HIDE_ON_CLOSE in the
        // base class.
        hide();
    }
    

}
