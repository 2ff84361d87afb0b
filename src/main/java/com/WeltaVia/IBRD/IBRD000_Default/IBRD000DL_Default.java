/*
 * Base for these dialogs: keeps the manager that supplies localized text, fixes the dialog's size,
 * and makes closing only hide the window.
 */
package com.WeltaVia.IBRD.IBRD000_Default;

import com.WeltaVia.app.Localizer;
import com.WeltaVia.gui.frame.DefaultJDialog;

import java.awt.Frame;

public class IBRD000DL_Default extends DefaultJDialog
{
    IBRD000MG_DefaultIF 				oMGDefault;

    public IBRD000DL_Default(Frame poFrame, IBRD000MG_DefaultIF poMGDefault)
    {
        super( poFrame );
        oMGDefault = poMGDefault;
        setResizable( false );
        setDefaultCloseOperation(HIDE_ON_CLOSE);
    }

    protected Localizer getLocalizer() { return oMGDefault.getLocalizer(); }
}
