/*
 * Dialog that reports a code together with its unit and function names and a SUCCESS/ERROR
 * indicator. It is laid out like the fatal-error dialog, but without a stack-trace area. The
 * constructor runs initComponents and then pack, the setters fill the fields afterwards, and Close
 * only hides the window.
 */
package com.WeltaVia.IBRD.IBRD000_Default;

import com.WeltaVia.gui.button.DefaultJButton;
import com.WeltaVia.gui.label.DefaultJLabel;
import com.WeltaVia.gui.panel.DefaultJPanel;
import com.WeltaVia.gui.radiobutton.DefaultRadioButton;
import com.WeltaVia.gui.radiobutton.DefaultRadioGrp;
import com.WeltaVia.gui.textfield.DefaultTextField;
import com.WeltaVia.gui.textfield.DisplayTextField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class IBRD000DL_CatchInvalidCode extends IBRD000DL_Default
{
    private DefaultJPanel           pnlCenter;
    private DefaultJPanel           pnlFooter;

    /**
     * Both indicators are disabled, so the selection changes only through setSUCCESS and setERROR.
     */
    private DefaultRadioButton      rdSUCCESS,rdERROR;
    private DefaultRadioGrp         rdGrp;

    private DefaultJLabel           lblUnitName;
    private DisplayTextField        txtUnitName;

    private DefaultJLabel           lblFunctionName;
    private DisplayTextField        txtFunctionName;

    private DefaultJLabel           lblMessageError;
    private DisplayTextField        txtMessageError;

    private DefaultJButton          btnClose;

    /**
     * Width and height only set the panels' preferred sizes; pack() then derives the dialog size
     * from them.
     */
    public IBRD000DL_CatchInvalidCode( Frame poFrame, IBRD000MG_DefaultIF poMGDefault, int piWidth, int piHeigth )
    {
        super( poFrame, poMGDefault );
        initComponents( piWidth, piHeigth );
        pack();
    }

    public void setUnitName(String psUnitName){ txtUnitName.setText(psUnitName); }
    public void setFunctionName(String psFunctionName){ txtFunctionName.setText(psFunctionName); }
    /**
     * The text goes into the field held in txtMessageError, whose component name is "Code".
     */
    public void setCode(String psCode){ txtMessageError.setText(psCode); }
    public void setSUCCESS(){ rdSUCCESS.setSelected(true); }
    public void setERROR(){ rdERROR.setSelected(true); }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // Protected

    protected void initComponents( int piWidth, int piHeigth )
    {
        // Every visible text is looked up through the manager's localizer here, once; nothing in
        // this class reads them again.
        setTitle( getLocalizer().getMessage("IBRD000.invalidCode.Title") );

        //////////////////////////////////////////////////////////////////////
        // Panel CENTER
        pnlCenter = new DefaultJPanel();
        // Same split as the fatal-error dialog: the center gets the height minus 34 and the footer
        // 35, so a height of 200 gives 166 and 35.
        pnlCenter.setPreferredSize( new Dimension( piWidth, piHeigth-34));
        getContentPane().add(pnlCenter, BorderLayout.NORTH);

        //////////////////////////////////////////////////////////////////////
        // Panel FOOTER with button Close
        pnlFooter = new DefaultJPanel();
        pnlFooter.setPreferredSize( new Dimension( piWidth, 35 ));
        getContentPane().add(pnlFooter, BorderLayout.SOUTH);

        rdSUCCESS           = new DefaultRadioButton();
        rdERROR             = new DefaultRadioButton();
        rdGrp               = new DefaultRadioGrp();
        lblUnitName         = new DefaultJLabel();
        txtUnitName         = new DisplayTextField();
        lblFunctionName     = new DefaultJLabel();
        txtFunctionName     = new DisplayTextField();
        lblMessageError     = new DefaultJLabel();
        txtMessageError     = new DisplayTextField();
        btnClose            = new DefaultJButton();

        GridBagConstraints gridBagConstraints = DefaultTextField.getNoneConstraints( 0, 0, 1, 1 );
        gridBagConstraints.insets = new Insets( 0, 0, 20, 0 );

        rdSUCCESS.setText( getLocalizer().getMessage("IBRD000.invalidcode.SUCCESS") );
        rdSUCCESS.setEnabled( false );
        pnlCenter.add(rdSUCCESS, gridBagConstraints);
        rdGrp.add(rdSUCCESS);

        gridBagConstraints = DefaultTextField.getNoneConstraints( 3, 0, 1, 1 );
        gridBagConstraints.insets = new Insets( 0, 0, 20, 0 );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // ERROR starts selected, so the dialog reports ERROR until setSUCCESS is called.
        rdERROR.setSelected(true);
        rdERROR.setEnabled( false );
        rdERROR.setText( getLocalizer().getMessage("IBRD000.invalidcode.ERROR") );
        pnlCenter.add(rdERROR, gridBagConstraints);
        rdGrp.add(rdERROR);

        gridBagConstraints = DefaultTextField.getNoneConstraints( 3, 0, 1, 1 );
        gridBagConstraints.insets = new Insets( 0, 0, 20, 0 );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        lblUnitName.setLabelWidth( 80 );
        lblUnitName.setLabel( getLocalizer().getMessage("IBRD000.invalidcode.UnitName") );
        // Row 1 holds the unit name in columns 0–1 and the function name in columns 2–3; the label
        // is added with its own default constraints.
        pnlCenter.add(lblUnitName, DefaultJLabel.getDefaultConstraints( 0, 1, 1, 1));

        txtUnitName.setName("UnitName");
        txtUnitName.setColumns( 8 );
        txtUnitName.setMaxLength( 50 );
        pnlCenter.add(txtUnitName, DefaultTextField.getDefaultConstraints( 1, 1, 1, 1 ));

        lblFunctionName.setLabelWidth( 74 );
        lblFunctionName.setLabel( getLocalizer().getMessage("IBRD000.invalidcode.FunctionName") );
        pnlCenter.add(lblFunctionName, DefaultJLabel.getDefaultConstraints( 2, 1, 1, 1 ));

        txtFunctionName.setName("FunctionName");
        txtFunctionName.setColumns( 18 );
        txtFunctionName.setMaxLength( 50 );
        pnlCenter.add(txtFunctionName, DefaultTextField.getDefaultConstraints( 3, 1, 1, 1 ));

        lblMessageError.setLabelWidth( 80 );
        lblMessageError.setLabel( getLocalizer().getMessage("IBRD000.invalidcode.Code") );
        pnlCenter.add(lblMessageError, DefaultJLabel.getDefaultConstraints( 0, 2, 1, 1 ));

        txtMessageError.setName("Code");
        txtMessageError.setColumns( 36 );
        txtMessageError.setMaxLength( 150 );
        // The code field spans columns 1 to 3 on row 2, below both name fields.
        pnlCenter.add(txtMessageError, DefaultTextField.getDefaultConstraints( 1, 2, 3, 1 ));

        gridBagConstraints = DefaultJButton.getDefaultConstraints( 0, 0, 1, 1 );
        // The footer grid is separate from the center grid, so 0,0 places the button alone in the
        // footer, anchored east.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        btnClose.setName( "btnClose" );
        btnClose.setText( getLocalizer().getMessage("IBRD000.invalidcode.Close") );
        btnClose.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                performedAction(evt);
            }
        });
        pnlFooter.add(btnClose, gridBagConstraints);

    }

    // Ferme le dialogue.
    private void performedAction( ActionEvent evt )
    {
        // Only hides the dialog, so the instance and its texts stay for the next display.
        hide();
    }

}
